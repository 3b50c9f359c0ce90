/*
 * Login screen. init wires the views, fills in the saved account name and sets the title and
 * header icons from the arguments. Tapping login checks the inputs, builds url_login and runs
 * DataRunnable on a new thread. That thread fetches and parses the reply, and on "ok" it posts to
 * dataHandler, which saves the account data on the main thread and switches to the member
 * fragment. The two threads share url_login, written before the thread starts, and resultBean,
 * written by the worker and read by dataHandler.
 */
package pts.PhoneGap.namespace_2898.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import pts.PhoneGap.namespace_2898.ForgetActivity;
import pts.PhoneGap.namespace_2898.MainActivity;
import pts.PhoneGap.namespace_2898.R;
import pts.PhoneGap.namespace_2898.RegisterActivity;
import pts.PhoneGap.namespace_2898.control.GetDateFromHttp;
import pts.PhoneGap.namespace_2898.control.ParseData;
import pts.PhoneGap.namespace_2898.control.SaveInfoService;
import pts.PhoneGap.namespace_2898.control.StringUtils;
import pts.PhoneGap.namespace_2898.control.ToastUtil;
import pts.PhoneGap.namespace_2898.data.FragmentType;
import pts.PhoneGap.namespace_2898.data.InterfaceValues;
import pts.PhoneGap.namespace_2898.data.LoginResultBean;

