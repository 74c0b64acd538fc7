// Stand-in for the horrorss RSS library, which no registry serves: fetches and parses through ROME.
package org.horrabin.horrorss;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

public class RssParser {
	public RssFeed load(String url) throws Exception {
		SyndFeed feed;
		try (XmlReader reader = new XmlReader(new URL(url).openStream())) {
			feed = new SyndFeedInput().build(reader);
		}
		List<RssItemBean> items = new ArrayList<RssItemBean>();
		for (SyndEntry entry : feed.getEntries()) {
			String description = entry.getDescription() == null ? null : entry.getDescription().getValue();
			items.add(new RssItemBean(entry.getTitle(), entry.getLink(), entry.getAuthor(), description));
		}
		String image = feed.getImage() == null ? null : feed.getImage().getUrl();
		return new RssFeed(new RssChannelBean(feed.getTitle()), new RssImageBean(image), items);
	}
}
