/*
 * Holds one page of comment data as two total strings plus a list of CommentItemBean entries, each
 * with its own getter and setter.
 */
package pts.PhoneGap.namespace_2898.data;

import java.util.List;

public class CommentListBean {
	/**
	 * Both totals start as empty strings rather than null, while the list stays null until setList
	 * runs.
	 */
	private String Totalcomments="";
	private String Totalnumbercomments="";
	private List<CommentItemBean> list;
	public String getTotalcomments() {
		return Totalcomments;
	}
	public void setTotalcomments(String totalcomments) {
		Totalcomments = totalcomments;
	}
	public String getTotalnumbercomments() {
		return Totalnumbercomments;
	}
	public void setTotalnumbercomments(String totalnumbercomments) {
		Totalnumbercomments = totalnumbercomments;
	}
	public List<CommentItemBean> getList() {
		return list;
	}
	public void setList(List<CommentItemBean> list) {
		this.list = list;
	}

	
}
