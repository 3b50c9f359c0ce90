/*
 * Holds five text fields, id, webappname, certification, recordpeople and recordof, behind plain
 * getters and setters that store values as given, with no checks; every field is null until set.
 */
package pts.PhoneGap.namespace_2898.data;

public class RenZhengBean {
	private String id;
	private String webappname;
	private String certification;
	private String recordpeople;
	private String recordof;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getWebappname() {
		return webappname;
	}
	public void setWebappname(String webappname) {
		this.webappname = webappname;
	}
	public String getCertification() {
		return certification;
	}
	public void setCertification(String certification) {
		this.certification = certification;
	}
	public String getRecordpeople() {
		return recordpeople;
	}
	public void setRecordpeople(String recordpeople) {
		this.recordpeople = recordpeople;
	}
	public String getRecordof() {
		return recordof;
	}
	public void setRecordof(String recordof) {
		this.recordof = recordof;
	}
	
	
}
