/*
 * Picks num words uniformly at random with replacement, so words can repeat.
 */
package pribefen.love;

import java.util.ArrayList;
import java.util.Random;

/**
 * 从词表中随机选取单词
 */
public class Creative {
	public static String[] generateWord(String[] wordlist,int num) {
		Random random = new Random();
		ArrayList<String> result = new ArrayList<>();
		int words = wordlist.length;
		int index;
		for(int i=0; i<num; i++) {
			// nextInt throws IllegalArgumentException when wordlist is empty.
			index = random.nextInt(words);
			result.add(wordlist[index]);
		}
		return result.toArray(new String[0]);
	}
}
