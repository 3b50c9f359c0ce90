/*
 * Registration screen: the starting intent's flags are appended as the type, so flags 6 end the
 * URL with "&type=6".
 */
package pts.PhoneGap.namespace_2898;

import pts.PhoneGap.namespace_2898.data.InterfaceValues;

/**
 * 注册, intent的flags为账号类型(5:企业 6:个人)
 */
public class RegisterActivity extends AccountActivity {

	@Override
	int getTitleId() {
		return R.string.register_title;
	}

	@Override
	String createURL(String account) {
		return InterfaceValues.createURL(InterfaceValues.REGISTER) + account + "&type=" + getIntent().getFlags();
	}
}
