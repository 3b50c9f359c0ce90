/*
 * Shows short toasts on threads that have a Looper, and lets a worker thread end its own Looper
 * 3.5 s after calling quitLooperLater.
 */
package pts.PhoneGap.namespace_2898.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

	public static void showToast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Toast显示完后结束当前线程的Looper
	 */
	public static void quitLooperLater() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Looper.myLooper().quit();
			}
		}, 3500);
	}
}
