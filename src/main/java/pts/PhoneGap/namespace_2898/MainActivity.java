/*
 * Hosts one content fragment and a side menu. onCreate copies the server settings from string
 * resources into InterfaceValues' static fields, then shows the home page. switchContentFragment
 * builds a fresh fragment for each switch, swaps it into content_frame and hides the menu. The
 * menu's two entries call it.
 */
package pts.PhoneGap.namespace_2898;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import pts.PhoneGap.namespace_2898.control.SaveInfoService;
import pts.PhoneGap.namespace_2898.control.StringUtils;
import pts.PhoneGap.namespace_2898.data.FragmentType;
import pts.PhoneGap.namespace_2898.data.InterfaceValues;
import pts.PhoneGap.namespace_2898.fragment.HomeFragment;
import pts.PhoneGap.namespace_2898.fragment.LoginFragment;
import pts.PhoneGap.namespace_2898.fragment.MemberFragment;

/**
 * 主界面: 内容区和侧边菜单
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
	private View menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// These must be set before any URL is built, which is why they come before the first
		// fragment is shown; each new MainActivity resets them to the resource values.
		InterfaceValues.PARENT = getString(R.string.server_parent);
		InterfaceValues.HANGYE = getString(R.string.server_hangye);
		InterfaceValues.APPID = getString(R.string.server_appid);
		InterfaceValues.APPKEY = getString(R.string.server_appkey);
		menu = findViewById(R.id.menu);
		findViewById(R.id.menu_home).setOnClickListener(this);
		findViewById(R.id.menu_member).setOnClickListener(this);
		switchContentFragment(FragmentType.TYPE_HOME, null);
	}

	/**
	 * 显示或隐藏侧边菜单
	 */
	public void toggle() {
		menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/**
	 * 切换内容
	 * @param type FragmentType
	 * @param bundle 作为fragment的参数
	 */
	public void switchContentFragment(int type, Bundle bundle) {
		Fragment fragment;
		switch (type) {
		case FragmentType.TYPE_MEMBER:
			fragment = new MemberFragment();
			break;
		case FragmentType.TYPE_LOGIN:
			fragment = new LoginFragment();
			break;
		// TYPE_HOME and any unknown type both give the home page.
		default:
			fragment = new HomeFragment();
			break;
		}
		fragment.setArguments(bundle);
		// commit() applies the swap later on the main thread, so the new fragment is not in place
		// when this method returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		menu.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.menu_home:
			switchContentFragment(FragmentType.TYPE_HOME, null);
			break;
		case R.id.menu_member://已登录进入会员中心, 否则登录
			// getData gives "" for a missing token, so any stored non-empty token, even "t",
			// counts as logged in.
			boolean login = !StringUtils.isEmpty(new SaveInfoService(this).getData("token"));
			switchContentFragment(login ? FragmentType.TYPE_MEMBER : FragmentType.TYPE_LOGIN, null);
			break;
		}
	}
}
