/*
 * Crawls a blog by following a chain of article pages with htmlparser, leaving every site-specific
 * choice to subclasses through filter and cleaning hooks. crawl() reads the author from the start
 * page and follows the first article link. On each article page it extracts the title, body and
 * date, then moves on through the link matched by lastLinkFilter until none is found. Results
 * build up in one list, which getArticles() returns and resultWrite() writes to disk as one text
 * file per article, in a directory per author.
 */
package pribefen.tool.crawler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pribefen.tool.crawler.beans.ArticleBean;

import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

/**
 * 实现了Crawler接口，可以作为未实现接口方法的抽象类存在
 * 
 */
public abstract class AbstractCrawler implements Crawler {

	private String blogSite; // 博客站点
	private String charset = "utf-8";
	/**
	 * Never cleared, so a second crawl() appends to the articles of the first.
	 */
	private List<ArticleBean> articles; // 存储爬取到的文章

	public AbstractCrawler(String blogSite) {
		this.blogSite = blogSite;
		articles = new ArrayList<ArticleBean>();
	}

	public AbstractCrawler(String blogSite, String charset) {
		this.blogSite = blogSite;
		this.charset = charset;
		articles = new ArrayList<ArticleBean>();
	}

	@Override
	public List<ArticleBean> crawl() {
		System.out.println("crawler start!");
		try {
			URL urlPage = new URL(blogSite);
			HttpURLConnection conn = (HttpURLConnection) urlPage.openConnection();
			Parser parser = new Parser(conn);

			parser.setEncoding(charset);
			NodeList aNodeList = parser.parse(authorFilter());

			// Only the first match of each filter is used, here and on every article page.
			String author = aNodeList.elementAt(0).toPlainTextString();
			author = cleanAuthor(author);

			// 获取最近的博客页
			parser.reset();
			// The reset() before this parse rewinds the parser so the second filter sees the start
			// page from the beginning; each article page is parsed once per filter in the same
			// way.
			NodeList fNodeList = parser.parse(firstLinkFilter());
			LinkTag firstLink = (LinkTag) fNodeList.elementAt(0);
			String blogLink = firstLink.getLink();

			// The loop ends when an article page has no link matching lastLinkFilter; a fetch or
			// parse failure on any page also ends it through the catch blocks below, and the
			// articles already gathered are kept.
			while (blogLink != null) {
				// The charset field is applied only to the start page's parser; article pages get
				// a new Parser built from the URL string without setEncoding.
				parser = new Parser(blogLink);
				// 获取标题
				String title = parser.parse(titleFilter()).elementAt(0).toPlainTextString();

				// 获取文章内容
				parser.reset();
				String description = parser.parse(descriptionFilter()).elementAt(0).toHtml();

				// 获取文章发布日期
				parser.reset();
				String pubDate = parser.parse(pubDateFilter()).elementAt(0).toPlainTextString();

				// 文章链接
				String link = blogLink;

				ArticleBean article = new ArticleBean();
				article.setAuthor(author);
				// The title is cleaned for the bean, while the console line below prints it as
				// extracted.
				article.setTitle(cleanTitle(title));
				article.setDescription(cleanDescription(description));
				article.setPubDate(pubDate);
				article.setLink(link);
				articles.add(article);

				System.out.println("crawl the article:" + title);

				// 查找下一个博客页面的链接
				parser.reset();
				NodeList lNodeList = parser.parse(lastLinkFilter());
				if (lNodeList.size() != 0) {
					LinkTag lastLink = (LinkTag) lNodeList.elementAt(0);
					blogLink = lastLink.getLink();
				} else {
					blogLink = null;
				}
			}
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserException e) {
			e.printStackTrace();
		}

		System.out.println("crawl stop!");

		return articles;
	}

	/**
	 * 用一个过滤器实现找一个页面里博客链接的功能
	 */
	protected abstract NodeFilter firstLinkFilter();

	/**
	 * 用一个过滤器实现找上一个页面里博客链接的功能
	 */
	protected abstract NodeFilter lastLinkFilter();

	/**
	 * 用一个过滤器实现找博客标题的功能
	 */
	protected abstract NodeFilter titleFilter();

	/**
	 * 一个过滤器实现找博客作者的功能
	 */
	protected abstract NodeFilter authorFilter();

	/**
	 * 一个过滤器实现找博文内容的功能
	 */
	protected abstract NodeFilter descriptionFilter();

	/**
	 * 一个过滤器实现找博客发表日期的功能
	 */
	protected abstract NodeFilter pubDateFilter();

	/**
	 * 清除博客作者中的一些空格、换行、制表符之类的字符
	 * 
	 * @param author
	 */
	protected abstract String cleanAuthor(String author);

	/**
	 * 清除博客标题中的一些空格、换行、制表符之类的字符
	 * 
	 * @param title
	 */
	protected abstract String cleanTitle(String title);

	/**
	 * 清除博文中的一些空格、换行、制表符之类的字符以及html标签
	 * 
	 * @param description
	 */
	protected abstract String cleanDescription(String description);

	@Override
	public List<ArticleBean> getArticles() {
		return articles;
	}

	@Override
	public void resultWrite(String outPath) {
		System.out.println("articles num: " + articles.size());
		String osName = System.getProperty("os.name");
		String dirSeparator; // 文件夹分隔符
		// The separator comes from os.name: names starting with Win get a backslash, all others a
		// slash.
		if (osName.startsWith("Win")) {
			dirSeparator = "\\";
		} else {
			dirSeparator = "/";
		}

		File base = new File(outPath + dirSeparator);
		for (ArticleBean article : articles) {
			System.out.println("begin to write:" + article.getTitle());
			String dirName = article.getAuthor();
			String path = outPath + dirSeparator + dirName;
			File dir = new File(path);
			File file = new File(path + dirSeparator + article.getTitle()
					+ ".txt");
			// An author or title that resolves outside outPath, for example one containing "..",
			// is skipped rather than written.
			if (!isInside(base, dir) || !isInside(dir, file)) {
				System.out.println("skip:" + article.getTitle());
				continue;
			}
			if (!dir.exists()) {
				// mkdir() creates one level only, so outPath itself must already exist; otherwise
				// FileWriter fails and the IOException is printed for that article.
				dir.mkdir();
			}

			try (FileWriter fw = new FileWriter(file)) {
				String description = article.getDescription();
				fw.write(description);
				fw.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private static boolean isInside(File base, File target) {
		try {
			String basePath = base.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			if (!basePath.endsWith(File.separator)) {
				basePath += File.separator;
			}
			// Both paths are canonical and the target gets a trailing separator, so a sibling that
			// shares a prefix fails: base /out with target /outside gives "/outside/", which does
			// not start with "/out/", while the base itself passes. A path that cannot be resolved
			// counts as outside.
			return (targetPath + File.separator).startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

}
