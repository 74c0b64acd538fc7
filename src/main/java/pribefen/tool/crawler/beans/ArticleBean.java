/*
 * Mutable holder for one blog post's author, title, description, publication date and link, filled
 * through setters; only author, title and description can be read back.
 */
package pribefen.tool.crawler.beans;

/**
 * 一篇博文
 */
public class ArticleBean {
	private String author;
	private String title;
	private String description;
	/**
	 * Kept as the text it was given; nothing here parses it into a date.
	 */
	private String pubDate;
	private String link;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
