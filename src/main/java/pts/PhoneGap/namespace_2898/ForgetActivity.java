/*
 * Password-reset screen: sends the encoded account and new password to the FORGET address under
 * the forget title.
 */
package pts.PhoneGap.namespace_2898;

import pts.PhoneGap.namespace_2898.data.InterfaceValues;

/**
 * 忘记密码: 为账号设置新密码
 */
public class ForgetActivity extends AccountActivity {

	@Override
	int getTitleId() {
		return R.string.forget_title;
	}

	@Override
	String createURL(String account) {
		return InterfaceValues.createURL(InterfaceValues.FORGET) + account;
	}
}
