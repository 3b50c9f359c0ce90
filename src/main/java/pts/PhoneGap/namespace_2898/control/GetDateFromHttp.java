/*
 * Fetches a URL with a plain GET and returns the whole body as UTF-8 text, or null after any
 * failure. It can also toast through the context given to the constructor.
 */
package pts.PhoneGap.namespace_2898.control;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 从服务器获取数据
 */
public class GetDateFromHttp {
	private Context context;

	public GetDateFromHttp(Context context) {
		this.context = context;
	}

	/**
	 * GET请求
	 * @param url 地址
	 * @param timeout 超时(毫秒)
	 * @param showToast 网络失败时是否提示(调用线程需有Looper)
	 * @return 返回内容, 失败时为null
	 */
	public String obtainData(String url, int timeout, boolean showToast) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			// A non-200 answer such as 404 is thrown into the same catch, so the caller sees null
			// just as for a timeout or a refused connection.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			if (showToast) {
				ToastUtil.showToast("网络连接失败，请检查网络!", context);
			}
			return null;
		} finally {
			// Runs on success and failure alike.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
