package pts.PhoneGap.namespace_2898.data;

/**
 * Login, register and password answers. returns is "ok" or "false"; on login, message holds the
 * token, ptsid the user id and type the account type.
 */
public class LoginResultBean {
	private String returns;
	private String message;
	private String ptsid;
	private String type;
	public String getReturns() {
		return returns;
	}
	public void setReturns(String returns) {
		this.returns = returns;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getPtsid() {
		return ptsid;
	}
	public void setPtsid(String ptsid) {
		this.ptsid = ptsid;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
