/*
 * Short static wrappers over System.out; printnb prints without a trailing newline.
 */
package pribefen.util;

/**
 * 打印的简写
 */
public class Print {
	public static void print(Object obj) {
		System.out.println(obj);
	}

	public static void print() {
		System.out.println();
	}

	public static void printnb(Object obj) {
		System.out.print(obj);
	}
}
