/*
 * Member centre: init binds the title, account label and right icon, then setData fills them from
 * the arguments and the saved preferences. The static isUpdata flag lets other code ask for one
 * refill on the next onResume.
 */
package pts.PhoneGap.namespace_2898.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pts.PhoneGap.namespace_2898.R;
import pts.PhoneGap.namespace_2898.control.SaveInfoService;
import pts.PhoneGap.namespace_2898.control.StringUtils;

/**
 * 会员中心
 */
public class MemberFragment extends BaseFragment implements View.OnClickListener {
	/** 登录后为true, 会员中心重新加载 */
	public static boolean isUpdata = false;
	private TextView tv_title;
	private TextView tv_account;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_member, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isUpdata) {
			setData();
			// Cleared after the refill, so one request gives one refill.
			isUpdata = false;
		}
	}

	@Override
	void init() {
		tv_title = getView().findViewById(R.id.tv_title);
		tv_account = getView().findViewById(R.id.tv_account);
		getView().findViewById(R.id.iv_title_right).setOnClickListener(this);
		setData();
	}

	/**
	 * 标题和登录的账号
	 */
	public void setData() {
		// switchContentFragment passes a null bundle for menu clicks, so arguments may be absent;
		// with no title the member_title string is shown.
		String title = getArguments() == null ? null : getArguments().getString("title");
		tv_title.setText(StringUtils.isEmpty(title) ? getResources().getString(R.string.member_title) : title);
		tv_account.setText(new SaveInfoService(getActivity()).getData("name"));
	}

	@Override
	void addData(int type) {

	}

	@Override
	public void onClick(View v) {
		super.toggle();
	}
}