/**
 * 登录界面
 *
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener{
	private static final int MSG_LOGIN_SUCCESS = 1;
	private ImageView iv_left;
	private ImageView iv_right;
	private TextView tv_title;
	private EditText edit_name;
	private EditText edit_password;
	private Button btn_login;
	private Button btn_forget_pwd;
	private Button btn_register_company;
	private Button btn_register_person;
	
	private GetDateFromHttp getDateFromHttp;
	private SaveInfoService saveInfoService;
	private String url_login;
	private String url_login_base;
	private Intent intent = null;//意图类
	private LoginResultBean resultBean;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_login, null);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// super runs first so progressDialog exists before any login can post to pgHandler. init
		// comes after it because init needs getView().
		super.onActivityCreated(savedInstanceState);
		init();
	}
	
	@Override
	void init() {
		getDateFromHttp = new GetDateFromHttp(getActivity());
		saveInfoService = new SaveInfoService(getActivity());
		// The base URL is built once here. Each login attempt appends the encoded credentials to
		// it.
		url_login_base = InterfaceValues.createURL(InterfaceValues.LOGIN);
		iv_left=getView().findViewById(R.id.iv_title_left);
		iv_right=getView().findViewById(R.id.iv_title_right);
		tv_title=getView().findViewById(R.id.tv_title);
		edit_name=getView().findViewById(R.id.edit_1);
		edit_password=getView().findViewById(R.id.edit_2);
		
		btn_login=getView().findViewById(R.id.btn_1);
		btn_forget_pwd=getView().findViewById(R.id.forget_pwd);
		btn_register_company=getView().findViewById(R.id.regist_company);
		btn_register_person=getView().findViewById(R.id.regist_person);
		
		iv_right.setImageDrawable(getResources().getDrawable(R.drawable.home_bar_column_button));
		iv_left.setImageDrawable(getResources().getDrawable(R.drawable.back_button));
		
		iv_left.setOnClickListener(this);
		iv_right.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		btn_forget_pwd.setOnClickListener(this);
		btn_register_person.setOnClickListener(this);
		btn_register_company.setOnClickListener(this);
		
		setData();
		setTitle();
	}
	
	
	public void setTitle() {
		// With no arguments, setLeft is never called, so the header icons keep the visibility set
		// by the layout. If "flag" is absent, getInt gives 0, which selects the menu icon.
		if (getArguments() != null) {
			String title = getArguments().getString("title");
			int flag = getArguments().getInt("flag");
			setLeft(flag);
			// A missing or empty title falls back to the login_title string.
			if(StringUtils.isEmpty(title)){
				tv_title.setText(getResources().getString(R.string.login_title));
			}else{
				tv_title.setText(title);
			}
			
		}else {
			tv_title.setText(getResources().getString(R.string.login_title));
		}
	}
	
	/**
	 * 初始化帐号
	 */
	public void setData() {
		// The name field is only overwritten when a non-empty name was saved earlier.
		if (!TextUtils.isEmpty(saveInfoService.getData("name"))) {
			edit_name.setText(saveInfoService.getData("name"));
		}
	}
	
	/**
	 * 设置菜单
	 * @param flag 0:菜单  1：返回
	 */
	public void setLeft(int flag){
		// Only 1 shows the back icon. Any other value, such as 0, hides the left icon with GONE
		// and shows the right menu icon.
		switch (flag) {
		case 1:
			iv_left.setVisibility(View.VISIBLE);
			iv_right.setVisibility(View.INVISIBLE);
			break;

		default:
			iv_left.setVisibility(View.GONE);
			iv_right.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	
	@Override
	void addData(int type) {
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_title_left:
			((MainActivity) getActivity()).switchContentFragment(FragmentType.TYPE_HOME, null);
			break;
		case R.id.iv_title_right:
			super.toggle();
			break;
		case R.id.btn_1://登录
			String name = edit_name.getText().toString();
			String pwd = edit_password.getText().toString();
			
			// The name is checked before the password, so at most one toast appears per tap.
			if (TextUtils.isEmpty(name)) {
				ToastUtil.showToast("账号不能为空!", getActivity());
			}else if (TextUtils.isEmpty(pwd)) {
				ToastUtil.showToast("密码不能为空!", getActivity());
			}else{
				// Uri.encode escapes each value, so a password such as "a&b" becomes "a%26b" and
				// cannot split the query string.
				url_login = url_login_base+"&mailbox="+Uri.encode(name)+"&password="+Uri.encode(pwd);
				// Type 0 selects the login branch and sleep 0 skips the delay. The request runs
				// off the main thread.
				new Thread(new DataRunnable(0, 0)).start();
			}
			break;
		case R.id.forget_pwd:
			intent = new Intent(getActivity(), ForgetActivity.class);
			intent.addFlags(6);
			// Each of these buttons starts its activity for result through the host activity with
			// request code 105, so the result returns to the activity and not to this fragment.
			getActivity().startActivityForResult(intent, 105);
			break;
		case R.id.regist_company:
			intent = new Intent(getActivity(), RegisterActivity.class);
			intent.addFlags(5);
			getActivity().startActivityForResult(intent, 105);
			break;
		case R.id.regist_person:
			intent = new Intent(getActivity(), RegisterActivity.class);
			intent.addFlags(6);
			getActivity().startActivityForResult(intent, 105);
			break;
		}
	}
	
	/**
	 * 数据自动加载Rnnuable
	 *
	 */
	class DataRunnable implements Runnable{
		
		private int type;
		/**
		 * sleep is a delay in milliseconds applied before the request. type picks the branch in
		 * run.
		 */
		private int sleep = 0;
		public DataRunnable( int initType, int initSleep ) {
			type = initType;
			sleep = initSleep;
		}

		@Override
		public void run() {
			// Toast需要使用Looper
			Looper.prepare();
			if (sleep > 0) {
				try {
					Thread.sleep(sleep);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// The dialog is shown and hidden through pgHandler, so it is only touched on the main
			// thread.
			pgHandler.sendEmptyMessage(MSG_PROGRESS_SHOW);

			String content;
			switch (type) {
			case 0://登录服务器
				content = getDateFromHttp.obtainData(url_login, 10000, true);
				// An empty reply, a null parse result, or a returns value other than "ok" or
				// "false" produces no message; only the dismiss below follows.
				if (!TextUtils.isEmpty(content)) {
					resultBean = ParseData.parseLoginResult(content);
					if (resultBean != null) {
						if (resultBean.getReturns().equals("ok")) {
							// Success is handed to dataHandler so that the UI work and saving
							// happen on the main thread.
							dataHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
						}else if(resultBean.getReturns().equals("false")){
							// The failure toast is raised from this worker thread, which is why
							// Looper.prepare was called at the start of run.
							ToastUtil.showToast(resultBean.getMessage(), getActivity());
						}
					}
					
				}
				break;
			}

			// The dismiss is posted on every path through the switch, whether the login succeeded
			// or failed.
			pgHandler.sendEmptyMessage(MSG_PROGRESS_DISMISS);

			ToastUtil.quitLooperLater();
			// Looper.loop blocks while this thread's queue is processed and returns only when the
			// looper quits. quitLooperLater therefore has to be called before it, because nothing
			// after loop runs until then.
			Looper.loop();
		}

	}
	
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_LOGIN_SUCCESS://登录成功
				saveInfoService.saveData("name", edit_name.getText().toString());
				// The token is read from the same message field that carries the error text on
				// failure.
				saveInfoService.saveData("token", resultBean.getMessage());
				saveInfoService.saveData("user_id", resultBean.getPtsid());
				saveInfoService.saveData("user_type", resultBean.getType());
				edit_password.setText("");
				// The static flag is set before the switch to the member fragment. Flag 0 in the
				// bundle asks for the menu icon rather than a back icon.
				MemberFragment.isUpdata = true;
				Bundle bundle = new Bundle();
				bundle.putString("title", getResources().getString(R.string.member_title));
				bundle.putInt("flag", 0);
				((MainActivity) getActivity()).switchContentFragment(FragmentType.TYPE_MEMBER, bundle);//登录成功后跳转会员中心
				break;
			}
		}
	};
}
