package pribefen.math;

import java.util.ArrayList;
import java.util.Collection;

public class Math {
	
	/**
	 * 构造一个存放n以内的奇数的数组
	 * 1,3,5,7......
	 * @param n 数组的范围
	 * @return 构造好的数组
	 */
	public static int[] odd(int n) {
		// (n + 1) / 2 entries, e.g. n = 7 gives 1,3,5,7.
		int[] array = new int[(n + 1) / 2];
		for(int i=0; i<(n + 1) / 2; i++) {
			array[i] = 2 * i + 1;
		}
		return array;
	}
	/**
	 * 构造一个存放n以内的偶数的数组
	 * 2,4,6,8......
	 * @param n 数组的范围
	 * @return 构造好的数组
	 */
	public static int[] even(int n) {
		// For example n = 8 gives 4 entries: 2,4,6,8.
		int[] array = new int[n / 2];
		for(int i=0; i<n / 2; i++) {
			array[i] = 2 * (i + 1);
		}
		return array;
	}
	/**
	 * 利用6k + 1,6k - 1原理实现一个质数判定
	 * @param n the number
	 * @return true if prime, false otherwise
	 */
	public static boolean isPrime(int n) {
		if(n < 0) {
			throw new IllegalArgumentException();
		}
		//1 is not prime
		if(n == 1) {
			return false;
		}
		//2,3 are prime
		if(n != 2 && n != 3) {
			//passed one, and indivisiable is 6k-1 or 6k+1
			if((n + 1) % 6 != 0 && (n - 1) % 6 != 0) {
				return false;
			}
			//check whether divisible by the all other odd number under sqrt of n
			for(int i=3; i<=java.lang.Math.sqrt(n); i=i+2) {
				if(n % i == 0) { //found a factor
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * compute the prime numbers that are less than or equal to the number n
	 * @param n the range of num
	 * @return an array of primes
	 */
	public static Integer[] primes(int n) {
		// n = 1 returns an empty array.
		if(n < 1) {
			throw new IllegalArgumentException();
		}
		Collection<Integer> col = new ArrayList<Integer>();
		if(n >= 2) {
			col.add(2);
		}
		if(n >= 3) {
			col.add(3);
		}
		for(int i=1; 6 * i - 1 <= n; i++) {
			if(isPrime(6 * i - 1)) {
				col.add(6 * i - 1);
			}
			// 6i-1 <= n does not imply 6i+1 <= n, e.g. n = 30 stops at 29 and skips 31.
			if((6 * i + 1) <= n) {
				if(isPrime(6 * i + 1)) {
					col.add(6 * i + 1);
				}
			}
		}
		return col.toArray(new Integer[col.size()]);
	}
}
