/*
 * Tests pribefen.math.Math, which shadows java.lang.Math in this package: odd and even list
 * numbers up to the bound inclusive, primes lists the primes up to it, and negative input is
 * rejected.
 */
package pribefen.math;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NumberLibraryTests {
	@Test
	void oddEvenAndPrimes() {
		assertArrayEquals(new int[] {1, 3, 5, 7}, Math.odd(7));
		assertArrayEquals(new int[] {2, 4, 6, 8}, Math.even(8));
		// An odd bound makes even stop at the even number below it.
		assertArrayEquals(new int[] {2, 4, 6}, Math.even(7));
		assertArrayEquals(new Integer[] {2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31}, Math.primes(31));
		// There are no primes below 2, so the result is an empty array.
		assertArrayEquals(new Integer[0], Math.primes(1));
		assertTrue(Math.isPrime(2) && Math.isPrime(97));
		// Squares of primes, 25, 49 and 9, must be rejected.
		assertFalse(Math.isPrime(1) || Math.isPrime(25) || Math.isPrime(49) || Math.isPrime(9));
	}

	@Test
	void negativeInputThrows() {
		assertThrows(IllegalArgumentException.class, () -> Math.isPrime(-1));
		assertThrows(IllegalArgumentException.class, () -> Math.primes(-1));
	}
}
