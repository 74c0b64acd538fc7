// Stand-in for the horrorss RSS library, which no registry serves: a feed's image.
package org.horrabin.horrorss;

public class RssImageBean {
	private String url;

	RssImageBean(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
