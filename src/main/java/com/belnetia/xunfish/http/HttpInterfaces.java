/*
 * Holds the server addresses the app's requests go to, as public static string constants with no
 * behaviour of their own. Most are built by appending a controller and action path to HTTPHEAD,
 * while the full literal addresses end in "?sign=" and leave that query value empty for the caller
 * to append. Because each value is a constant expression, every use is inlined into the calling
 * class at compile time, so changing an address needs the callers rebuilt too. The rest of the
 * class is hook plumbing: when the static $change is set, construction and calls into Object's
 * methods are routed through it by name.
 */
package com.belnetia.xunfish.http;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Instances hold no state, since every endpoint is static; constructing one does nothing beyond
 * the hook check in init$0.
 */
public class HttpInterfaces {

    /**
     * Replacement hook read by init$0; while it is null every method runs its own body, and
     * volatile makes a newly installed hook visible to every thread at its next read.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Ends in a slash so appended paths need no leading slash; HTTPHEAD + "Order/wxpaySign" gives
     * the base followed directly by Order/wxpaySign, and dropping the trailing slash would break
     * every derived address.
     */
    public static final String HTTPHEAD = "https://api.shop.example/index.php/api/";
    /**
     * 自动生成签名
     */
    public static final String ORDER = "https://api.shop.example/index.php/api/green/wx_android_gen_sign/?sign=";
    /**
     * Plain concatenation with no separator check. Path casing differs across constants (system/
     * against System/, user/ against User/) and is sent exactly as written.
     */
    public static final String GUIDE = HttpInterfaces.HTTPHEAD + "system/app_first_guide_img";
    public static final String SPLASH = HttpInterfaces.HTTPHEAD + "system/app_index_guide_img";
    //微信支付
    public static final String WXPAYSIGN = HttpInterfaces.HTTPHEAD + "Order/wxpaySign";
    //支付宝支付
    public static final String ALIPAY = HttpInterfaces.HTTPHEAD + "Order/alipaySign";
    //个人充值
    public static final String CHARGE = HttpInterfaces.HTTPHEAD + "Order/personalCharge";
    //微信充值
    public static final String WXCHARGE = HttpInterfaces.HTTPHEAD + "Order/wxpayCharge";
    //支付宝充值
    public static final String RECHARGESIGN = HttpInterfaces.HTTPHEAD + "Order/alipay_recharge_sign";
    //确认订单
    public static final String COMFIRMORDER = HttpInterfaces.HTTPHEAD + "Order/confirmOrder";
    //提交订单
    public static final String SUMBITORDER = HttpInterfaces.HTTPHEAD + "Order/submitOrder";
    //个人交易支付
    public static final String PERSONALPAY = HttpInterfaces.HTTPHEAD + "Order/personalPay";
    //想要留言
    public static final String WANTLEAVE = HttpInterfaces.HTTPHEAD + "Order/wantLeave";
    //全部分享
    public static final String ALLSHARE = HttpInterfaces.HTTPHEAD + "Buy/allShare";
    //个人分享
    public static final String PERSONALSHARE = HttpInterfaces.HTTPHEAD + "Buy/personalShare";
    //其他分享
    public static final String OHTERSHARE = HttpInterfaces.HTTPHEAD + "Buy/otherShare";
    //确认地址
    public static final String CONFIRMSENDADDRESS = HttpInterfaces.HTTPHEAD + "Buy/confirmSendAddress";
    //确认收货
    public static final String CONFIRMRECEIPT = HttpInterfaces.HTTPHEAD + "Buy/ConfirmReceipt";
    //其他用户中奖记录
    public static final String OTHERLWIN = HttpInterfaces.HTTPHEAD + "Buy/otherWinRecord";
    //中奖通知
    public static final String WINNOTICE = HttpInterfaces.HTTPHEAD + "Goods/winNotice";
    //充值记录
    public static final String CHARGERECORD = HttpInterfaces.HTTPHEAD + "Order/rechargeRecord";
    //软件更新
    public static final String UPDATE = HttpInterfaces.HTTPHEAD + "System/androidUpdate";
    //分享详情
    public static final String GOODSSHAREDETAIL = HttpInterfaces.HTTPHEAD + "Buy/goodsShareDetail";
    //后台配置
    public static final String PACKAGECONF = HttpInterfaces.HTTPHEAD + "System/package_conf";
    //系统消息通知
    public static final String NOTIFICATION = "https://api.shop.example/index.php/api/green/get_push_list/?sign=";
    //获取应用的信息
    public static final String GETIMAGE = "https://api.shop.example/index.php/api/green/get_app_info/?sign=";
    //用户信息
    public static final String USERINFO = "https://api.shop.example/index.php/api/green/get_user_info/?sign=";
    //获取token
    public static final String TOKE = "https://api.shop.example/index.php/api/green/wc_pay_get_access_token/?sign=";
    //获取心跳
    public static final String BEAT = "https://api.shop.example/index.php/api/user/green/beat/?sign=";

