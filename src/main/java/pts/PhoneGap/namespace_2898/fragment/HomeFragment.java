/*
 * Home page: inflates the title bar, and once the activity exists sets the title to the app name
 * and binds the right icon. Clicks on that icon call BaseFragment's toggle; AppTest shows such
 * clicks opening and closing MainActivity's menu.
 */
package pts.PhoneGap.namespace_2898.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pts.PhoneGap.namespace_2898.R;

/**
 * 首页: 标题栏和菜单按钮
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.title_bar, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	@Override
	void init() {
		((TextView) getView().findViewById(R.id.tv_title)).setText(R.string.app_name);
		getView().findViewById(R.id.iv_title_right).setOnClickListener(this);
	}

	@Override
	void addData(int type) {

	}

	@Override
	public void onClick(View v) {
		super.toggle();
	}
}
