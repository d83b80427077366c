/*
 * Keeps the app's settings and the user's login, session, server and payment values in one private
 * Android SharedPreferences file named by SP_NAME. Each value has a getter and a setter, keyed by
 * one of the string constants below. A caller gets an object from getInstance or the constructor,
 * which opens the file and creates one Editor that the object keeps. Every setter puts one value
 * on that editor and commits at once, so the value is on disk before the call returns. Every
 * getter reads straight from the SharedPreferences object and returns a default for that key when
 * the key is absent. LoginOut only clears the stored password.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    /**
     * This is the file name on disk, and every key below lives in this one file. Changing this
     * text leaves all earlier saved values unread.
     */
    private static final String SP_NAME = "SP_YYG";// 存放信息SharePreferences
    /**
     * Read only by getInstance. While it is null, getInstance builds and returns a new object
     * instead.
     */
    private static SharePreferenceUtil spu;
    /**
     * Opened in the constructor. Every getter reads from this object.
     */
    private SharedPreferences sp;
    /**
     * One editor is created per object and reused by every setter. Each setter commits right after
     * its put, so no change is left pending between calls.
     */
    private SharedPreferences.Editor editor;

    /**
     * The literal key strings are the names written to the file. Renaming a constant is harmless,
     * but editing a literal makes values already saved under the old text unreachable.
     */
    private static final String ALIPAYOPEN = "ali_pay_open"; //支付宝设置
    private static final String WXPAYOPEN = "wx_pay_open";// 微信支付设置

    private static final String QQLOGINOPEN="qq_login_open"; //qq登录设置
    private static final String WXLOGINOPEN="wechat_login_open";//微信登录设置
    private static final String SINALOGINOPEN = "sina_login_open";// 新浪微博登录设置

    private static final String ALIPAYACCOUNT = "ali_payaccount";// 阿里支付账号配置

    private static final String ALIPAYID = "ali_payid";// 阿里支付ID配置

    private static final String WXTYPE = "wx_type";

    /**
     * Balance and score are kept as text, not numbers. An unset key reads as "", so a caller must
     * handle that before any numeric use.
     */
    private static final String BALANCE = "balance";//余额
    private static final String SCORE = "score";// 分数

    /**
     * These app-id and key values are plain strings that setters store as given. getWxpays and
     * getWxQqls default to "0"; the others default to "".
     */
    private static final String QQAPPID = "qq_appid";// QQ登录ID
    private static final String WXAPPK = "wx_appk";// 微信登录
    private static final String WXAPPS = "wx_apps";// 微信支付
    private static final String WXPAYS="wx_pays";//微信支付ID设置
    private static final String WXQQLS="wxqq_ls";

    //微信统一支付id
    private static final String ORDERID="oreder_iud";

    //公告推送设置
    private static final String NOTIFICATIONIMAGE="notification_image";
    /**
     * All notification keys hold strings. Only getNotificationid defaults to "0"; the others
     * default to "".
     */
    private static final String NOTIFICATIONID="notification_id";
    private static final String NOTIFICATIONCONTENT="notification_content";
    private static final String NOTIFICATIONTITLE = "notification_title";
    private static final String NOTIFICATIONURL = "notification_url";
    // ================================================================
    // FIELDS
    // ================================================================
    private static final String USER_ID = "user_id";// 用户id
    /**
     * USER_SID and USER_SID_TEMP are separate keys, so the session id and the temporary session
     * value never overwrite each other.
     */
    private static final String USER_SID = "user_sid";// 用户sid
    private static final String OTHER_USER_ID = "other_user_id";
    private static final String USER_SID_TEMP = "user_sid_temp";// 用户sid_temp
    private static final String USER_NAME = "user_name";// // 用户名字
    private static final String USERPICE = "user_pice";// // 用户头像
    private static final String NICHENG = "user_nichneg"; //用户昵称
    private static final String RECHARGEMONEY = "recharge_money";//用户充值金额
    /**
     * SERVER_ID is the only key whose getter falls back to a fixed non-empty string when nothing
     * is saved.
     */
    private static final String SERVER_ID = "server_id";// server的id
    private static final String DNS = "dns";// dns服务器

    private static final String SERVER_ROUTE ="server_route" ;//重定向的地址
    private static final String SERVER_ROUTE_PASSWORD = "server_route_pwd";//重定向的密码
    private static final String JUMP = "jump";//跳转

    /**
     * USER_ROUTE_PACKEGE holds a string, while USER_ROUTE_PACKEGE_TYPE holds an int.
     * SharedPreferences throws ClassCastException when a key is read with a getter of another
     * type, so each key must keep the type its setter writes.
     */
    private static final String USER_ROUTE_PACKEGE = "route_packege";//用户跳转到重定向网页的时间
    private static final String USER_ROUTE_PACKEGE_TYPE = "route_packege_type";//用户跳转到重定向网页的时间的状态

    private static final String PASSWORD="password";//密码
    private static final String PERSONALOROTHER = "personal_or_other";//个人或其他标示
    private static final String PHONE = "regist_phone";//注册电话
    private static final String UNINONID="unionid";  //微信验证
    private static final String PROT="prot"; //提交注册---用户是否同意《服务协议》
    private static final String  LOGIN_FIRST = "login_first";//登陆初始化
    private static final String  LOGIN_TYPE = "login_type_string";//用户那个方式登陆  微信等等
    private static final String THIRDLOGIN="third_login";//第三方登录
    private static final String CPATCHA = "regist_cpatcha";// ，手机注册验证码
    private static final String COMMONPROBLEM = "common_problem";//常见问题
    private static final String QUEST_TYPE = "quest_type";
    private static final String ABOUT = "about";//关于我们
    private static final String CALULATIONDETAILS ="calculation_details";//计算详情
    private static final String GRAPHICDETAILS = "graphic_details";//图文详情
    private static final String SERVICEPROVISION = "service_provision";//服务条款
    private static final String USER_AGREEMENT = "user_agreement";//用户协议
    private static final String SOURCE = "source";//不同的渠道来源
    private static final String GOODSSHARE = "goods_share_url";//分享的URl

    /**
     * LOGIN_ISRELOGIN, the animation flags and APK_NEED_UPDATE are stored as booleans. They must
     * be read only through getBoolean.
     */
    private static final String LOGIN_ISRELOGIN = "is_relogin";//重新登录
    private static final String SAVECART="save_cart";//保存购物车
    private static final String SAVECOM="save_com";//商品数量
    private static final String APK_VERSION_CLIENT = "apk_version";//apk版本号
    private static final String APK_DOWN_URL = "apk_down_url";//apk下载地址
    private static final String APK_ANIMATION ="apk_animation";
    private static final String APK_ANIMATION_PUSH = "apk_animation_push";

    private static final String APK_NEED_UPDATE = "need_update";//是否需要更新
    private static final String FORGETIMAGE = "forget_image";//动画背景
    private static final String REGISTIMAGE = "regist_image";//动画背景
    private static final String LOGINIMAGE = "login_image";//动画背景

    /**
     * WININGNUM and COMNPERID are stored as ints through putInt. They default to 0 when unset.
     */
    private static final String WININGNUM = "win_num";
    private static final String COMNPERID = "nper_id";
    private static final String ACTIVIYIMAGE = "activity_image";//活动图片的背景
    private static final String ACTIVIYIMAGEURL = "activity_image_url";//活动图片加载的网络地址

    private static final String SPLASHIMAGE = "splash_image";//启动页面的背景图片
    private static final String SPLASHACTIVITY = "splash_activity";//启动页面的活动向

    private static final String LOGINTEXT = "login_text";


    /**
     * When spu is null, a fresh SharePreferenceUtil is built over the same SP_NAME file; otherwise
     * spu is returned. Objects built this way share the data on disk, but each has its own editor.
     */
    public static SharePreferenceUtil getInstance(Context context) {
        return spu == null ? new SharePreferenceUtil(context) : spu;
    }


    /**
     * For a new object sp starts null, so this branch opens the file and creates the editor.
     * MODE_PRIVATE limits the file to this app. A null context makes the getSharedPreferences call
     * throw NullPointerException.
     */
    public SharePreferenceUtil(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }
    /**
     * Returns "" when the key was never set or has been removed. A caller therefore can't tell
     * unset from an empty string saved on purpose.
     */
    public String getAlipayopen() {
        return sp.getString(ALIPAYOPEN, "");
    }
    /**
     * In Android SharedPreferences, putString with a null value removes the key, after which the
     * getter returns its default again. commit() writes synchronously on the calling thread, so
     * calling this from the UI thread blocks until the disk write ends.
     */
    public void setAlipayopen(String alipayopen) {
        this.editor.putString(ALIPAYOPEN, alipayopen);
        this.editor.commit();
    }
    public String getWxpayopen() {
        return sp.getString(WXPAYOPEN,"");
    }
    public void setWxpayopen(String wxpayopen) {
        this.editor.putString(WXPAYOPEN, wxpayopen);
        this.editor.commit();
    }

    /**
     * The login switches below follow the same pattern: one string each, defaulting to "" when
     * unset.
     */
    public String getQqloginopen() {
        return sp.getString(QQLOGINOPEN,"");
    }
    public void setQqloginopen(String qqloginopen) {
        this.editor.putString(QQLOGINOPEN, qqloginopen);
        this.editor.commit();
    }

    public String getWxloginopen() {
        return sp.getString(WXLOGINOPEN,"");
    }
    public void setWxloginopen(String wxloginopen) {
        this.editor.putString(WXLOGINOPEN, wxloginopen);
        this.editor.commit();
    }

    public String getSinaloginopen() {
        return sp.getString(SINALOGINOPEN, "");
    }
    public void setSinaloginopen(String sinapen) {
        this.editor.putString(SINALOGINOPEN, sinapen);
        this.editor.commit();
    }

    /**
     * SOURCE holds a free-form string. An empty result means no source was ever saved.
     */
    public String getSource() {
        return sp.getString(SOURCE, "");
    }
    public void setSource(String source) {
        this.editor.putString(SOURCE, source);
        this.editor.commit();
    }

    public String getUserName() {
        return sp.getString(USER_NAME, "");
    }

    public void setUserName(String UserName) {
        this.editor.putString(USER_NAME, UserName);
        this.editor.commit();
    }
    public String getUserPice() {
        return sp.getString(USERPICE, "");
    }

    public void setUserPice(String UserPice) {
        this.editor.putString(USERPICE, UserPice);
        this.editor.commit();
    }

    /**
     * Defaults to "0" rather than "". Before any setProt call, the result is "0". setProt(null)
     * removes the key, and "0" comes back.
     */
    public String getProt() {
        return sp.getString(PROT, "0");
    }
    public void setProt(String prot) {
        this.editor.putString(PROT, prot);
        this.editor.commit();
    }
    public String getNiCheng() {
        return sp.getString(NICHENG, "");
    }
    public void setNiCheng(String nicheng) {
        this.editor.putString(NICHENG, nicheng);
        this.editor.commit();
    }
    public String getScore() {
        return sp.getString(SCORE, "");
    }
    public void setScore(String score) {
        this.editor.putString(SCORE, score);
        this.editor.commit();
    }

    public String getGoodShare() {
        return sp.getString(GOODSSHARE, "");
    }
    /**
     * The parameter name is shared with setScore, but the value is written under GOODSSHARE. It is
     * read back only by getGoodShare.
     */
    public void setGoodShare(String score) {
        this.editor.putString(GOODSSHARE, score);
        this.editor.commit();
    }

    /**
     * The text keys from here to setAbout each store one string under their own key. They don't
     * affect one another.
     */
    public String getGraphic() {
        return sp.getString(GRAPHICDETAILS, "");
    }
    public void setGraphic(String score) {
        this.editor.putString(GRAPHICDETAILS, score);
        this.editor.commit();
    }

    public String getCalulation() {
        return sp.getString(CALULATIONDETAILS, "");
    }
    public void setCalulation(String score) {
        this.editor.putString(CALULATIONDETAILS, score);
        this.editor.commit();
    }

    public String getUserAgreement() {
        return sp.getString(USER_AGREEMENT, "");
    }
    public void setUserAgreement(String score) {
        this.editor.putString(USER_AGREEMENT, score);
        this.editor.commit();
    }
    public String getServiceProvision() {
        return sp.getString(SERVICEPROVISION, "");
    }
    public void setServiceProvision(String score) {
        this.editor.putString(SERVICEPROVISION, score);
        this.editor.commit();
    }

    public String getCommonProblem() {
        return sp.getString(COMMONPROBLEM, "");
    }
    public void setCommonProblem(String score) {
        this.editor.putString(COMMONPROBLEM, score);
        this.editor.commit();
    }

    public String getAbout() {
        return sp.getString(ABOUT, "");
    }
    public void setAbout(String score) {
        this.editor.putString(ABOUT, score);
        this.editor.commit();
    }
    /**
     * QUEST_TYPE is a plain string whose default is "".
     */
    public String getQuestType() {
        return sp.getString(QUEST_TYPE, "");
    }
    public void setQuestType(String questtype){
        this.editor.putString(QUEST_TYPE, questtype);
        this.editor.commit();
    }
