/*
 * Drives MainActivity's screens end to end against an HTTP server started once for the class on a
 * free port; openLogin points InterfaceValues.PARENT at it. Each test gets a new activity, whose
 * onCreate resets the server fields. The server keeps its accounts across tests, so each test uses
 * its own address. Work posted to the main thread runs only when the test idles the main looper,
 * which click, openLogin and waitFor do. Requests from the account screens run on worker threads,
 * so their results are awaited by polling.
 */
package pts.PhoneGap.namespace_2898;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;

import pts.PhoneGap.namespace_2898.control.GetDateFromHttp;
import pts.PhoneGap.namespace_2898.control.SaveInfoService;
import pts.PhoneGap.namespace_2898.data.FragmentType;
import pts.PhoneGap.namespace_2898.data.InterfaceValues;
import pts.PhoneGap.namespace_2898.fragment.HomeFragment;
import pts.PhoneGap.namespace_2898.fragment.LoginFragment;
import pts.PhoneGap.namespace_2898.fragment.MemberFragment;
import stubs.ApiServer;

/** The app's screens as MainActivity joins them, against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static HttpServer server;
	private MainActivity activity;
	/**
	 * Threads alive before the test, so waitForWorkersToEnd can tell the app's new workers apart.
	 */
	private Set<Thread> earlierThreads;

	@BeforeClass
	public static void startServer() throws IOException {
		server = ApiServer.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void setUp() {
		earlierThreads = Thread.getAllStackTraces().keySet();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Polls every 20 ms for up to 10 s, idling the main looper between polls so posted fragment
	 * swaps and toasts happen; a timeout fails the test through assertTrue.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Compares with the latest toast only; earlier toasts are ignored.
	 */
	private void waitForToast(final String text) throws Exception {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Once their toasts have had time to show, no thread of the app's own is left. */
	private void waitForWorkersToEnd() throws Exception {
		// Moves Robolectric's clock 4 s ahead, past the 3500 ms after which
		// ToastUtil.quitLooperLater quits a worker's Looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		// A thread counts as the app's when it started after setUp and its stack mentions the
		// package.
		waitFor(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(e -> !earlierThreads.contains(e.getKey())
				&& Arrays.toString(e.getValue()).contains("namespace_2898")));
	}

	private Fragment content() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	private TextView view(View root, int id) {
		return root.findViewById(id);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void openLogin() {
		// Set here after setUp, because MainActivity.onCreate sets PARENT from resources.
		InterfaceValues.PARENT = "127.0.0.1:" + server.getAddress().getPort();
		activity.switchContentFragment(FragmentType.TYPE_LOGIN, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void submit(View root, String name, String password) {
		view(root, R.id.edit_1).setText(name);
		view(root, R.id.edit_2).setText(password);
		// No idling here: empty-field toasts appear at once, while real requests finish on another
		// thread.
		root.findViewById(R.id.btn_1).performClick();
	}

	private void register(String name, String password) {
		openLogin();
		// Registers straight over HTTP on the test thread as a company account, type 5, skipping
		// the register screen; the answer is ignored.
		new GetDateFromHttp(activity).obtainData(InterfaceValues.createURL(InterfaceValues.REGISTER)
				+ "&mailbox=" + Uri.encode(name) + "&password=" + Uri.encode(password) + "&type=5", 5000, false);
	}

	/** Opens the activity that the login screen's button starts, as Android would. */
	private AccountActivity startFromLogin(int button, Class<? extends AccountActivity> expected, int flags) {
		click(button);
		// The login screen starts this activity for result. Robolectric records the intent instead
		// of launching it, so the activity is built here with that intent to keep its flags.
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		assertEquals(flags, intent.getFlags());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	@Test
	public void startPointsAtServerAndShowsHome() {
		// These defaults come from the string resources that MainActivity.onCreate reads.
		assertEquals("127.0.0.1:8080", InterfaceValues.PARENT);
		assertEquals("http://127.0.0.1:8080/demo/androidapi/indexlogin.php?w=1",
				InterfaceValues.createURL(InterfaceValues.LOGIN));
		assertEquals("http://127.0.0.1:8080/uploads/a.jpg", InterfaceValues.createUploadedImageURL("/a.jpg"));
		assertTrue(content() instanceof HomeFragment);
		assertEquals("行业门户", view(activity.getWindow().getDecorView(), R.id.tv_title).getText().toString());
	}

	@Test
	public void menuTogglesAndSwitchesByToken() {
		View menu = activity.findViewById(R.id.menu);
		// The first two clicks open and close the menu. The third opens it so the member entry can
		// be clicked, and the switch hides it again.
		click(R.id.iv_title_right);
		assertEquals(View.VISIBLE, menu.getVisibility());
		click(R.id.iv_title_right);
		assertEquals(View.GONE, menu.getVisibility());
		click(R.id.iv_title_right);
		click(R.id.menu_member);
		assertTrue(content() instanceof LoginFragment);
		assertEquals(View.GONE, menu.getVisibility());

		// Any non-empty token, here "t", sends the member entry to the member centre.
		new SaveInfoService(activity).saveData("token", "t");
		click(R.id.menu_member);
		assertTrue(content() instanceof MemberFragment);
		click(R.id.menu_home);
		assertTrue(content() instanceof HomeFragment);
	}

	@Test
	public void loginScreenShowsArgumentsAndBackLeadsHome() {
		new SaveInfoService(activity).saveData("name", "saved@example");
		Bundle bundle = new Bundle();
		bundle.putString("title", "Sign in");
		bundle.putInt("flag", 1);
		// With a title argument and flag 1, the login screen shows that title, the saved name, a
		// back icon and no right icon. Opened without arguments, it shows the default title and
		// hides the back icon.
		activity.switchContentFragment(FragmentType.TYPE_LOGIN, bundle);
		shadowOf(Looper.getMainLooper()).idle();
		View root = content().getView();
		assertEquals("Sign in", view(root, R.id.tv_title).getText().toString());
		assertEquals("saved@example", view(root, R.id.edit_1).getText().toString());
		assertEquals(View.VISIBLE, root.findViewById(R.id.iv_title_left).getVisibility());
		assertEquals(View.INVISIBLE, root.findViewById(R.id.iv_title_right).getVisibility());

		click(R.id.iv_title_left);
		assertTrue(content() instanceof HomeFragment);
		openLogin();
		assertEquals("登录", view(content().getView(), R.id.tv_title).getText().toString());
		assertEquals(View.GONE, content().getView().findViewById(R.id.iv_title_left).getVisibility());
	}

	@Test
	public void loginSavesAccountAndShowsMemberCentre() throws Exception {
		// The password holds & and +, which the request must encode to arrive intact.
		register("ann@example", "se&cret+1");
		View root = content().getView();
		submit(root, "ann@example", "se&cret+1");
		waitFor(() -> content() instanceof MemberFragment);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals("", view(root, R.id.edit_2).getText().toString());
		SaveInfoService info = new SaveInfoService(activity);
		assertEquals("ann@example", info.getData("name"));
		// The server answers a login with a random UUID as token, whose text is 36 characters.
		assertEquals(36, info.getData("token").length());
		assertEquals("5", info.getData("user_type"));
		assertFalse(info.getData("user_id").isEmpty());
		assertFalse(MemberFragment.isUpdata);
		View member = content().getView();
		assertEquals("会员中心", view(member, R.id.tv_title).getText().toString());
		assertEquals("ann@example", view(member, R.id.tv_account).getText().toString());
	}

	@Test
	public void loginRefusals() throws Exception {
		register("bob@example", "secret");
		View root = content().getView();
		// Empty fields are refused at once, before any request, so no waiting is needed.
		submit(root, "", "");
		assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
		submit(root, "bob@example", "");
		assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
		submit(root, "bob@example", "wrong");
		waitForToast("账号或密码错误");
		// An empty HANGYE breaks the request path. The client reports the failed request with its
		// network-failure toast, stays on the login screen and saves no token.
		InterfaceValues.HANGYE = "";
		openLogin();
		submit(content().getView(), "bob@example", "secret");
		waitForToast("网络连接失败，请检查网络!");
		assertTrue(content() instanceof LoginFragment);
		assertEquals("", new SaveInfoService(activity).getData("token"));
	}

	@Test
	public void registerPersonThenLogIn() throws Exception {
		openLogin();
		// The company and person buttons start RegisterActivity with flags 5 and 6, which become
		// the type sent to the server.
		assertEquals(5, startFromLogin(R.id.regist_company, RegisterActivity.class, 5).getIntent().getFlags());
		AccountActivity register = startFromLogin(R.id.regist_person, RegisterActivity.class, 6);
		View root = register.getWindow().getDecorView();
		submit(root, "", "x");
		assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
		submit(root, "cat@example", "p&w+1");
		waitForToast("注册成功");
		// A successful answer closes the screen; the refusal below for an existing name leaves it
		// open.
		assertTrue(register.isFinishing());

		AccountActivity again = startFromLogin(R.id.regist_person, RegisterActivity.class, 6);
		submit(again.getWindow().getDecorView(), "cat@example", "other");
		waitForToast("账号已存在");
		assertFalse(again.isFinishing());

		// The login form is still the content, so the new person account can log in and is saved
		// with user_type 6.
		submit(content().getView(), "cat@example", "p&w+1");
		waitFor(() -> content() instanceof MemberFragment);
		assertEquals("6", new SaveInfoService(activity).getData("user_type"));
		// Lets this test's worker threads end before the next test starts.
		waitForWorkersToEnd();
	}

	@Test
	public void forgetPasswordSetsNewOne() throws Exception {
		register("dan@example", "old");
		// The forget button also carries flags 6, which ForgetActivity does not send.
		AccountActivity forget = startFromLogin(R.id.forget_pwd, ForgetActivity.class, 6);
		submit(forget.getWindow().getDecorView(), "nobody@example", "new");
		waitForToast("账号不存在");
		assertFalse(forget.isFinishing());
		submit(forget.getWindow().getDecorView(), "dan@example", "n&w+1");
		waitForToast("密码修改成功");
		assertTrue(forget.isFinishing());

		// After the change, only the new password logs in.
		submit(content().getView(), "dan@example", "old");
		waitForToast("账号或密码错误");
		submit(content().getView(), "dan@example", "n&w+1");
		waitFor(() -> content() instanceof MemberFragment);
	}
}
