/*
 * Builds small sample collections: random or arithmetic integer lists, and sorted unique sets of
 * words or characters, with each no-argument overload supplying fixed default arguments.
 */
package pribefen.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public class Sequence
{
	public static Collection<Integer> intRandSeq(int n, int m)
	{
		Random rand = new Random();
		Collection<Integer> seq = new ArrayList<Integer>();
		for (int i = 0; i < m; i++)
			seq.add(rand.nextInt(n));
		return seq;
		
	}

	public static Collection<Integer> intRandSeq()
	{
		return intRandSeq(100, 10);
	}

	public static Collection<Integer> intSeq(int start, int step, int m)
	{
		Collection<Integer> seq = new ArrayList<Integer>();
		Integer[] array = new Integer[m];
		for (int i = 0; i < m; i++)
			array[i] = start + step * i;
		Collections.addAll(seq, array);
		return seq;
	}

	public static Collection<Integer> intSeq()
	{
		return intSeq(0, 1, 10);
	}

	public static Set<String> strSeq(String str)
	{
		Set<String> seq = new TreeSet<String>();
		// TreeSet drops repeated words and sorts them; splitting on single spaces means
		// consecutive spaces yield empty strings.
		Collections.addAll(seq, str.split(" "));
		return seq;
	}

	public static Set<String> strSeq()
	{
		String str = "I love you at the first eye of you";
		return strSeq(str);
	}

	public static Set<Character> charSeq (String s)
	{
		Set<Character> ch = new TreeSet<Character>();
		for (char c : s.toCharArray())
			ch.add(c);
		return ch;
	}

	public static Set<Character> charSeq ()
	{
		String str = "I love you at the first eye of you";
		return charSeq(str);
	}

}
