/*
 * Checks Segmenter.main against two style files under resources: the single word list it writes
 * must hold the Chinese words of both, contain no one-character or ASCII-only words, and match the
 * count it prints.
 */
package pribefen.chinese.analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import pribefen.Output;

class SegmenterTests {
	@Test
	void writesTheChineseWordsOfBothStyleFiles() throws Exception {
		Files.createDirectories(Path.of("resources"));
		Files.writeString(Path.of("resources/柴静_style.txt"), "我们在公园散步 hello world\n");
		Files.writeString(Path.of("resources/纯银_style.txt"), "巧克力的味道\n");
		// One argument is enough to run it; with none it prints the error checked below.
		String out = Output.of(() -> Segmenter.main(new String[] {"go"}));
		// Words from both style files are written together into this one file.
		List<String> words = Files.readAllLines(Path.of("resources/柴静Words.txt"));
		assertTrue(words.containsAll(List.of("我们", "公园", "散步", "巧克力", "味道")), words.toString());
		assertTrue(words.stream().allMatch(w -> w.length() > 1 && !w.matches("\\p{ASCII}+")), words.toString());
		assertTrue(out.contains("the number of words:" + words.size()), out);
	}

	@Test
	void wrongArgumentCount() throws Exception {
		assertEquals("the args are wrong\n", Output.of(() -> Segmenter.main(new String[0])));
	}
}