    //系统url
    public static final String SYSTEMURL = HttpInterfaces.HTTPHEAD + "System/systemUrl";

    //上下广播文字
    public static final String HOMETEXT = HttpInterfaces.HTTPHEAD + "Goods/scrollText";

    //即将揭晓
    public static final String TOANNOUNCE = HttpInterfaces.HTTPHEAD + "Goods/beforeAnnounce";
    //位置5&10申请夺宝
    public static final String TenGOODS = HttpInterfaces.HTTPHEAD + "Goods/tenGoods";
    //下一期
    public static final String NEXTNPER = HttpInterfaces.HTTPHEAD + "Goods/nextNper";
    //夺宝详情
    public static final String LOTTERYGOODS = HttpInterfaces.HTTPHEAD + "Goods/theLotteryGoods";
    //首页轮播图
    public static final String CAROUSE = HttpInterfaces.HTTPHEAD + "Goods/homeCarouse";
    //注册
    public static final String REGIST = HttpInterfaces.HTTPHEAD + "user/register";
    //绑定登录
    public static final String BINDINGLOGIN = HttpInterfaces.HTTPHEAD + "user/bindingLogin";
    //登陆
    public static final String LOGIN = HttpInterfaces.HTTPHEAD + "user/login";
    //直接登陆
    public static final String DIRECTLOGIN = HttpInterfaces.HTTPHEAD + "user/directLogin";
    //第三方登录
    public static final String THIRDLOGIN = HttpInterfaces.HTTPHEAD + "User/thirdLogin";

    //手机号验证码获取
    public static final String PHONECODE = HttpInterfaces.HTTPHEAD + "user/getCode";
    // 会员登出
    public static final String LOGINOUT = HttpInterfaces.HTTPHEAD + "user/logout";
    //手机验证跟密码修改
    public static final String FORGET = HttpInterfaces.HTTPHEAD + "user/forgetPassword";
    //修改手机号码
    public static final String MODIFYPHONE = HttpInterfaces.HTTPHEAD + "user/modifyPhone";
    //修改密码
    public static final String MODIFYPASSWORD = HttpInterfaces.HTTPHEAD + "user/modifyPassword";
    //地址添加
    public static final String ADDRESSADD = HttpInterfaces.HTTPHEAD + "user/addressAdd";
    //地址删除
    public static final String ADDRESSDELETE = HttpInterfaces.HTTPHEAD + "user/addressDelete";
    //地址修改
    public static final String ADDRESSUPDATE = HttpInterfaces.HTTPHEAD + "user/addressModify";
    //地址列表
    public static final String ADDRESSLIST = HttpInterfaces.HTTPHEAD + "user/addressList";
    //个人夺宝记录
    public static final String PERSONALLNDIANA = HttpInterfaces.HTTPHEAD + "Buy/personIndiana";
    //夺宝详情列表(夺宝记录详情列表数量)
    public static final String PERSONALLNDIANADETAIL = HttpInterfaces.HTTPHEAD + "Buy/personIndianaDetails";
    //获得夺宝号(夺宝详情)
    public static final String PERSONALLNDIANANUMBER = HttpInterfaces.HTTPHEAD + "Buy/personViewNumber";
    //其他用户夺宝记录
    public static final String OTHERLLNDIANA = HttpInterfaces.HTTPHEAD + "Buy/otherIndiana";
    //其他用户夺宝详情记录
    public static final String OTHERLNDIANADETAIL = HttpInterfaces.HTTPHEAD + "Buy/otherIndianaDetails";
    //其他人获得夺宝号
    public static final String OTHERLNDIANANUMBER = HttpInterfaces.HTTPHEAD + "Buy/otherViewNumber";
    //搜索列表
    public static final String SEARCH = HttpInterfaces.HTTPHEAD + "Goods/search";
    //首页-商品分类
    public static final String CATELIST = HttpInterfaces.HTTPHEAD + "Goods/cateList";
    //根据分类获取商品列表
    public static final String CATEGOODS = HttpInterfaces.HTTPHEAD + "Goods/cateGoods";
    //商品详情
    public static final String COMMODITYDETAIL = HttpInterfaces.HTTPHEAD + "Goods/goodsDetail";
    //商品详情(轮播图和信息)
    public static final String COMMODITYINFO = HttpInterfaces.HTTPHEAD + "Goods/homeGoodsInfo";
    //提交分享
    public static final String SUBMITSHARE = HttpInterfaces.HTTPHEAD + "Buy/submitShare";
    //中奖信息填写
    public static final String PRIZEINFOCONFIRM = HttpInterfaces.HTTPHEAD + "Buy/prizeInfoConfirm";
    //获取购物车
    public static final String CARTLIST = HttpInterfaces.HTTPHEAD + "Cart/cartList";
    //批量添加购物车
    public static final String ALLADDCART = HttpInterfaces.HTTPHEAD + "Cart/allAddCart";
    //添加购物车
    public static final String ADDCART = HttpInterfaces.HTTPHEAD + "Cart/addCart";
    //删除购物车
    public static final String CARTDELETE = HttpInterfaces.HTTPHEAD + "Cart/deleteCart";
    //修改购物车商品数量
    public static final String MODIFYCART = HttpInterfaces.HTTPHEAD + "Cart/modifyCartNum";

