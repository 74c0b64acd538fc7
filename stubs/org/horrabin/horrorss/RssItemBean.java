// Stand-in for the horrorss RSS library, which no registry serves: one item of a feed.
package org.horrabin.horrorss;

public class RssItemBean {
	private String title;
	private String link;
	private String author;
	private String description;

	RssItemBean(String title, String link, String author, String description) {
		this.title = title;
		this.link = link;
		this.author = author;
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}

	public String getAuthor() {
		return author;
	}

	public String getDescription() {
		return description;
	}
}
