/*
 * Draws eight words, repeats allowed, from a six-word list and passes each with a trailing space
 * to Print.printnb.
 */
package pribefen.test;

import pribefen.love.Creative;
import pribefen.util.Print;

public class LoveTest {
	public static void main(String[] args) {
		String[] s = new String[] {"I","love","you","hate","heat","leave"};
		String[] words = Creative.generateWord(s, 8);
		for(String word:words) 
			Print.printnb(word + " ");
	}
}
