/*
 * Adapts AbstractCrawler to one blog layout by naming the tags and attributes that hold the
 * author, the first article link, the link to the next page, and the title, body and date, and by
 * choosing the cleaning for each. All filters match by exact tag name and attribute value. The
 * crawl order and the file writing come from the base class.
 */
package pribefen.tool.crawler;

import pribefen.util.RegexUtil;

import org.htmlparser.NodeFilter;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.HasParentFilter;
import org.htmlparser.filters.NotFilter;
import org.htmlparser.filters.TagNameFilter;

/**
 * 对新浪博客的专门化爬虫
 */
public class SinaBlogCrawler extends AbstractCrawler {

	public SinaBlogCrawler(String blogSite) {
		super(blogSite);
		
	}

	public static void main(String[] args) {
		// Expects the start page URL first and the output root second; any other argument count
		// only prints a message.
		if(args.length != 2){
			System.out.println("输入的参数数目不正确");
		} else{
			String blogSite = args[0];
			Crawler crawler = new SinaBlogCrawler(blogSite);
			crawler.crawl();
			String outPath = args[1];
			crawler.resultWrite(outPath);
			System.out.println("the number of blogs:" + crawler.getArticles().size());
		}
	}

	@Override
	protected NodeFilter firstLinkFilter() {
		// 查找<div class="blog_title">标签下的<a>标签
		NodeFilter parent = new AndFilter(	new TagNameFilter("div"),
				new HasAttributeFilter("class", "blog_title"));
		// HasParentFilter built this way checks only the direct parent, so an a tag nested deeper
		// inside the div does not match.
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("a"), 
				new HasParentFilter(parent));
		return nodeFilter;
	}

	@Override
	protected NodeFilter lastLinkFilter() {
		// 查找<div class="SG_floatL">标签下的<a>标签
		NodeFilter parent = new AndFilter(	new TagNameFilter("div"),
				new HasAttributeFilter("class", "SG_floatL"));
		// crawl() follows the first a tag found here as the next article page, so the order of
		// links inside that div decides where the crawl goes.
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("a"), 
				new HasParentFilter(parent));
		return nodeFilter;
	}

	@Override
	protected NodeFilter titleFilter() {
		// 查找class属性等于"titName SG_txta"的h2标签
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("h2"),new HasAttributeFilter("class", "titName SG_txta"));
		return nodeFilter;
	}

	@Override
	protected NodeFilter authorFilter() {
		// 查找id属性等于blognamespan的span标签
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("span"),new HasAttributeFilter("id", "blognamespan"));
		return nodeFilter;
	}

	@Override
	protected NodeFilter descriptionFilter() {
		// 排除class为"MASS82f2ae03d5b9"的标签，查找class为"articalContent  "的标签
		NodeFilter displayNone = new NotFilter(new HasAttributeFilter("class", "MASS82f2ae03d5b9"));
		// No tag name is required here, and the class value is compared as one whole string, so
		// the two trailing spaces in "articalContent  " must be present in the page.
		NodeFilter nodeFilter = new AndFilter(displayNone, 
				new HasAttributeFilter("class", "articalContent  "));
		return nodeFilter;
	}

	@Override
	protected NodeFilter pubDateFilter() {
		NodeFilter nodeFilter = new AndFilter(new TagNameFilter("span"), 
				new HasAttributeFilter("class", "time SG_txtc"));
		return nodeFilter;
	}

	@Override
	protected String cleanDescription(String description) {
		return RegexUtil.cleanSinaBlog(description);
	}

	@Override
	protected String cleanTitle(String title) {
		return RegexUtil.replaceSpace(title);
	}

	@Override
	protected String cleanAuthor(String author) {
		return RegexUtil.cleanSpace(author);
	}

}
