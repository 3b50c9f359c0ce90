/*
 * Holds one page of QiuGouItemBean items with total and paging values stored as strings, each with
 * a plain getter and setter.
 */
package pts.PhoneGap.namespace_2898.data;

import java.util.List;

public class QiuGouListBean {

	/**
	 * Unlike NewsListBean, the four text fields start as empty strings, so they never read as null
	 * unless a setter stores null; the list still starts null.
	 */
	private String Total="";
	private String Totalnumber="";
	private String Tpage="";
	private String pagenumber="";
	private List<QiuGouItemBean> list;
	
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
	public List<QiuGouItemBean> getList() {
		return list;
	}
	public void setList(List<QiuGouItemBean> list) {
		this.list = list;
	}
	
}
