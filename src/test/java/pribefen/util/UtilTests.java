/*
 * Tests DirectiryUtils's recursive file listing under resources and Sequence's fixed, stepped and
 * random collections.
 */
package pribefen.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import pribefen.Output;

class UtilTests {
	@Test
	void listsEveryFileUnderResources() throws Exception {
		Files.createDirectories(Path.of("resources/a/b"));
		Files.writeString(Path.of("resources/a/b/deep.txt"), "x");
		Files.writeString(Path.of("resources/top.txt"), "x");
		// main prints one relative path per line, with forward slashes.
		List<String> lines = List.of(Output.of(() -> DirectiryUtils.main(new String[0])).split("\n"));
		assertTrue(lines.containsAll(List.of("resources/a/b/deep.txt", "resources/top.txt")), lines.toString());
		assertTrue(lines.stream().noneMatch(l -> Files.isDirectory(Path.of(l))), lines.toString());
		// getFilePaths descends into every subfolder and returns files only.
		assertEquals(List.of("resources/a/b/deep.txt"), DirectiryUtils.getFilePaths("resources/a"));
	}

	@Test
	void sequences() {
		// intSeq(start, step, count): 2 plus 3 each time, four values, gives 2, 5, 8, 11.
		assertEquals(List.of(2, 5, 8, 11), Sequence.intSeq(2, 3, 4));
		// With no arguments it gives ten values from 0 in steps of 1.
		assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), Sequence.intSeq());
		Collection<Integer> random = Sequence.intRandSeq(3, 50);
		// intRandSeq(3, 50) gives 50 values, each from 0 to 2.
		assertTrue(random.size() == 50 && random.stream().allMatch(i -> i >= 0 && i < 3), random.toString());
		// The words come back in code-point order, so uppercase "I" precedes the lowercase words.
		assertEquals(List.of("I", "at", "eye", "first", "love", "of", "the", "you"), List.copyOf(Sequence.strSeq()));
		// Each distinct character of "b a ab" appears once, the space included, in sorted order.
		assertEquals(List.of(' ', 'a', 'b'), List.copyOf(Sequence.charSeq("b a ab")));
	}
}
