/*
 * Runs the demo programs in pribefen.test and checks their printed output: segmentation of a fixed
 * sentence, ten values from each generator, random word picks, primes and the printing helpers.
 */
package pribefen.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import pribefen.Output;

class DemoProgramsTests {
	@Test
	void segmentsTheFixedSentence() throws Exception {
		String out = Output.of(() -> TestCase.main(new String[0]));
		assertTrue(out.startsWith("我|想|创新|是|一件|很难|的|事|"), out);
		assertTrue(out.endsWith("看作|耻辱|"), out);
	}

	@Test
	void showsTenValuesOfEachGenerator() throws Exception {
		String out = Output.of(() -> GenaratorsTest.main(new String[0]));
		// The counting block ends at the first blank line and keeps its newline so the line checks
		// can match "\n"; everything after the blank line is the random block.
		String counting = out.substring(0, out.indexOf("\n\n") + 1), random = out.substring(out.indexOf("\n\n") + 2);
		assertTrue(counting.contains("Integer: 0 1 2 3 4 5 6 7 8 9 \n"), counting);
		assertTrue(counting.contains("Character: a b c d e f g h i j \n"), counting);
		// Strings continue the shared letter sequence seven letters at a time.
		assertTrue(counting.contains("String: abcdefg hijklmn "), counting);
		// The lookaheads let the three lines appear in any order while each must hold exactly ten
		// values before its newline.
		assertTrue(random.matches("(?s)(?=.*Integer: (\\d+ ){10}\n)(?=.*Character: ([a-zA-Z] ){10}\n)(?=.*String: ([a-zA-Z]+ ){10}\n).*"), random);
	}

	@Test
	void drawsEightWordsFromTheList() throws Exception {
		// The last word must carry no newline for the containment check to pass.
		String[] words = Output.of(() -> LoveTest.main(new String[0])).split(" ");
		assertEquals(8, words.length);
		assertTrue(List.of("I", "love", "you", "hate", "heat", "leave").containsAll(List.of(words)));
	}

	@Test
	void listsPrimesBySixKPlusOrMinusOne() throws Exception {
		// The primes from 5 to 97 on one line, then true, then 10 on its own line.
		assertEquals("5 7 11 13 17 19 23 29 31 37 41 43 47 53 59 61 67 71 73 79 83 89 97 true\n10\n",
				Output.of(() -> MathTest.main(new String[0])));
	}

	@Test
	void printsThroughPrint() throws Exception {
		String[] lines = Output.of(() -> PrintTest.main(new String[0])).split("\n");
		assertEquals(List.of("this is a test", "", "100"), List.of(lines).subList(0, 3));
		// The fourth and fifth output lines vary: a one- or two-digit lowercase hex value and a
		// value starting with 0x.
		assertTrue(lines[3].matches("[0-9a-f]{1,2}") && lines[4].startsWith("0x"), String.join("|", lines));
	}
}
