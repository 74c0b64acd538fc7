/*
 * Fetches one or more RSS feeds with horrorss and gathers all their items into one list, which
 * writeResult() turns into plain-text files under resources/<author>/<title>. A feed that fails to
 * load is printed and skipped, so the remaining feeds are still read.
 */
package pribefen.tool.crawler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.horrabin.horrorss.RssChannelBean;
import org.horrabin.horrorss.RssFeed;
import org.horrabin.horrorss.RssItemBean;
import org.horrabin.horrorss.RssParser;

/**
 * 从博客的RSS源中爬取博客。这种方法的优点就是简单,直接。
 * 缺点则是仅仅可以爬取到一些简要的信息，并且没有WEB界面更新得及时。
 * 
 */

@SuppressWarnings("all")
public class BlogRssCrawler {

	private List<String> rssLinks;
	private List<RssItemBean> articles;

	/**
	 * The path is relative to the working directory and must already exist. Paths below are joined
	 * with File.separator.
	 */
	final private String writeDir = "resources";

	public BlogRssCrawler(String rssLink) {
		rssLinks = new ArrayList<String>();
		rssLinks.add(rssLink);
		articles = new ArrayList<RssItemBean>();
	}

	public BlogRssCrawler(List<String> rssLinks) {
		// Keeps the caller's list itself, so later changes to it change which feeds crawl() loads.
		this.rssLinks = rssLinks;
		articles = new ArrayList<RssItemBean>();
	}

	public static void main(String[] args) {
		String rssLink = "http://someblog.example/rss/";
		BlogRssCrawler brc = new BlogRssCrawler(rssLink);
		brc.crawl();
		brc.writeResult();
		System.out.println("over");
	}

	// 文章抓取
	public List<RssItemBean> crawl() {
		RssParser rssParser = new RssParser();
		for (String rsslink : rssLinks) {
			try {
				System.out.println("before feed");
				RssFeed feed = rssParser.load(rsslink);
				System.out.println("after feed");
				RssChannelBean channel = feed.getChannel();
				System.out
						.println("Feed Title: " + channel.getTitle());
				// Items are appended, so each repeated crawl() call adds the feed items again.
				articles.addAll(feed.getItems());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return articles;
	}

	public List<RssItemBean> getArticles() {
		return articles;
	}

	// 将抓取的结果以txt格式写入
	public void writeResult() {
		System.out.println(articles.size());
		for (RssItemBean article : articles) {
			String dirName = article.getAuthor();
			// Author and title become path parts, so a value containing a slash or backslash, or
			// made of a leading dot followed only by dots and spaces, is skipped; a null value is
			// checked as the text "null".
			if (!isFileName(dirName) || !isFileName(article.getTitle())) {
				System.out.println("skip:" + article.getTitle());
				continue;
			}
			String path = writeDir + File.separator + dirName;
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdir();
			}

			File file = new File(path + File.separator + article.getTitle());
			try (FileWriter fw = new FileWriter(file)) {
				// Line breaks are replaced before the general tag removal, which would otherwise
				// delete the br tags without leaving a newline; "<br>", "<br/>" and "<br />" all
				// match.
				String lineRegex = "<br[ /]*>";
				String htmlRegex = "<[^>]*>";
				String description = article.getDescription().replaceAll(
						lineRegex, "\n").replaceAll(htmlRegex, "");
				fw.write(description);
				fw.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private static boolean isFileName(String name) {
		String value = String.valueOf(name);
		return value.indexOf('/') < 0 && value.indexOf('\\') < 0
				&& !value.matches("\\.[. ]*");
	}
}
