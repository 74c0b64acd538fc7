// Stand-in for the horrorss RSS library, which no registry serves: a feed's channel.
package org.horrabin.horrorss;

public class RssChannelBean {
	private String title;

	RssChannelBean(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
