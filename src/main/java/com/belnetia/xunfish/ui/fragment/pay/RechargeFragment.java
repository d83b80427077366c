/*
 * Recharge screen where the user picks an amount and a payment channel, then the server is asked
 * to create a WeChat Pay or Alipay order. onCreateView inflates the layout once, registers the
 * WeChat API, wires every control in init and shows each payment radio button only when its saved
 * flag is "1". Charge and WxPay post the amount, and the response objects built from this fragment
 * handle the replies. pay then builds an Alipay order string around Charge_id and sends it to
 * Alipay for signing. Static access methods let code outside the class read and set the shared
 * fields.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class RechargeFragment extends BaseTitleFragment {

    public static transient volatile IncrementalChange $change;

    private static final int SDK_PAY_FLAG = 1;



    /**
     * Custom-amount field. It shares RechargeListener with the five preset amount buttons, so all
     * six amount inputs go to a single handler.
     */
    EditText et_recharge_six;
    Button btn_recharge_one,btn_recharge_two,btn_recharge_three,btn_recharge_four,btn_recharge_five;
    private Button btn_recharge_pay;
    View rootView;
    View view;
    private RadioGroup rg_recharge_other;
    private RadioButton rb_payment_wechat;
    private RadioButton rb_payment_alipay;
    /**
     * Chosen amount as text. It is read and written only through access$1000 and access$1002, and
     * it is passed to Charge or WxPay as the "money" parameter.
     */
    String money;
    private ImageView iv_recharge_return;
    /**
     * Server order id. It is used as out_trade_no in the Alipay order string and as order_id in
     * the sign request, so it must be set through access$1102 before pay runs.
     */
    String Charge_id;
    /**
     * Selection flags. They can be changed only through the access$200/202 and access$300/302
     * pairs.
     */
    boolean isChecked = false;
    boolean isEt = false;
    /**
     * WeChat API handle. It is created and registered with Common.APPID in onCreateView and handed
     * out through access$1600.
     */
    IWXAPI api;
    /**
     * Last Alipay order string built by pay. It is exposed through access$1200 and access$1202.
     */
    String orderInfo;
    private String source;
    /**
     * Starts as WeChat Pay and is read back through access$100.
     */
    String payType = "微信支付";
    /**
     * Handler handed out through access$1500. It is built with this fragment so its messages can
     * reach the screen's state.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayHandler(this);


    public RechargeFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();


    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view is inflated only once per fragment instance. Later calls reuse the same
        // rootView, so init, the WeChat registration and the visibility setup each run once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.recharge_fragment, container, false);
            view = rootView;
            // The WeChat API must be registered with the app id before any pay request is sent
            // through it.
            api = WXAPIFactory.createWXAPI(getActivity(), Common.APPID);
            api.registerApp(Common.APPID);

            init();
            // The saved source is appended to "Android" as the "origin" parameter by both Charge
            // and WxPay. For example, source "7" is sent as "Android7".
            source = SharePreferenceUtil.getInstance(getActivity()).getSource();
            Loger.e("来源：" + source);

	        // 设置支付方式
            String wxpayopen = SharePreferenceUtil.getInstance(getActivity()).getWxpayopen();
            String alipayopen = SharePreferenceUtil.getInstance(getActivity()).getAlipayopen();
	        // Both radio buttons keep their layout visibility unless their saved flag equals
	        // exactly "1". This lets stored settings enable each payment channel on its own.
	        if (wxpayopen.equals("1")) {
		        rb_payment_wechat.setVisibility(View.VISIBLE);
	        }
	        if (alipayopen.equals("1")) {
		        rb_payment_alipay.setVisibility(View.VISIBLE);
	        }


        }
        // Do not add the view again to its parent if rootView is not null
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached rootView may still be attached to an earlier container. Detaching it first lets
        // the framework add it again without an existing-parent error.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }



	@Override
	public void onStart() {
		super.onStart();
		// A "1" in the wxpays preference makes this screen close on its next start.
		if (SharePreferenceUtil.getInstance(getActivity()).getWxpays().equals("1")) {
			// The flag is reset to "0" before finish, so a later start of this screen does not
			// close it again.
			SharePreferenceUtil.getInstance(getActivity()).setWxpays("0");
			getActivity().finish();
		}

	}

	/**
	 * Must run after rootView is inflated, because every lookup below goes through rootView. It
	 * also fills the payment radio fields that onCreateView uses right after this call.
	 */
	public void init(){
        btn_recharge_one = (Button) rootView.findViewById(R.id.btn_recharge_one);
        btn_recharge_two = (Button) rootView.findViewById(R.id.btn_recharge_two);
        btn_recharge_three = (Button) rootView.findViewById(R.id.btn_recharge_three);
        btn_recharge_four = (Button) rootView.findViewById(R.id.btn_recharge_four);
        btn_recharge_five = (Button) rootView.findViewById(R.id.btn_recharge_five);

        et_recharge_six = (EditText) rootView.findViewById(R.id.et_recharge_six);

        btn_recharge_pay = (Button) rootView.findViewById(R.id.btn_recharge_pay);
        rg_recharge_other = (RadioGroup) rootView.findViewById(R.id.rg_recharge_other);
		iv_recharge_return = (ImageView) rootView.findViewById(R.id.iv_recharge_return);
		rb_payment_wechat = (RadioButton) rootView.findViewById(R.id.rb_payment_wechat);
		rb_payment_alipay = (RadioButton) rootView.findViewById(R.id.rb_payment_alipay);

        btn_recharge_one.setOnClickListener(RechargeListener);
        btn_recharge_two.setOnClickListener(RechargeListener);
        btn_recharge_three.setOnClickListener(RechargeListener);
        btn_recharge_four.setOnClickListener(RechargeListener);
        btn_recharge_five.setOnClickListener(RechargeListener);
        et_recharge_six.setOnClickListener(RechargeListener);
        btn_recharge_pay.setOnClickListener(RechargeListener);
        iv_recharge_return.setOnClickListener(RechargeListener);
        // The checked-change helper is built with this fragment so it can update payment state,
        // such as payType, through the static accessors.
        rg_recharge_other.setOnCheckedChangeListener(new PayTypeListener(this));

    }
    /**
     * Posts the amount to the order endpoint with pay_type "alipay". ChargeListener handles the
     * reply, and a failure goes to errorListener under the shared retry policy.
     */
    public void Charge(String uid ,String session_id,String money){
        createProgressDialog(getResources().getString(R.string.general_load), true);
        String url = "https://www.pay-demo.example/index.php/api/Order/personalCharge";
        Map<String, String> params = new HashMap<String, String>();
        params.put("session_id", session_id);
        params.put("uid", uid);
        params.put("money", money);
	    params.put("origin", "Android" + source);
	    params.put("pay_type", "alipay");
        // The request is added under this fragment through RequestManager.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ChargeListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);

    }
    /**
     * Builds the Alipay order string from the amount saved in preferences rather than the money
     * field, along with the current Charge_id. It then sends the string for signing with the
     * stored session id.
     */
    public void pay() {
        String strMoney = SharePreferenceUtil.getInstance(getActivity()).getMoney();
        // The result is also stored in orderInfo, so it stays readable through access$1200 after
        // this call.
        orderInfo = getOrderInfo("示例商城", "示例商城", strMoney, Charge_id);

	    String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
	    Alipay(orderInfo, session_id);

    }

	// 获取商家服务器订单
	public void Alipay(String orderInfo, String session_id) {
		// Sends the unsigned order string, the order id and an ali_balance of "0" to the signing
		// endpoint. ActivityInfoListener receives the reply.
		createProgressDialog(getResources().getString(R.string.general_load), false);
		String url = "https://www.pay-demo.example/index.php/api/Order/alipay_recharge_sign";
		Map<String, String> params = new HashMap<String, String>();
		params.put("session_id", session_id);
		params.put("data", orderInfo);
		params.put("order_id", Charge_id);
		params.put("ali_balance", "0");
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ActivityInfoListener, errorListener,
				params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}




    /**
     * get the sdk version. 获取SDK版本号
     * 
     */
    public void getSDKVersion() {
        // Reads the Alipay SDK version and shows it as a short toast.
        PayTask payTask = new PayTask(getActivity());
        String version = payTask.getVersion();
        Toast.makeText(getActivity(), version, Toast.LENGTH_SHORT).show();
    }
    
    
    /**
     * H5支付
     */
    public void h5Pay(View v) {
        // 跳转到H5支付页面
        Intent intent = new Intent(getActivity(), H5PayDemoActivity.class);
        // Passes a fixed page address to H5PayDemoActivity under the "url" key.
        Bundle extras = new Bundle();
        String url = "http://m.meituan.com";
        extras.putString("url", url);
        intent.putExtras(extras);
        startActivity(intent);

    }

    /**
     * create the order info. 创建订单信息
     * 
     */
    @SuppressLint("DefaultLocale")
    final String getOrderInfo(String subject, String body ,String price,String ordernnum) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + Common.ALIPAYID + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + Common.ALIPAYACCOUNT + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + ordernnum+ "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + APP.alipay_url + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";
        // The result joins key="value" pairs with '&', every value in double quotes. For example,
        // ordernnum "A1" and price "10" give …&out_trade_no="A1"&…&total_fee="10"&…, with the
        // unpaid order timing out after "30m".
        return orderInfo;

    }

    /**
     * get the out_trade_no for an order. 生成商户订单号
     */
    @SuppressLint("SimpleDateFormat")
    private String getOutTradeNo() {
        // The pattern gives a 10-digit month-day-hour-minute-second prefix, such as "0315142530".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        // Keeps the first 15 characters. For example, "0315142530" plus nextInt -123456789 gives
        // "0315142530-1234".
        key = key.substring(0, 15);
        return key;
    }

    /**
     * get the sign type. 获取签名方式
     *
     */
    final String getSignType() {
        // Returns the sign-type pair in the same key="value" form as getOrderInfo, so it can be
        // joined onto the order string with '&'. It is handed out through access$1400.
        return "sign_type=\"RSA\"";
    }

	/**
	 * The WeChat counterpart of Charge. It posts the amount with pay_type "wxpay", and
	 * WxPaySucessListener handles the reply.
	 */
	public void WxPay(String uid ,String session_id,String money){
		createProgressDialog(getResources().getString(R.string.general_load), true);
		String WxPayURL = "https://www.pay-demo.example/index.php/api/Order/wxpayCharge";
		Map<String, String> params = new HashMap<String, String>();
		params.put("session_id", session_id);
		params.put("uid", uid);
		params.put("money", money);
		params.put("origin", "Android" + source);
		// Unlike Charge, this request also sends the app package name.
		params.put("package_name", APP.packname);
		params.put("pay_type", "wxpay");

		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, WxPayURL, WxPaySucessListener, errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);

	}
    
    /**
     * The response and click objects are built during field setup with this fragment.
     * RechargeListener must exist before init attaches it to the buttons.
     */
    public Response.Listener<String> ChargeListener = new RechargeFragment$4(this);
    public View.OnClickListener RechargeListener = new RechargeFragment$3(this);

    public Response.Listener<String> ActivityInfoListener = new RechargeFragment$5(this);
    public Response.Listener<String> WxPaySucessListener = new RechargeFragment$6(this);
    

    /**
     * Static read and write accessors for the fragment's fields. The xxx02 forms assign the given
     * value and return it.
     */
    static String access$100(RechargeFragment f) {
        return f.payType;
    }

    static boolean access$200(RechargeFragment f) {
        return f.isChecked;
    }

    static boolean access$202(RechargeFragment f, boolean value) {
        return f.isChecked = value;
    }

    static boolean access$300(RechargeFragment f) {
        return f.isEt;
    }

    static boolean access$302(RechargeFragment f, boolean value) {
        return f.isEt = value;
    }

    static Button access$400(RechargeFragment f) {
        return f.btn_recharge_one;
    }

    static Button access$500(RechargeFragment f) {
        return f.btn_recharge_two;
    }

    static Button access$600(RechargeFragment f) {
        return f.btn_recharge_three;
    }

    static Button access$700(RechargeFragment f) {
        return f.btn_recharge_four;
    }

    static Button access$800(RechargeFragment f) {
        return f.btn_recharge_five;
    }

    static EditText access$900(RechargeFragment f) {
        return f.et_recharge_six;
    }

    static String access$1000(RechargeFragment f) {
        return f.money;
    }

    static String access$1002(RechargeFragment f, String value) {
        return f.money = value;
    }

    static String access$1102(RechargeFragment f, String value) {
        return f.Charge_id = value;
    }

    static String access$1200(RechargeFragment f) {
        return f.orderInfo;
    }

    static String access$1202(RechargeFragment f, String value) {
        return f.orderInfo = value;
    }

    /**
     * Builds the order string through getOrderInfo for callers outside the class, using the same
     * parameters.
     */
    static String access$1300(RechargeFragment f, String subject, String body, String price, String ordernnum) {
        return f.getOrderInfo(subject, body, price, ordernnum);
    }

    static String access$1400(RechargeFragment f) {
        return f.getSignType();
    }

    /**
     * Returns the handler built from PayHandler with this fragment.
     */
    static Handler access$1500(RechargeFragment f) {
        return f.mHandler;
    }

    static IWXAPI access$1600(RechargeFragment f) {
        return f.api;
    }
}
