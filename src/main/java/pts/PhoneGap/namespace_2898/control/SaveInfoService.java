/*
 * Keeps the user's strings in the private preferences file userinfo; a missing key reads as "",
 * and commit() writes each value before returning.
 */
package pts.PhoneGap.namespace_2898.control;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存用户信息
 */
public class SaveInfoService {
	private static final String FILE_NAME = "userinfo";
	private SharedPreferences preferences;

	public SaveInfoService(Context context) {
		preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public String getData(String key) {
		return preferences.getString(key, "");
	}

	public void saveData(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
