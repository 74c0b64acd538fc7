package pribefen.tool.crawler;

import java.util.List;

import org.horrabin.horrorss.RssChannelBean;
import org.horrabin.horrorss.RssFeed;
import org.horrabin.horrorss.RssImageBean;
import org.horrabin.horrorss.RssItemBean;
import org.horrabin.horrorss.RssParser;

public class SmallTry {
    
    /**
     * Fetches one feed and prints its channel title, image URL, and each item's title and link.
     */
    public static void main(String[] args) {
 
	    // Press-gang an RSS parser for our use.
	    RssParser rss = new RssParser();
	 
	    // Swallow the RSS whole and regurgitate it as a feed - an rss feed that is!
	    RssFeed feed;
	    
		try {
			// load() also does fetching - not just parsing
			feed = rss.load("http://someblog.example/rss/");
		    // Get basic channel info.
		    RssChannelBean channel = feed.getChannel();
		    System.out.println("Feed Title: " + channel.getTitle());
		    // Get feed image.
		    RssImageBean image = feed.getImage();
		    System.out.println("Feed Image: " + image.getUrl());
		    // Now get all items from the feed, and iterate over them.
		    List<RssItemBean> items = feed.getItems();
		    for (int i = 0 ; i < items.size() ; i++) {
		      RssItemBean item = items.get(i);
		      System.out.println("Title: " + item.getTitle());
		      System.out.println("Link : " + item.getLink());

		    }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
