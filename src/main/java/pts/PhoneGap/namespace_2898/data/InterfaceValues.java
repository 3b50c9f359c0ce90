/*
 * Builds request and share URLs from fixed script names and four mutable static settings. The
 * constants mostly name server scripts, which createURL joins with PARENT, HANGYE and APPID to
 * form a full request URL. createShareURL appends APPID and an id to one of the share prefixes,
 * and createUploadedImageURL joins PARENT and APPKEY with a relative path. All three builders read
 * the statics at call time.
 */
package pts.PhoneGap.namespace_2898.data;

public class InterfaceValues {
	
    public final static String CHANGE="update.php";//修改参数
    public final static String FEEDBACK="indexfeedback.php";//留言反馈
    public final static String ABOUTUS="indexpage.php";//关于我们
    public final static String QR_CODE="code.php";//二维码
    public final static String FORGET="updatepwd.php";//忘记密码
    public final static String UPDATE_APP="app_upload.php";//升级
    public final static String UPLOAD="upload_cniyv.php";//上传图片
    
    public final static String MAIN_CONTEN="indexnavigation.php";
    public final static String HOME="index_xin.php";
    public final static String MORE_BANNER="indexmore_banner.php";//更多导航配置
    
    
	public final static String PDC_TYPELIST="product_json.php";//商品分类列表
    public final static String PDC_LIST="indexproduct.php";//商品列表
    public final static String PDC_LIST_DELE="indexproduct_del.php";//商品列表删除


    public final static String SORT="fenlei_product.php";//商品查询分类
 	
    
    /**
     * Same script as PDC_LIST, so the service name alone does not tell a list request from a
     * detail request; the same holds for the QG, SHOP and ZIXUN list and detail pairs.
     */
    public final static String PDC_DETAIL="indexproduct.php";//商品详细内容
    
	public final static String SEND="sms.php";//发送验证码
	public final static String REGISTER="indexregister.php";//注册
	public final static String LOGIN="indexlogin.php";//登陆
	
	public final static String QG_TYPELIST="buy_json.php";//求购分类
	public final static String QG_LIST="indexbuy.php";//求购列表
	public final static String QG_LIST_DELE="indexbuy_del.php";//求购删除列表
	public final static String QG_DETAIL="indexbuy.php";//求购详情
	
	
	public final static String SHOP_TYPELIST="member_json.php";//店铺分类
	public final static String SHOP_LIST="indexmember.php";//店铺列表
	public final static String SHOP_CONTENT="indexmember.php";//店铺详细内容
	
	public final static String PDC_MEMBER_DETAIL="member_product.php";//店铺产品详细内容
	
	public final static String ZIXUN_TYPELIST="article_json.php";//资讯分类
	public final static String ZIXUN_LIST="indexarticlec.php";//资讯列表
	public final static String ZIXUN_DETAIL="indexarticlec.php";//资讯详情
	public final static String NEWS_CONTENT_WEB="indexticlecshow.php";//资讯详细内容

	public final static String COMMENT="indexcomments.php";//评论

	
	
	public final static String RENZHENG="indexcertificate.php";//认证
	
	public final static String PUBLISH_SUPPLY="indexproductadd.php";//发布产品
	public final static String PUBLISH_BUY="indexbuy_add.php";//发布求购
	
	
	public final static String SCORE="indexcompanyscore.php";//查询评分
	public final static String MEMMBER_ISHAS="auth.php";
	
	/**
	 * These are type values sent with an upload, not script names, so they must not be passed to
	 * createURL.
	 */
	public final static String UPLOAD_TYPE_PDC="product";//图片上传类型
	public final static String UPLOAD_TYPE_ARTICLE="article";
	public final static String UPLOAD_TYPE_BUY="buy";
	public final static String UPLOAD_TYPE_MEMBER="manager";
	
	//url
	public static String PARENT="";
	/**
	 * These statics, together with PARENT, are read on every builder call, so they must be
	 * assigned before any URL is built; a later change affects only URLs built after it.
	 */
	public static String HANGYE="";
	public static String APPID="";
	public static String APPKEY="";
	
	/**
	 * Both share prefixes end in "aid=", which is why createShareURL puts APPID directly after the
	 * prefix.
	 */
	public final static String SHARE_PRODUCT="http://share.example/wap.php?r=wap/prodetail&aid=";
	public final static String SHARE_NEWS="http://share.example/wap.php?r=wap/newsdetail&aid=";
	
	public final static String createURL(String service){
		return "http://" + PARENT +"/"+HANGYE+"/androidapi/" + service + "?w="+APPID;
	}
	/**
	 * For createShareURL(SHARE_PRODUCT, "42") with APPID "7", the result ends in "aid=7&id=42";
	 * the id is appended as given, with no encoding.
	 */
	public final static String createShareURL(String url,String id){
		return url + APPID + "&id="+id;
	}
	public final static String createUploadedImageURL(String url){
		return "http://" + PARENT + "/"+APPKEY+url;
	}
}
