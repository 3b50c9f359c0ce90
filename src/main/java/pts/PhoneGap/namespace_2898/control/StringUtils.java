/*
 * Null-safe emptiness test; a string of spaces counts as not empty.
 */
package pts.PhoneGap.namespace_2898.control;

public class StringUtils {

	/**
	 * @return 字符串为null或长度为0时返回true
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
