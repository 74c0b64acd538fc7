/*
 * Tests DivideArticles through files in the working directory: sentence filtering over a nested
 * folder, the JavaScript data file, and the message for a wrong argument count.
 */
package pribefen.chinese;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import pribefen.Output;

class DivideArticlesTests {
	@Test
	void keepsSentencesOfTenToHundredCharactersStartingWithHan() throws Exception {
		Path nested = Files.createDirectories(Path.of("articles/news/day1"));
		// Only pieces of 10 to 100 characters that start with a Han character survive: "短的句子" is
		// too short, the "abc" sentence starts with Latin letters, and the 101-character run is
		// too long. The last piece counts without an end mark, and its leading quote is dropped.
		Files.writeString(nested.resolve("a.txt"), "今天的天气真是非常的好啊。”短的句子。abc开头的不是汉字的句子啊啊。"
				+ "长".repeat(101) + "？\n\n你为什么不和我们一起去呢？”最后一句没有结束的符号哦");
		Files.writeString(Path.of("articles/news/b.txt"), "春天来了，花园里的花都开了。");
		Files.createDirectories(Path.of("divided"));
		Output.of(() -> DivideArticles.main(new String[] {"articles/news", "divided"}));
		// The output name is the input folder's last part plus "_style.txt", and files from both
		// folder levels end up in it.
		List<String> lines = Files.readAllLines(Path.of("divided/news_style.txt"));
		assertEquals(List.of("今天的天气真是非常的好啊", "你为什么不和我们一起去呢", "春天来了，花园里的花都开了", "最后一句没有结束的符号哦"),
				lines.stream().sorted().toList());
	}

	@Test
	void writesSentencesAsJavaScriptData() throws Exception {
		Files.writeString(Path.of("one.txt"), "第一个句子有十个字啊。第二个句子也有十个字。");
		DivideArticles da = new DivideArticles("one.txt");
		Output.of(da::divide);
		da.resultWriteJson("one");
		// Each sentence gets an id counting from 0 and is written without its end mark.
		assertEquals("var DATA = [\n\t{ id:0, label:\"第一个句子有十个字啊\"},\n\t{ id:1, label:\"第二个句子也有十个字\"}\n];\n",
				Files.readString(Path.of("one.js")));
	}

	@Test
	void wrongArgumentCount() throws Exception {
		assertEquals("输入的参数数目不正确\n", Output.of(() -> DivideArticles.main(new String[] {"articles"})));
	}
}
