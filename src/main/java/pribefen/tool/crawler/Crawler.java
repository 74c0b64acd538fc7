package pribefen.tool.crawler;

import java.util.List;

import pribefen.tool.crawler.beans.ArticleBean;

/**
 * 一个博客的爬虫必须实现的一些方法
 */
public interface Crawler {
	
	/**
	 * 抓取博客页面，返回文章数组
	 */
	public List<ArticleBean> crawl();
	
	/**
	 * 获取抓取下来的文章
	 */
	public List<ArticleBean> getArticles();
	
	/**
	 * 将抓取下来的数据写入到本地
	 * @param outPath 输出的根目录
	 */
	public void resultWrite(String outPath);	
}
