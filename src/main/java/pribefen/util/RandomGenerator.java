/*
 * Random counterparts of the counting generators, all drawing from one shared Random.
 */
package pribefen.util;

import java.util.Random;

/**
 * 生成随机值的生成器
 */
public class RandomGenerator {
	private static Random random = new Random();

	public static class Integer implements Generator<java.lang.Integer> {
		/**
		 * Results fall in 0 to 9999.
		 */
		private int mod = 10000;
		public java.lang.Integer next() {
			return random.nextInt(mod);
		}
	}

	public static class Character implements Generator<java.lang.Character> {
		public java.lang.Character next() {
			char[] chars = CountingGenerator.Character.chars;
			return chars[random.nextInt(chars.length)];
		}
	}

	public static class String extends CountingGenerator.String {
		/**
		 * Replaces the inherited counting letter source, so each of the seven letters is drawn at
		 * random.
		 */
		public String() {
			cg = new Character();
		}
	}
}
