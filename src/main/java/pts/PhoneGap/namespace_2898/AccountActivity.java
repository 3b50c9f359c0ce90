/*
 * Shared form for screens that send an account and password. onCreate binds the subclass's title,
 * the two fields and the submit button. onClick checks both fields, encodes them into a query tail
 * and has the subclass's createURL complete the address. The request runs on a new thread that
 * loops until ToastUtil quits it. A failed request is toasted by GetDateFromHttp, and an
 * unreadable answer is dropped silently. A parsed answer has its message toasted and closes the
 * screen when returns is "ok".
 */
package pts.PhoneGap.namespace_2898;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import pts.PhoneGap.namespace_2898.control.GetDateFromHttp;
import pts.PhoneGap.namespace_2898.control.ParseData;
import pts.PhoneGap.namespace_2898.control.ToastUtil;
import pts.PhoneGap.namespace_2898.data.LoginResultBean;

/**
 * 注册和忘记密码: 提交账号和密码, 提示服务器返回的消息, 成功后关闭
 */
public abstract class AccountActivity extends Activity implements View.OnClickListener {
	private EditText edit_name;
	private EditText edit_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		((TextView) findViewById(R.id.tv_title)).setText(getTitleId());
		edit_name = findViewById(R.id.edit_1);
		edit_password = findViewById(R.id.edit_2);
		findViewById(R.id.btn_1).setOnClickListener(this);
	}

	abstract int getTitleId();

	/**
	 * @param account 编码后的账号和密码参数
	 */
	abstract String createURL(String account);

	@Override
	public void onClick(View v) {
		String name = edit_name.getText().toString();
		String pwd = edit_password.getText().toString();
		if (TextUtils.isEmpty(name)) {
			ToastUtil.showToast("账号不能为空!", this);
		} else if (TextUtils.isEmpty(pwd)) {
			ToastUtil.showToast("密码不能为空!", this);
		} else {
			// Uri.encode keeps the password from splitting the query: "p&w+1" is sent as
			// "p%26w%2B1".
			final String url = createURL("&mailbox=" + Uri.encode(name) + "&password=" + Uri.encode(pwd));
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Toast需要使用Looper
					Looper.prepare();
					String content = new GetDateFromHttp(AccountActivity.this).obtainData(url, 10000, true);
					if (!TextUtils.isEmpty(content)) {
						LoginResultBean resultBean = ParseData.parseLoginResult(content);
						if (resultBean != null) {
							ToastUtil.showToast(resultBean.getMessage(), AccountActivity.this);
							if (resultBean.getReturns().equals("ok")) {
								finish();
							}
						}
					}
					ToastUtil.quitLooperLater();
					Looper.loop();
				}
			}).start();
		}
	}
}
