/*
 * Drives the payment screen for one existing order. The order comes in through the fragment
 * arguments. init parses the account balance and order total, then splits the order into a balance
 * share and a remainder to pay by WeChat Pay or Alipay, and shows both. PersonalWIn, Alipay and
 * WxPay each post the order id with the session to a server endpoint, and the listener fields
 * handle the replies; mHandler is kept for payment-SDK results. The flags isMoney, isBalance,
 * method, isList and orderInfo are shared with those listeners through the static accessors at the
 * end. onCreate must supply paymentInfo before onCreateView runs init, because init reads it at
 * once.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lib.android.volley.Request.Method;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.PaymentInfo;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.CountdownView;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class PaymentOrderFragment extends BaseTitleFragment {

	private static final int SDK_PAY_FLAG = 1;

	private Button btn_payment_pay;

	private RadioButton rb_payment_wechat;
	private RadioButton rb_payment_alipay;
	private ImageView iv_payment_return;

	private TextView tv_pay_money;
	private TextView tv_payment_account_balance;
	private CountdownView countdownView;
	private CheckBox cb_payment_balance;
	private RelativeLayout rl_payment_order_paid;
	private RelativeLayout rl_payment_order_no;
	private TextView tv_payment_order_no;
	ImageView iv_payment_arrow;
	TextView tv_payment_final_money;
	RadioGroup rg_payment_other;

	private PaymentInfo paymentInfo;

	/**
	 * Parsed once in init from the PaymentInfo strings; Double.valueOf throws
	 * NumberFormatException if either string is not numeric.
	 */
	Double money, total_price;

	String method = "微信支付";
	boolean isNo = false;
	/**
	 * True only when the balance alone covers the total, which is the case where init hides the
	 * other payment methods.
	 */
	boolean isMoney = false;
	/**
	 * True when the balance pays part of the order; Alipay and WxPay send it to the server as
	 * ali_balance "1" or "0".
	 */
	boolean isBalance = false;
	boolean isList = false;
	IWXAPI api;

	/**
	 * Cached across onCreateView calls so that init, the countdown and the listeners are set up
	 * only once per fragment instance.
	 */
	View rootView;

	String orderInfo;

	private String source;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a "payment" argument, paymentInfo stays null and init fails on its first read of
		// order_num.
		Bundle bundle = getArguments();
		if (null != bundle) {
			paymentInfo = (PaymentInfo) bundle.getSerializable("payment");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// All one-time setup is guarded here; on a re-created view the same inflated tree is
		// returned, and only its old parent link is removed below.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.payment_order_fragment, container, false);
			api = WXAPIFactory.createWXAPI(getActivity(), Common.APPID);
			api.registerApp(Common.APPID);
			init();

			source = SharePreferenceUtil.getInstance(getActivity()).getSource();
			Loger.e("来源：" + source);
			String wxpayopen = SharePreferenceUtil.getInstance(getActivity()).getWxpayopen();
			String alipayopen = SharePreferenceUtil.getInstance(getActivity()).getAlipayopen();

			// Each payment option is made visible only when its stored preference equals "1";
			// otherwise its layout visibility is left unchanged.
			if (wxpayopen.equals("1")) {
				rb_payment_wechat.setVisibility(View.VISIBLE);
			}
			if (alipayopen.equals("1")) {
				rb_payment_alipay.setVisibility(View.VISIBLE);
			}
		}
		// 缓存的rootView需要判断是否已经被加过parent，
		// 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// 微信支付成功关闭当前页面
		if (SharePreferenceUtil.getInstance(getActivity()).getWxpays().equals("1")) {
			SharePreferenceUtil.getInstance(getActivity()).setWxpays("0");
			getActivity().finish();
		}
	}

	public void init() {
		btn_payment_pay = (Button) rootView.findViewById(R.id.btn_payment_pay);

		rg_payment_other = (RadioGroup) rootView.findViewById(R.id.rg_payment_other);
		rb_payment_wechat = (RadioButton) rootView.findViewById(R.id.rb_payment_wechat);
		rb_payment_alipay = (RadioButton) rootView.findViewById(R.id.rb_payment_alipay);
		iv_payment_return = (ImageView) rootView.findViewById(R.id.iv_payment_return);
		iv_payment_arrow = (ImageView) rootView.findViewById(R.id.iv_payment_arrow);
		countdownView = (CountdownView) rootView.findViewById(R.id.cv_pay_countdown);
		tv_pay_money = (TextView) rootView.findViewById(R.id.tv_pay_money);
		tv_payment_account_balance = (TextView) rootView.findViewById(R.id.tv_payment_account_balance);
		tv_payment_final_money = (TextView) rootView.findViewById(R.id.tv_payment_final_money);
		tv_payment_order_no = (TextView) rootView.findViewById(R.id.tv_payment_order_no);
		cb_payment_balance = (CheckBox) rootView.findViewById(R.id.cb_payment_balance);
		rl_payment_order_paid = (RelativeLayout) rootView.findViewById(R.id.rl_payment_order_paid);
		rl_payment_order_no = (RelativeLayout) rootView.findViewById(R.id.rl_payment_order_no);

		tv_payment_order_no.setText(getString(R.string.payment_orderno, paymentInfo.order_num));
		// 30 * 60 * 1000 = 1,800,000 ms, a 30-minute countdown that matches the it_b_pay value
		// "30m" written into the Alipay order string.
		countdownView.start(30 * 60 * 1000);
		money = Double.valueOf(paymentInfo.money);
		// "#.##" keeps at most two decimals and drops trailing zeros, so 70.0 is shown as "70" and
		// 12.345 as "12.35".
		final DecimalFormat df = new DecimalFormat("#.##");
		total_price = Double.valueOf(paymentInfo.total_pice);
		// Three cases follow. The balance covers the total; the balance is zero; or the balance
		// covers only part of the order.
		if (money >= total_price) {
			isMoney = true;
			cb_payment_balance.setChecked(true);
			cb_payment_balance.setEnabled(true);
			tv_pay_money.setText(getString(R.string.confirm_order_total_money, total_price));
			tv_payment_account_balance.setText(getString(R.string.payment_order_account_balance, df.format(money)));
			tv_payment_final_money.setVisibility(View.GONE);
			rg_payment_other.setVisibility(View.GONE);
		} else if (money == 0) {
			isMoney = false;
			isBalance = false;
			cb_payment_balance.setChecked(false);
			cb_payment_balance.setEnabled(false);
			tv_pay_money.setText(getString(R.string.confirm_order_total_money, total_price));
			tv_payment_account_balance.setText(getString(R.string.payment_order_account_balance, df.format(money)));
			tv_payment_final_money.setText(getString(R.string.confirm_order_total_money,
					df.format(total_price - money)));
		} else {
			isMoney = false;
			isBalance = true;
			cb_payment_balance.setChecked(true);
			tv_pay_money.setText(getString(R.string.confirm_order_total_money, total_price));
			tv_payment_account_balance.setText(getString(R.string.payment_order_account_balance, df.format(money)));
			tv_payment_final_money.setText(getString(R.string.confirm_order_total_money,
					df.format(total_price - money)));
		}

		iv_payment_return.setOnClickListener(PayMentListener);
		btn_payment_pay.setOnClickListener(PayMentListener);
		rl_payment_order_paid.setOnClickListener(PayMentListener);

		// Both listener objects get this fragment; the balance listener also gets df, so it
		// formats amounts the same way init does.
		cb_payment_balance.setOnCheckedChangeListener(new PaymentOrderFragment$2(this, df));
		rg_payment_other.setOnCheckedChangeListener(new PaymentOrderFragment$3(this));
	}

	// 个人订单支付
	public void PersonalWIn() {
		// Not cancelable, unlike the dialog in WxPay, so the user cannot dismiss it while the
		// balance payment request runs.
		createProgressDialog(getResources().getString(R.string.general_load), false);
		String uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
		String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
		String url = "https://www.shop.example/index.php/api/Order/personalPay";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("session_id", session_id);
		params.put("order_id", paymentInfo.order_num);

		// PersonalPayListener handles the reply and errorListener handles failures; the request is
		// tagged with this fragment in RequestManager.
		StringParamsRequest request = new StringParamsRequest(Method.POST, url, PersonalPayListener, errorListener,
				params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}

	public Response.Listener<String> PersonalPayListener = new PaymentOrderFragment$5(this);

	// 点击监听
	public View.OnClickListener PayMentListener = new PaymentOrderFragment$4(this);

	/**
	 * Both dialog buttons are set with swapped labels: the positive button keeps the page, while
	 * the negative one leaves the page by a back press.
	 */
	public void BackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.payment_give_up);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.dialog_cancel, new PaymentOrderFragment$6(this));
		builder.setNegativeButton(R.string.dialog_determine, new PaymentOrderFragment$7(this));
		builder.show();
	}

	/**
	 * 支付宝支付业务
	 * 
	 */
	public void pay() {

		String finalMoney = tv_payment_final_money.getText().toString();
		// Drops the last three characters of the displayed final amount, so the text format of
		// confirm_order_total_money decides what is left. A change in that suffix's length changes
		// the amount sent to Alipay.
		String total = finalMoney.substring(0, (finalMoney.length() - 3));
		Loger.e("金额：" + finalMoney + "   " + total);
		// 订单
		orderInfo = getOrderInfo("示例商城", "示例商城", total, paymentInfo.order_num);

		String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
		Loger.e("订单信息：" + orderInfo + "  订单号：" + paymentInfo.order_num);
		// The order string is sent to the server to be signed rather than being signed here.
		Alipay(orderInfo, session_id);
	}

	// 请求支付返回信息给支付宝
	public void Alipay(String orderInfo, String session_id) {
		String url = "https://www.shop.example/index.php/api/Order/alipaySign";
		Map<String, String> params = new HashMap<String, String>();
		params.put("session_id", session_id);
		params.put("data", orderInfo);
		params.put("order_id", paymentInfo.order_num);
		// The source read from preferences in onCreateView is appended, so a null source gives
		// "Androidnull".
		params.put("origin", "Android" + source);
		if (isBalance) {
			params.put("ali_balance", "1");
		} else {
			params.put("ali_balance", "0");
		}

		StringParamsRequest request = new StringParamsRequest(Method.POST, url, ActivityInfoListener, errorListener,
				params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}

	// 获取支付宝支付接口返回消息
	public Response.Listener<String> ActivityInfoListener = new PaymentOrderFragment$8(this);

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new PaymentOrderFragment$1(this);

	// H5支付接口哦。
	public void h5Pay(View v) {
		Intent intent = new Intent(getActivity(), H5PayDemoActivity.class);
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
	final String getOrderInfo(String subject, String body, String price, String ordernnum) {
		Loger.e("支付宝ID：" + Common.ALIPAYID + "  " + Common.ALIPAYACCOUNT);
		// Every field is written as key="value" joined by '&', and values are inserted without
		// escaping. A quote or '&' inside subject, body or the order number would therefore break
		// the string's structure.
		String orderInfo = "partner=" + "\"" + Common.ALIPAYID + "\"";

		// 收款支付宝账号
		orderInfo += "&seller_id=" + "\"" + Common.ALIPAYACCOUNT + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + ordernnum + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + subject + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + body + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + price + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + APP.alipay_url + "\"";

		// 接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 设置未付款交易的超时时间：30分钟
		orderInfo += "&it_b_pay=\"30m\"";

		// 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
		orderInfo += "&return_url=\"m.alipay.com\"";

		return orderInfo;
	}

	/**
	 * get the out_trade_no for an order. 获取外部订单号
	 * 
	 */
	private String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();
		key = key.substring(0, 15);
		return key;
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	final String getSignType() {
		// Returned as its own key="value" pair so that it can be appended after the signed order
		// string.
		return "sign_type=\"RSA\"";
	}

	// 请求微信签名
	public void WxPay(String session_id) {
		// Cancelable, unlike the dialog in PersonalWIn.
		createProgressDialog(getResources().getString(R.string.general_load), true);
		String WxPayURL = "https://www.shop.example/index.php/api/Order/wxpaySign";
		Map<String, String> params = new HashMap<String, String>();
		params.put("session_id", session_id);
		params.put("order_id", paymentInfo.order_num);
		params.put("origin", "Android" + source);
		// The package name is sent along with the order id and origin; the WeChat API object
		// itself was registered with Common.APPID in onCreateView.
		params.put("package_name", APP.packname);
		if (isBalance) {
			params.put("ali_balance", "1");
		} else {
			params.put("ali_balance", "0");
		}

		// WxPaySucessListener handles the signed reply; errors go to the same errorListener used
		// by the other requests.
		StringParamsRequest request = new StringParamsRequest(Method.POST, WxPayURL, WxPaySucessListener,
				errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}

	public Response.Listener<String> WxPaySucessListener = new PaymentOrderFragment$9(this);

	/**
	 * Static accessors, each taking the fragment instance: the "00" forms return a field or call a
	 * method, and the "02" forms assign a field and return the new value.
	 */
	static Double access$000(PaymentOrderFragment f) {
		return f.total_price;
	}

	static Double access$100(PaymentOrderFragment f) {
		return f.money;
	}

	static TextView access$200(PaymentOrderFragment f) {
		return f.tv_payment_final_money;
	}

	static boolean access$300(PaymentOrderFragment f) {
		return f.isMoney;
	}

	/**
	 * Writes isMoney; the flag changes which amounts and methods init treated as needed, so
	 * writers must keep it consistent with the balance checkbox.
	 */
	static boolean access$302(PaymentOrderFragment f, boolean value) {
		return f.isMoney = value;
	}

	static boolean access$400(PaymentOrderFragment f) {
		return f.isBalance;
	}

	static boolean access$402(PaymentOrderFragment f, boolean value) {
		return f.isBalance = value;
	}

	static RadioGroup access$500(PaymentOrderFragment f) {
		return f.rg_payment_other;
	}

	static View access$600(PaymentOrderFragment f) {
		return f.rootView;
	}

	static String access$700(PaymentOrderFragment f) {
		return f.method;
	}

	static String access$702(PaymentOrderFragment f, String value) {
		return f.method = value;
	}

	static boolean access$800(PaymentOrderFragment f) {
		return f.isList;
	}

	static boolean access$802(PaymentOrderFragment f, boolean value) {
		return f.isList = value;
	}

	static ImageView access$900(PaymentOrderFragment f) {
		return f.iv_payment_arrow;
	}

	static RelativeLayout access$1000(PaymentOrderFragment f) {
		return f.rl_payment_order_no;
	}

	static String access$1100(PaymentOrderFragment f) {
		return f.orderInfo;
	}

	static String access$1102(PaymentOrderFragment f, String value) {
		return f.orderInfo = value;
	}

	/**
	 * Delegates to getOrderInfo with the same arguments, so callers outside the fragment build the
	 * identical quoted order string.
	 */
	static String access$1200(PaymentOrderFragment f, String subject, String body, String price, String ordernnum) {
		return f.getOrderInfo(subject, body, price, ordernnum);
	}

	static String access$1300(PaymentOrderFragment f) {
		return f.getSignType();
	}

	static Handler access$1400(PaymentOrderFragment f) {
		return f.mHandler;
	}

	static IWXAPI access$1500(PaymentOrderFragment f) {
		return f.api;
	}
}
