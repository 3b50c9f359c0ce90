/*
 * Int codes grouped as constants; every value is distinct, the codes run 0 to 11 and no constant
 * uses 6, so code that switches on these values has no case for 6.
 */
package pts.PhoneGap.namespace_2898.data;

public class FragmentType {

	public static final int TYPE_SEARCH=0;
	public static final int TYPE_HOME=1;
	public static final int TYPE_PRODUCT=2;
	public static final int TYPE_SHOP=3;
	public static final int TYPE_MEMBER=4;

	public static final int TYPE_MORE=5;
	
	public static final int TYPE_LOGIN=7;
	public static final int MSG_IS_HASUSER=8;
	public static final int MSG_SHOW_S=9;
	
	public static final int HOME_USER=10;
	public static final int HOME_UPDATE=11;
	
	
}
