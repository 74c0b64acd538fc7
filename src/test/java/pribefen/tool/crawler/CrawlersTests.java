/*
 * Runs the four crawler programs against a local server that serves files from a folder of sample
 * pages, and checks the text files they write. The server is also set as the JVM's HTTP proxy, so
 * crawlers that fetch fixed remote addresses reach the same local files by path. Output lands
 * under sina and resources in the working directory.
 */
package pribefen.tool.crawler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import pribefen.Output;
import standin.SiteServer;

class CrawlersTests {
	static HttpServer site;

	@BeforeAll
	static void startSite() throws Exception {
		// Port 0 lets the system pick a free port, which is then read back from the server's
		// address.
		site = SiteServer.start(0, "../../stubs/site");
		// These properties route plain http requests through the local server, which ignores the
		// host and serves by path.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
		Files.createDirectories(Path.of("resources"));
	}

	static String read(String path) throws Exception {
		return Files.readString(Path.of(path));
	}

	@Test
	void sinaCrawlerWritesEveryPostCleaned() throws Exception {
		Files.createDirectories(Path.of("sina"));
		// This crawler takes the start address and an output folder as its two arguments.
		String url = "http://localhost:" + site.getAddress().getPort() + "/sina/";
		String out = Output.of(() -> SinaBlogCrawler.main(new String[] {url, "sina"}));
		assertTrue(out.endsWith("the number of blogs:2\n"), out);
		// Posts go into a folder named after the author, one file per post named by its title,
		// with markup reduced to plain lines.
		assertEquals("今天读完了一本书，很好看\n你读过吗？", read("sina/陈静/读书笔记.txt"));
		// Full-width punctuation in the post is kept as written.
		assertEquals("时间：四月（春天）\n地点：杭州", read("sina/陈静/旅行.txt"));
	}

	@Test
	void sinaCrawlerWrongArgumentCount() throws Exception {
		assertEquals("输入的参数数目不正确\n", Output.of(() -> SinaBlogCrawler.main(new String[] {"x"})));
	}

	@Test
	void wangyiCrawlerDecodesGbkPages() throws Exception {
		// Takes no arguments; its output ends with the post count on its own line.
		assertTrue(Output.of(() -> WangyiBlogCrawler.main(new String[0])).endsWith("\n2\n"));
		// GBK-encoded pages must come out as correctly decoded Chinese text.
		assertEquals("窗外下着秋天的雨。\n我们在屋里读书。", read("resources/林小雨/秋天的雨.txt"));
		assertEquals("春天的风吹过田野。", read("resources/林小雨/春天的风.txt"));
	}

	@Test
	void rssCrawlerWritesDescriptionsWithoutTags() throws Exception {
		Output.of(() -> BlogRssCrawler.main(new String[0]));
		// The RSS crawler's files have no .txt extension and hold each item's description with
		// tags removed and line breaks kept.
		assertEquals("窗外下着秋天的雨。\n我们在屋里读书。", read("resources/林小雨/秋天的雨"));
		assertEquals("春天的风\n吹过田野。", read("resources/林小雨/春天的风"));
	}

	@Test
	void smallTryPrintsTheFeedSummary() throws Exception {
		assertEquals("Feed Title: 林小雨的博客\nFeed Image: http://someblog.example/logo.png\n"
				+ "Title: 秋天的雨\nLink : http://someblog.example/blog/2.html\n"
				+ "Title: 春天的风\nLink : http://someblog.example/blog/1.html\n", Output.of(() -> SmallTry.main(new String[0])));
	}
}
