/*
 * Calls the Print overloads with a string, no argument, a long, and random values shown as hex
 * strings and a double.
 */
package pribefen.test;

import java.util.Random;

import pribefen.util.Print;

public class PrintTest {
	public static void main(String[] args) {
		Print.print("this is a test");
		Print.print();
		Print.print(100l);
		Random num = new Random();
		Print.print(Integer.toHexString(num.nextInt(100)));
		Print.print(Float.toHexString(num.nextFloat()));
		Print.print(num.nextDouble());
	}
}
