// Stand-in for the horrorss RSS library, which no registry serves: a parsed feed.
package org.horrabin.horrorss;

import java.util.List;

public class RssFeed {
	private RssChannelBean channel;
	private RssImageBean image;
	private List<RssItemBean> items;

	RssFeed(RssChannelBean channel, RssImageBean image, List<RssItemBean> items) {
		this.channel = channel;
		this.image = image;
		this.items = items;
	}

	public RssChannelBean getChannel() {
		return channel;
	}

	public RssImageBean getImage() {
		return image;
	}

	public List<RssItemBean> getItems() {
		return items;
	}
}