    //其他用户分享详情
    public static final String OTHERSHAREDETAIL = HttpInterfaces.HTTPHEAD + "Buy/otherShareDetail";
    /**
     * Like the commented constants above, these four append a controller and action path to
     * HTTPHEAD and carry no sign parameter.
     */
    public static final String PERSONALSHAREDETAIL = HttpInterfaces.HTTPHEAD + "Buy/personalShareDetail";
    public static final String PERSONALWIN = HttpInterfaces.HTTPHEAD + "Buy/personalWinRecord";
    public static final String AJAXGOODSDETAIL = HttpInterfaces.HTTPHEAD + "Goods/AjaxGoodsDetail";
    public static final String ACTIVITYINFO = HttpInterfaces.HTTPHEAD + "Goods/activityInfo";


    public static final String MODIFYUSERPIC = HttpInterfaces.HTTPHEAD + "user/modifyUserPic";
    public static final String NICKNAME = HttpInterfaces.HTTPHEAD + "user/modifyNickName";

    /**
     * With $change null this does nothing, as the class has no instance fields to set up.
     */
    public HttpInterfaces() {
        init$0();
    }

    // Instant Run hot-swap support: redirected construction and super calls

    HttpInterfaces(Object[] args, InstantReloadException e) {
        // Used for a hook-built instance: the array returned by the hook's init$args step names
        // which initialisation init$1 runs.
        init$1(args, e);
    }

    /**
     * Lets code outside the class call Object's own implementations on target, chosen by the hash
     * of name. Primitive results are boxed, void methods yield null, and an unmatched name throws
     * InstantReloadException carrying the name, its hash and this class's path. Any throwable,
     * including checked ones such as InterruptedException from wait, leaves through rethrow$
     * unwrapped.
     */
    public static Object access$super(HttpInterfaces target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive as Objects, so numbers are unboxed through Number, which
                    // accepts any boxed numeric type.
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/http/HttpInterfaces"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Also catches the InstantReloadException from the default branch; it is rethrown as
            // it is, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        // Reads the field once so both checks below test the same hook even if $change is replaced
        // meanwhile.
        IncrementalChange localChange = $change;
        if (localChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // The hook's init$args result goes to init$1 to pick an initialisation path; the
            // second dispatch then runs the hook's constructor body with this.
            init$1((Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/http/HttpInterfaces;)V", new Object[]{this});
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            // Matches on the hash of the name in args[0]: one case does nothing, the other re-runs
            // init$0, and any other name throws InstantReloadException.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 1014692402:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/http/HttpInterfaces"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws thrown unchanged even when it is checked, because the cast to T is erased and checks
     * nothing at run time. The RuntimeException return type is never produced; it lets callers
     * write throw rethrow$(...) so the branch visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly so access$super can reach it from outside
     * the class; an explicit super call skips any override in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Like every wait variant, this needs the caller to hold this object's monitor, or Object.wait
     * throws IllegalMonitorStateException.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException here, because this class does not implement
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
