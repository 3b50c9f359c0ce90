package pts.PhoneGap.namespace_2898.control;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void showToast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