//=====================================================================
    // 用户相关参数
    // =====================================================================
    public String getUserId() {
        return sp.getString(USER_ID, "");
    }

    /**
     * Stores the user id as text. An empty string is a valid stored value, and getUserId returns
     * it unchanged.
     */
    public void setUserId(String userid) {
        this.editor.putString(USER_ID, userid);
        this.editor.commit();
    }


     /**
      * OTHER_USER_ID is a separate key from USER_ID, so setting one leaves the other as it was.
      */
     public String getOtherUserId(){
       return sp.getString(OTHER_USER_ID,"");
    }
  public void setOtherUserId(String userid){
       this.editor.putString(OTHER_USER_ID,userid);
        this.editor.commit();
   }



    public String getSessionId() {
        return sp.getString(USER_SID, "");
    }

    /**
     * Overwrites any earlier session id at once. Readers on other SharePreferenceUtil objects over
     * the same file see the new value after the commit.
     */
    public void setSessionId(String usersid) {
        this.editor.putString(USER_SID, usersid);
        this.editor.commit();
    }

    public String getSessionTemp() {
        return sp.getString(USER_SID_TEMP, "");
    }

    /**
     * Writes USER_SID_TEMP, which getSessionTemp reads back; getSessionId doesn't see it.
     */
    public void setSessionTemnp(String session) {
        this.editor.putString(USER_SID_TEMP, session);
        this.editor.commit();
    }

    // =====================================================================
    // Server相关参数
    // =====================================================================
    public String getServerID() {
        // With nothing saved, this returns the fixed string "753996" instead of "". After
        // setServerID("") the stored empty string is returned, not the default.
        return sp.getString(SERVER_ID, "753996");
    }

    public void setServerID(String serverid) {
        this.editor.putString(SERVER_ID, serverid);
        this.editor.commit();
    }

    public String getDns() {
        return sp.getString(DNS, "");
    }

    public void setDns(String dns) {
        this.editor.putString(DNS, dns);
        this.editor.commit();
    }

    /**
     * The route and its password are kept under two keys. Each setter commits on its own, so a
     * reader between the two calls can see a new route with the old password.
     */
    public void setServerRoute(String serverroute) {
        this.editor.putString(SERVER_ROUTE, serverroute);
        this.editor.commit();
    }

    public String getServerRoute() {//代表重定向的地址
        return sp.getString(SERVER_ROUTE, "");
    }
    public String getServerRoutePassword() {
        return sp.getString(SERVER_ROUTE_PASSWORD, "");
    }
    public void setServerRoutePassword(String serverRoutePassword) {
        this.editor.putString(SERVER_ROUTE_PASSWORD, serverRoutePassword);
        this.editor.commit();
    }


    /**
     * The out-time value is stored as text, while its status is stored separately as an int.
     */
    public String getPackgeOutTime() {
        return sp.getString(USER_ROUTE_PACKEGE, "");
    }
    public void setPackgeOutTime(String outTime) {
        this.editor.putString(USER_ROUTE_PACKEGE, outTime);
        this.editor.commit();
    }
    /**
     * Returns 0 until setPackgeOutTimeType is called. Reading this key through getString would
     * throw ClassCastException.
     */
    public int getPackgeOutTimeType() {
        return sp.getInt(USER_ROUTE_PACKEGE_TYPE, 0);
    }
    public void setPackgeOutTimeType(int type) {
        this.editor.putInt(USER_ROUTE_PACKEGE_TYPE, type);
        this.editor.commit();
    }


    /**
     * Holds the cart as one string. Each setCart call replaces the whole stored value.
     */
    public String getCart() {
        return sp.getString(SAVECART, "");
    }
    public void setCart(String cart) {
        this.editor.putString(SAVECART, cart);
        this.editor.commit();
    }
    /**
     * The recharge amount is stored as a string under RECHARGEMONEY, a key separate from BALANCE.
     */
    public String getMoney() {
        return sp.getString(RECHARGEMONEY, "");
    }
    public void setMoney(String money) {
        this.editor.putString(RECHARGEMONEY, money);
        this.editor.commit();
    }
    public String getBalance() {
        return sp.getString(BALANCE, "");
    }
    public void setBalance(String money) {
        this.editor.putString(BALANCE, money);
        this.editor.commit();
    }
    /**
     * Returns "" after LoginOut, because LoginOut writes an empty string here.
     */
    public String getPassword() {
        return sp.getString(PASSWORD, "");
    }
    public void setPassword(String pass) {
        this.editor.putString(PASSWORD, pass);
        this.editor.commit();
    }

    /**
     * Holds the personal-or-other marker as text, with "" when unset.
     */
    public String getPerOrOther(){
        return sp.getString(PERSONALOROTHER,"");
    }
    public void setPerOrOther(String pass) {
        this.editor.putString(PERSONALOROTHER, pass);
        this.editor.commit();
    }


    public String getJump(){
        return sp.getString(JUMP,"");
    }
    public void setJump(String jump) {
        this.editor.putString(JUMP, jump);
        this.editor.commit();
    }

    /**
     * Defaults to false, so the flag reads as off until setIsReLogin(true) is committed.
     */
    public boolean getIsReLogin(){
        return sp.getBoolean(LOGIN_ISRELOGIN,false);
    }
    public void setIsReLogin(boolean b) {
        this.editor.putBoolean(LOGIN_ISRELOGIN, b);
        this.editor.commit();
    }

    /**
     * This key is declared beside its accessors rather than with the other constants. It is stored
     * as a boolean.
     */
    private static final String SIGNDATA = "sign_data";
    public boolean getIsSginData(){
        return sp.getBoolean(SIGNDATA,false);
    }
    public void setIsSginData(boolean b) {
        this.editor.putBoolean(SIGNDATA, b);
        this.editor.commit();
    }

    public void setLoginFirst(String login) {
        this.editor.putString(LOGIN_FIRST, login);
        this.editor.commit();
    }

    /**
     * Defaults to "1" when nothing is saved. After setLoginFirst("0"), it reads "0" on later
     * launches, since the value persists in the file.
     */
    public String getLoginFirst() {
        return sp.getString(LOGIN_FIRST, "1");//默认第一次
    }

    public String getLoginType() {
        return sp.getString(LOGIN_TYPE, "");
    }

    public void setLoginType(String type) {
        this.editor.putString(LOGIN_TYPE, type);
        this.editor.commit();
    }
    /**
     * Defaults to "0" rather than "". setThirdLogin(null) removes the key, and "0" comes back.
     */
    public String getThirdLogin(){
        return sp.getString(THIRDLOGIN,"0");
    }
    public void setThirdLogin(String type){
        this.editor.putString(THIRDLOGIN,type);
        this.editor.commit();
    }


    /**
     * Stores the union id as given; getUnionid returns "" until this is called.
     */
    public void  setUnionid(String type) {
        this.editor.putString(UNINONID, type);
        this.editor.commit();
    }
    public String getUnionid() {
        return sp.getString(UNINONID,"");
    }

    /**
     * The phone number and the verification code are kept under two keys. Each is written and read
     * on its own.
     */
    public String getRegistPhone() {
        return sp.getString(PHONE, "");
    }
    public void setRegistPhone(String phone) {
        this.editor.putString(PHONE, phone);
        this.editor.commit();
    }


    public String getRegistCpatcha() {
        return sp.getString(CPATCHA, "");
    }

    public void setRegistCpatcha(String cpatcha) {
        this.editor.putString(CPATCHA, cpatcha);
        this.editor.commit();
    }

    /**
     * APK_ANIMATION and APK_ANIMATION_PUSH are separate boolean keys. Changing one leaves the
     * other as it was.
     */
    public void setApkAnimation(boolean animation) {
        this.editor.putBoolean(APK_ANIMATION, animation);
        this.editor.commit();
    }
    /**
     * Defaults to true, so the animation reads as on until setApkAnimation(false) is committed.
     */
    public boolean getApkAnimation() {
       return sp.getBoolean(APK_ANIMATION, true);
    }

    public void setApkAnimationPush(boolean animation) {
        this.editor.putBoolean(APK_ANIMATION_PUSH, animation);
        this.editor.commit();
    }
    public boolean getApkAnimationPush() {
        return sp.getBoolean(APK_ANIMATION_PUSH, true);
    }

    /**
     * The client version string and the download URL are stored under two keys, each committed on
     * its own.
     */
    public void setApkVersionClient(String version) {
        this.editor.putString(APK_VERSION_CLIENT, version);
        this.editor.commit();
    }

    public String getApkVersionClient() {
        return sp.getString(APK_VERSION_CLIENT, "");
    }
    public void setApkVersionUrl(String version) {
        this.editor.putString(APK_DOWN_URL, version);
        this.editor.commit();
    }

    public String getApkVersionUrl() {
        return sp.getString(APK_DOWN_URL, "");
    }
    public void setNeedUpdate(boolean update) {
        this.editor.putBoolean(APK_NEED_UPDATE, update);
        this.editor.commit();
    }

    /**
     * Defaults to false, so no update is reported until setNeedUpdate(true) has been committed.
     */
    public boolean getNeedUpdate() {
        return sp.getBoolean(APK_NEED_UPDATE, false);
    }

    /**
     * The image and activity setters from here each store one string under their own key. Every
     * getter defaults to "".
     */
    public void setSplashimage(String image) {
        this.editor.putString(SPLASHIMAGE, image);
        this.editor.commit();
    }

    public String getSplashimage() {
        return sp.getString(SPLASHIMAGE, "");
    }
    public void setLoginImage(String image) {
        this.editor.putString(LOGINIMAGE, image);
        this.editor.commit();
    }

    public String getLoginImage() {
        return sp.getString(LOGINIMAGE, "");
    }

    public void setRegistImage(String image) {
        this.editor.putString(REGISTIMAGE, image);
        this.editor.commit();
    }

    public String getRegistImage() {
        return sp.getString(REGISTIMAGE, "");
    }

    public void setForgetImage(String image) {
        this.editor.putString(FORGETIMAGE, image);
        this.editor.commit();
    }

    public String getForgetImage() {
        return sp.getString(FORGETIMAGE, "");
    }

    public void setActiviyimage(String image) {
        this.editor.putString(ACTIVIYIMAGE, image);
        this.editor.commit();
    }

    public String getActiviyimage() {
        return sp.getString(ACTIVIYIMAGE, "");
    }

    public void setActiviyimageurl(String image) {
        this.editor.putString(ACTIVIYIMAGEURL, image);
        this.editor.commit();
    }

    public String getActiviyimageurl() {
        return sp.getString(ACTIVIYIMAGEURL, "");
    }

    public void setSplash(String image) {
        this.editor.putString(SPLASHACTIVITY, image);
        this.editor.commit();
    }

    public String getSplash() {
        return sp.getString(SPLASHACTIVITY, "");
    }

    /**
     * LOGINTEXT is a plain string that defaults to "".
     */
    public void setLoginText(String image) {
        this.editor.putString(LOGINTEXT, image);
        this.editor.commit();
    }


    public String getLoginText() {
        return sp.getString(LOGINTEXT, "");
    }

    /**
     * The title, content, URL, image and id of a notification are written by five separate
     * commits. A reader between them can see a mix of old and new fields.
     */
    public void setNotificationTitle(String image) {
        this.editor.putString(NOTIFICATIONTITLE, image);
        this.editor.commit();
    }

    public String getNotificationTitle() {

        return sp.getString(NOTIFICATIONTITLE, "");
    }

    public void setNotificationcontent(String image) {
        this.editor.putString(NOTIFICATIONCONTENT, image);
        this.editor.commit();
    }

    public String getNotificationcontent() {

        return sp.getString(NOTIFICATIONCONTENT, "");
    }

    public void setNotificationUrl(String image) {
        this.editor.putString(NOTIFICATIONURL, image);
        this.editor.commit();
    }

    public String getNotificationUrl() {
        return sp.getString(NOTIFICATIONURL, "");
    }

    public void setNotificationimage(String image) {
        this.editor.putString(NOTIFICATIONIMAGE, image);
        this.editor.commit();
    }

    public String getNotificationimage() {
        return sp.getString(NOTIFICATIONIMAGE, "");
    }

    public void setNotificationid(String image) {
        this.editor.putString(NOTIFICATIONID, image);
        this.editor.commit();
    }

    /**
     * Defaults to "0" instead of "", so an unset notification id reads as "0".
     */
    public String getNotificationid() {
        return sp.getString(NOTIFICATIONID, "0");
    }



    /**
     * The order id is kept under the ORDERID key text "oreder_iud". That literal, not the method
     * name, is what the file holds.
     */
    public String getOrderId() {
        return sp.getString(ORDERID, "");
    }
    public void setOrderId(String orderId) {
        this.editor.putString(ORDERID, orderId);
        this.editor.commit();
    }

    /**
     * getWXAPPS and getWXAPPKey read two different keys, WXAPPS and WXAPPK. A value set through
     * one never shows up in the other.
     */
    public String getWXAPPS() {
        return sp.getString(WXAPPS, "");
    }
    public void setWXAPPS(String  wxappS) {
        this.editor.putString(WXAPPS, wxappS);
        this.editor.commit();
    }

    public String getWXAPPKey() {
        return sp.getString(WXAPPK, "");
    }
    public void setWXAPPKey(String wxappKey) {
        this.editor.putString(WXAPPK, wxappKey);
        this.editor.commit();
    }

    public String getQQAppID() {
        return sp.getString(QQAPPID, "");
    }

    public void setQQAppID(String qqAppID) {
        this.editor.putString(QQAPPID, qqAppID);
        this.editor.commit();
    }

    /**
     * Defaults to "0". Saving "" keeps "" rather than falling back to "0".
     */
    public String getWxpays() {
        return sp.getString(WXPAYS,"0");
    }
    public void setWxpays(String wxpays) {
        this.editor.putString(WXPAYS, wxpays);
        this.editor.commit();
    }

    public String getWxQqls() {
        return sp.getString(WXQQLS,"0");
    }
    public void setWxQqls(String wxQqls) {
        this.editor.putString(WXQQLS, wxQqls);
        this.editor.commit();
    }

    public String getAlipayaccount() {
        return sp.getString(ALIPAYACCOUNT, "");
    }

    /**
     * This setter writes ALIPAYACCOUNT, which getAlipayaccount reads back.
     */
    public void setgetAlipayaccount(String aliapyaccount) {
        this.editor.putString(ALIPAYACCOUNT, aliapyaccount);
        this.editor.commit();
    }

    public String getAliPayId() {
        return sp.getString(ALIPAYID, "");
    }

    public void setAliPayId(String aplipayid) {
        this.editor.putString(ALIPAYID, aplipayid);
        this.editor.commit();
    }

    /**
     * SAVECOM holds the count as text, so an unset count reads as "", not "0".
     */
    public String getCount() {
        return sp.getString(SAVECOM, "");
    }
    public void setCount(String count) {
        this.editor.putString(SAVECOM, count);
        this.editor.commit();
    }

    /**
     * WXTYPE is a plain string with an empty default.
     */
    public String getWxtype() {
        return sp.getString(WXTYPE, "");
    }
    public void setWxtype(String wxtype) {
        this.editor.putString(WXTYPE, wxtype);
        this.editor.commit();
    }
    /**
     * Read with getInt, so it returns 0 until setNperid is called. Writing this key through
     * putString would make this getter throw ClassCastException.
     */
    public int getNperid() {
        return sp.getInt(COMNPERID,0);
    }

    public void setNperid(int num) {
        this.editor.putInt(COMNPERID, num);
        this.editor.commit();
    }
    /**
     * Same int rule as getNperid: it defaults to 0, and a non-int value under this key would
     * throw.
     */
    public int getWinngID() {
        return sp.getInt(WININGNUM,0);
    }
    public void setWinngID(int num) {
        this.editor.putInt(WININGNUM, num);
        this.editor.commit();
    }

    /**
     * Writes "" to the password key through setPassword and commits. The user id, session ids,
     * login type and other keys keep their stored values.
     */
    public void LoginOut(){
            setPassword("");
    }

}
