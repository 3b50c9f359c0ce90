/*
 * Starts MainActivity under Robolectric and prints the visible screen as text. Given an account
 * property, it also walks through the menu to the login form, submits it and prints the toast and
 * screen that follow. Printing walks the view tree depth first, skipping hidden views together
 * with their children.
 */
package pts.PhoneGap.namespace_2898;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's example, not a test: starts MainActivity as the launcher would, under Robolectric,
 * and prints what the screen shows. With -Daccount=NAME -Dpassword=PW it opens the menu, goes to
 * the member centre and logs in at the server that res/values/strings.xml names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		print("Home", activity.getWindow().getDecorView());
		String account = System.getProperty("account");
		if (account == null) {
			return;
		}
		// The right title icon opens the menu; with no saved token, the member entry then shows
		// the login form.
		activity.findViewById(R.id.iv_title_right).performClick();
		activity.findViewById(R.id.menu_member).performClick();
		// Applies the pending fragment commit before printing.
		shadowOf(Looper.getMainLooper()).idle();
		print("Member centre", activity.getWindow().getDecorView());
		((TextView) activity.findViewById(R.id.edit_1)).setText(account);
		((TextView) activity.findViewById(R.id.edit_2)).setText(System.getProperty("password", ""));
		activity.findViewById(R.id.btn_1).performClick();
		// Waits up to 10 s for a toast, success or failure, or for the member centre's account
		// label to appear.
		AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
				|| activity.findViewById(R.id.tv_account) != null);
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		print("After login", activity.getWindow().getDecorView());
	}

	private void print(String screen, View root) {
		System.out.println("== " + screen);
		print(root);
	}

	private void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// An empty field shows its hint in brackets, or "(null)" when it has none.
			CharSequence shown = text.length() > 0 ? text.getText() : "(" + text.getHint() + ")";
			System.out.println(view.getClass().getSimpleName() + ": " + shown);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		} else if (view.getId() == R.id.iv_title_right || view.getId() == R.id.iv_title_left) {
			System.out.println("ImageView: " + view.getResources().getResourceEntryName(view.getId()));
		}
	}
}
