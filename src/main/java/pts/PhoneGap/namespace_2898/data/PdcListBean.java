/*
 * Holds a list of PdcItemBean items together with four text values (Total, cotal, cos and
 * Totalnumber), each with a plain getter and setter. No field has a default, so every value reads
 * as null until its setter runs.
 */
package pts.PhoneGap.namespace_2898.data;

import java.util.List;

public class PdcListBean {
	private String Total;
	private String cotal;
	private String cos;
	private String Totalnumber;
	private List<PdcItemBean> list;
	
	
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
	public String getCos() {
		return cos;
	}
	public void setCos(String cos) {
		this.cos = cos;
	}
	public String getTotalnumber() {
		return Totalnumber;
	}
	public void setTotalnumber(String totalnumber) {
		Totalnumber = totalnumber;
	}
	public List<PdcItemBean> getList() {
		return list;
	}
	public void setList(List<PdcItemBean> list) {
		this.list = list;
	}

	
}
