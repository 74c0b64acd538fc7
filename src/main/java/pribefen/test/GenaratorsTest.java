/*
 * Reflectively instantiates each public nested class of a given class as a Generator, then prints
 * size values from each, one line per class.
 */
package pribefen.test;

import pribefen.util.CountingGenerator;
import pribefen.util.Generator;
import pribefen.util.RandomGenerator;

/**
 * 测试各个生成器：对每个内部类生成size个值并打印
 */
public class GenaratorsTest {
	public static int size = 10;
	public static void test(Class<?> surroundingClass) {
		for(Class<?> type: surroundingClass.getClasses()) {
			System.out.print(type.getSimpleName() + ": ");
			try {
				// Each nested class needs a public no-argument constructor and must implement
				// Generator. Otherwise the failure is rethrown as a RuntimeException, which stops
				// the remaining classes.
				Generator<?> g = (Generator<?>) type.newInstance();
				for(int i=0; i<size; i++) {
					System.out.printf(g.next() + " ");
				}
				System.out.println();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public static void main(String[] args) {
		test(CountingGenerator.class);
		System.out.println();
		test(RandomGenerator.class);
	}
}
