/*
 * Deterministic Generator implementations whose nested classes reuse the names Integer, Character
 * and String, so the real types must be written as java.lang.*. Each instance keeps its own
 * position, and String pulls its letters from a Character generator.
 */
package pribefen.util;

/**
 * 依次生成连续值的生成器
 */
public class CountingGenerator {
	public static class Integer implements Generator<java.lang.Integer> {
		private int value = 0;
		public java.lang.Integer next() {
			return value++;
		}
	}

	public static class Character implements Generator<java.lang.Character> {
		static char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
		/**
		 * Starts at -1 so the first call advances to 0 and returns 'a'; after 'Z' at index 51 the
		 * modulo wraps back to 'a'.
		 */
		private int index = -1;
		public java.lang.Character next() {
			index = (index + 1) % chars.length;
			return chars[index];
		}
	}

	public static class String implements Generator<java.lang.String> {
		private int length = 7;
		/**
		 * Protected so a subclass can swap the letter source; with this one, two calls give
		 * "abcdefg" then "hijklmn".
		 */
		protected Generator<java.lang.Character> cg = new Character();
		public java.lang.String next() {
			char[] buf = new char[length];
			for(int i=0; i<length; i++) {
				buf[i] = cg.next();
			}
			return new java.lang.String(buf);
		}
	}
}
