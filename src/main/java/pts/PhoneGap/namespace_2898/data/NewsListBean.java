/*
 * Holds one page of news results: total, count and paging values kept as strings, plus a list of
 * NewsItemBean. No field has a default, so each reads as null until set, and any arithmetic on the
 * paging values needs parsing first.
 */
package pts.PhoneGap.namespace_2898.data;

import java.util.List;

public class NewsListBean {
	private String Total;
	private String Totalnumber;
	private String Tpage;
	private String pagenumber;
	
	private List<NewsItemBean> list;

	public String getTotal() {
		return Total;
	}

	public void setTotal(String total) {
		Total = total;
	}

	public String getTotalnumber() {
		return Totalnumber;
	}

	public void setTotalnumber(String totalnumber) {
		Totalnumber = totalnumber;
	}

	public String getTpage() {
		return Tpage;
	}

	public void setTpage(String tpage) {
		Tpage = tpage;
	}

	public String getPagenumber() {
		return pagenumber;
	}

	public void setPagenumber(String pagenumber) {
		this.pagenumber = pagenumber;
	}

	public List<NewsItemBean> getList() {
		return list;
	}

	public void setList(List<NewsItemBean> list) {
		this.list = list;
	}
	
	
}
