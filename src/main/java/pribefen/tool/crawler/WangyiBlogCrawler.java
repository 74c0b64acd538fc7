/*
 * Supplies AbstractCrawler with the filters and cleaning for another blog layout, where the title,
 * body and date are found through a required direct parent as well as their own class. Its main
 * crawls one site decoded as gbk and writes the results under the relative directory resources.
 */
package pribefen.tool.crawler;

import pribefen.util.RegexUtil;

import org.htmlparser.NodeFilter;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.HasParentFilter;
import org.htmlparser.filters.TagNameFilter;

public class WangyiBlogCrawler extends AbstractCrawler {

	public WangyiBlogCrawler(String blogSite) {
		super(blogSite);
	}

	public WangyiBlogCrawler(String blogSite, String charset) {
		super(blogSite, charset);
	}

	public static void main(String[] args) throws Exception {

		String site = "http://someblog.example/";
		// The two-argument constructor replaces the utf-8 default that the one-argument
		// constructor keeps.
		WangyiBlogCrawler crawler = new WangyiBlogCrawler(site, "gbk");
		crawler.crawl();
		crawler.resultWrite("resources");
		System.out.println(crawler.getArticles().size());
	}

	@Override
	protected NodeFilter firstLinkFilter() {
		// 查找class = title thide bdc0 mtag的<h3>标签下的<a>标签
		NodeFilter parent = new AndFilter(
				new TagNameFilter("h3"),
				new HasAttributeFilter("class", "title thide bdc0 mtag"));
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("a"),
				new HasParentFilter(parent));
		return nodeFilter;

	}

	@Override
	protected NodeFilter lastLinkFilter() {
		// 查找<div class="pleft thide">标签下的<a>标签
		NodeFilter parent = new AndFilter(new TagNameFilter("div"),
				new HasAttributeFilter("class", "pleft thide"));
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("a"),
				new HasParentFilter(parent));
		return nodeFilter;
	}

	@Override
	protected NodeFilter titleFilter() {
		// 查找class属性等于"title pre fs1"的h3标签下的span标签
		NodeFilter parent = new AndFilter(new TagNameFilter("h3"),
				new HasAttributeFilter("class", "title pre fs1"));
		// The title text is the first span directly inside the matching h3.
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("span"),
				new HasParentFilter(parent));
		return nodeFilter;
	}

	@Override
	protected NodeFilter authorFilter() {
		// 查找class属性等于"fc05 m2a nicktag"的a标签
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("a"),
				new HasAttributeFilter("class", "fc05 m2a nicktag"));
		return nodeFilter;
	}

	@Override
	protected NodeFilter descriptionFilter() {
		NodeFilter self = new AndFilter(
			new TagNameFilter("div"),
			new HasAttributeFilter("class", "bct fc05 fc11 nbw-blog ztag"));
		NodeFilter parent = new AndFilter(
				new TagNameFilter("div"),
				new HasAttributeFilter("class", "nbw-bitm bdwb bds2 bdc0 "));
		// The body div must carry its own class and sit directly inside the outer div, whose class
		// value ends in a space; that space is part of the exact match.
		NodeFilter nodeFilter = new AndFilter(self, new HasParentFilter(parent));
		return nodeFilter;
	}

	@Override
	protected NodeFilter pubDateFilter() {
		NodeFilter self = new AndFilter(
				new TagNameFilter("span"),
				new HasAttributeFilter("class", "blogsep"));
		NodeFilter parent = new AndFilter(
				new TagNameFilter("span"),
				new HasAttributeFilter("class", "pleft"));
		// The date is a blogsep span nested directly in a pleft span.
		NodeFilter nodeFilter = new AndFilter(self, new HasParentFilter(parent));
		return nodeFilter;
	}

	@Override
	protected String cleanDescription(String description) {
		return RegexUtil.cleanSpace(RegexUtil.cleanHtml(description));
	}

	@Override
	protected String cleanTitle(String title) {
		// The title is used as extracted; resultWrite still skips it when it would resolve outside
		// the output directory.
		return title;
	}

	@Override
	protected String cleanAuthor(String author) {
		return RegexUtil.cleanSpace(author);
	}

}
