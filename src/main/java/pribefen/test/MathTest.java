package pribefen.test;

import pribefen.util.Print;

/**
 * learn the math knowledge 
 */
public class MathTest {
	
	/**
	 * 利用6k + 1,6k - 1原理实现一个质数判定
	 * @param n the number
	 * @return true if prime, false otherwise
	 * @throws Exception if n is negative
	 */
	public static boolean isPrime(int n) throws Exception {
		
		if(n < 0) {
			throw new Exception("the input num is unillegal");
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
			for(int i=3; i<=Math.sqrt(n); i=i+2) { //加快速度，省略偶数
				if(n % i == 0) { //found
					return false;
				}
			}
		}
		return true;
	}
	public static void main(String[] args) throws Exception{
		
		// Runs while either candidate is below 100. It stops at i = 17 (101, 103), so 97 is the
		// last prime printed; 2 and 3 are never printed.
		for(int i=1; 6 * i - 1 < 100 || 6 * i + 1 < 100; i++) {
			if(isPrime(6 * i - 1)) {
				Print.printnb(6 * i - 1 + " ");
			}
			if(isPrime(6 * i + 1)) {
				Print.printnb(6 * i + 1 + " ");
			}
		}
		Print.print(isPrime(101));
		// sqrt(101) is about 10.05, so 101 is only tested against 3,5,7,9.
		Print.print((int)Math.sqrt(101));
	}
}
