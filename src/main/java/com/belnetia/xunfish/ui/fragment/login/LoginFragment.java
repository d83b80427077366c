/*
 * Shows the login screen and drives phone and password login, registration, password reset and
 * third-party sign-in. onCreateView inflates the layout once, binds views through init, and
 * reveals each third-party entry whose switch in SharePreferenceUtil is "1". Clicks go to
 * LoginFragment$1, which calls login, and the server reply goes to LoginFragment$2. login saves
 * the credentials, attaches any locally stored records as cart_info and posts the request through
 * RequestManager. onStart closes the activity when the stored third-party flag is "1".
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class LoginFragment extends BaseTitleFragment {

	/**
	 * 返回按钮
	 */
	public ImageView iv_login_return;

	/**
	 * 编辑框 用户名 密码
	 */
	EditText et_me_usernma, et_me_password;

	/**
	 * 按钮
	 */
	private Button btn_me_login, btn_me_regist;

	/**
	 * 忘记密码
	 */
	private TextView tv_me_forgetpassword;

	/**
	 * Inflated once and kept, so views are looked up and listeners bound only on the first
	 * onCreateView call.
	 */
	private View rootView;

	/**
	 * 微信 qq 新浪
	 */
	private RelativeLayout rl_login_wechat, rl_login_qq, rl_login_sina;

	/**
	 *
	 * 微信登录
	 */
	IWXAPI api;

	/**
	 * 整个显示
	 */
	private LinearLayout ll_login_all;

	/**
	 * Filled by the click listener from the trimmed username field just before login is called;
	 * password is filled the same way.
	 */
	String phone;

	String password;

	/**
	 * Request codes for the register and forgot-password screens; the click listener passes the
	 * literals 0 and 1, which equal these values.
	 */
	public int REGIST_RQUESTCODE = 0;
	public int FORGET_RQUESTCODE = 1;

	/**
	 * Built at field initialisation with this fragment, so one instance serves all seven clickable
	 * views bound in init.
	 */
	public View.OnClickListener LoginsListener = new LoginFragment$1(this);

	/**
	 * Success callback for the login POST; errorListener and getRetryPolicy used in login are
	 * inherited from BaseTitleFragment.
	 */
	public Response.Listener<String> LoginListener = new LoginFragment$2(this);

	/**
	 * Local SQLite helper, replaced by a new one on every login call; the success listener deletes
	 * all of its rows.
	 */
	RecordSQLiteOpenHelper goods;

	public LoginFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only the first call inflates and configures the view; later calls return the same view
		// with its current state.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.login_fragment, container, false);
			api = WXAPIFactory.createWXAPI(getActivity(), Common.APPKEY);
			init();
			String wxloginopen = SharePreferenceUtil.getInstance(getActivity()).getWxloginopen();
			String qqloginopen = SharePreferenceUtil.getInstance(getActivity()).getQqloginopen();
			String sinalloginopen = SharePreferenceUtil.getInstance(getActivity()).getSinaloginopen();
			// Each switch must equal "1" to show its entry, and any one enabled entry is enough to
			// make the ll_login_all container visible.
			if (wxloginopen.equals("1")) {
				ll_login_all.setVisibility(View.VISIBLE);
				rl_login_wechat.setVisibility(View.VISIBLE);
			}

			if (qqloginopen.equals("1")) {
				ll_login_all.setVisibility(View.VISIBLE);
				rl_login_qq.setVisibility(View.VISIBLE);
			}

			if (sinalloginopen.equals("1")) {
				ll_login_all.setVisibility(View.VISIBLE);
				rl_login_sina.setVisibility(View.VISIBLE);
			}

			goods = new RecordSQLiteOpenHelper(getActivity());
		}
		// A reused view may still be attached to the previous container, and a view can have only
		// one parent, so it is detached before being returned.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;

	}

	@Override
	public void onStart() {
		super.onStart();
		Loger.e("1");
		// When the stored flag is "1" it is reset to "0" before the activity finishes, so a later
		// start of this screen is not closed by the same flag again.
		String type = SharePreferenceUtil.getInstance(getActivity()).getWxQqls();
		Loger.e("登录 " + type);
		if (type.equals("1")) {
			SharePreferenceUtil.getInstance(getActivity()).setWxQqls("0");
			getActivity().finish();
		}
	}


	/**
	 * Must run after rootView is inflated, since every lookup goes through it; it attaches the
	 * shared LoginsListener to all seven clickable views.
	 */
	public void init() {
		iv_login_return = (ImageView) rootView.findViewById(R.id.iv_login_return);

		et_me_usernma = (EditText) rootView.findViewById(R.id.et_user_name);

		et_me_password = (EditText) rootView.findViewById(R.id.et_user_password);

		btn_me_login = (Button) rootView.findViewById(R.id.btn_me_login);
		btn_me_regist = (Button) rootView.findViewById(R.id.btn_me_regist);
		tv_me_forgetpassword = (TextView) rootView.findViewById(R.id.tv_me_forgetpassword);

		rl_login_wechat = (RelativeLayout) rootView.findViewById(R.id.rl_login_wechat);
		rl_login_qq = (RelativeLayout) rootView.findViewById(R.id.rl_login_qq);
		rl_login_sina = (RelativeLayout) rootView.findViewById(R.id.rl_login_sina);

		ll_login_all = (LinearLayout) rootView.findViewById(R.id.ll_login_all);

		// 返回按钮
		iv_login_return.setOnClickListener(LoginsListener);
		// 登录
		btn_me_login.setOnClickListener(LoginsListener);
		// 注册
		btn_me_regist.setOnClickListener(LoginsListener);
		// 忘记密码
		tv_me_forgetpassword.setOnClickListener(LoginsListener);
		// 微信
		rl_login_wechat.setOnClickListener(LoginsListener);
		// qq
		rl_login_qq.setOnClickListener(LoginsListener);
		// 新浪
		rl_login_sina.setOnClickListener(LoginsListener);

	}

	/**
	 * The phone and password are saved to preferences before the request is sent, whether or not
	 * the login then succeeds.
	 */
	public void login(String username, String password) {
		SharePreferenceUtil.getInstance(getActivity()).setRegistPhone(username);
		SharePreferenceUtil.getInstance(getActivity()).setPassword(password);

		String url = "https://www.shop.example/index.php/api/user/login";
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", username);
		params.put("password", password);
		// The helper's rows, if any, are turned into a JSON array by JsonArrary and sent as
		// cart_info; with no rows an empty string is sent, so the parameter is always present.
		goods = new RecordSQLiteOpenHelper(getActivity());
		List<DetailedInfo> list = goods.getScrollData();
		if (list.size() > 0) {
			JsonArrary jsonArrary = new JsonArrary(getActivity());

			params.put("cart_info", jsonArrary.jsonArrary(list).toString());
		} else {
			params.put("cart_info", "");
		}
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LoginListener, errorListener, params);

		request.setRetryPolicy(getRetryPolicy());

		// The request is queued with this fragment as the second argument; a response reaches
		// LoginListener and an error reaches errorListener.
		RequestManager.getInstance().addRequest(request, this);
	}

}
