/*
 * Turns a server answer into a LoginResultBean; message, ptsid and type fall back to "" when
 * absent, but returns is required.
 */
package pts.PhoneGap.namespace_2898.control;

import org.json.JSONException;
import org.json.JSONObject;

import pts.PhoneGap.namespace_2898.data.LoginResultBean;

/**
 * 解析服务器返回的数据
 */
public class ParseData {

	/**
	 * 解析登录结果
	 * @return 无法解析时为null
	 */
	public static LoginResultBean parseLoginResult(String content) {
		try {
			JSONObject json = new JSONObject(content);
			LoginResultBean bean = new LoginResultBean();
			// getString throws when returns is missing, so {"message":"x"} yields null, as does
			// non-JSON text.
			bean.setReturns(json.getString("returns"));
			bean.setMessage(json.optString("message"));
			bean.setPtsid(json.optString("ptsid"));
			bean.setType(json.optString("type"));
			return bean;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
