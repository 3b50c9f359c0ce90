/*
 * Holds one page of ShopItemBean items with total, count and paging values stored as strings; it
 * is the NewsListBean layout plus an extra cotal field.
 */
package pts.PhoneGap.namespace_2898.data;

import java.util.List;

public class ShopListBean {
	private String Total;
	private String cotal;
	private String Totalnumber;
	private String Tpage;
	private String pagenumber;
	/**
	 * The list has no default, so getList returns null until setList runs; callers must check for
	 * that before iterating.
	 */
	private List<ShopItemBean> list;
	
	public String getTotal() {
		return Total;
	}
	public void setTotal(String total) {
		Total = total;
	}
	public String getCotal() {
		return cotal;
	}
	public void setCotal(String cotal) {
		this.cotal = cotal;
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
	public List<ShopItemBean> getList() {
		return list;
	}
	public void setList(List<ShopItemBean> list) {
		this.list = list;
	}

	
	
}
