/*
 * Carries a bgcolor string, two separate lists of BannerItemBean and one list of NewsItemBean,
 * each with a plain getter and setter; no field has a default, so each reads as null until its
 * setter runs.
 */
package pts.PhoneGap.namespace_2898.data;

import java.util.List;

public class HomeBean {
	private String bgcolor;

	private List<BannerItemBean> list_banner;
	/**
	 * A second banner list kept apart from list_banner, with the same item type.
	 */
	private List<BannerItemBean> list_banner2;
	private List<NewsItemBean> list_news;
	public String getBgcolor() {
		return bgcolor;
	}
	public void setBgcolor(String bgcolor) {
		this.bgcolor = bgcolor;
	}
	public List<BannerItemBean> getList_banner() {
		return list_banner;
	}
	public void setList_banner(List<BannerItemBean> list_banner) {
		this.list_banner = list_banner;
	}
	public List<BannerItemBean> getList_banner2() {
		return list_banner2;
	}
	public void setList_banner2(List<BannerItemBean> list_banner2) {
		this.list_banner2 = list_banner2;
	}
	public List<NewsItemBean> getList_news() {
		return list_news;
	}
	public void setList_news(List<NewsItemBean> list_news) {
		this.list_news = list_news;
	}
	
}
