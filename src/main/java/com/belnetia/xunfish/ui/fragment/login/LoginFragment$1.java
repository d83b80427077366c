/*
 * Routes clicks on the login screen's controls to actions on the owning LoginFragment, whose
 * fields it reads and writes directly. The password login copies the trimmed phone and password
 * into the fragment and then calls its login method. Register and forgot-password open MeActivity
 * with a metype extra and request codes 0 and 1. The WeChat and QQ entries first check that the
 * client app is installed, and show a message when it is not.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.content.Intent;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.ui.activity.ThridActvity;
import com.belnetia.xunfish.util.IsInstall;

public class LoginFragment$1 implements View.OnClickListener {

	public final LoginFragment fragment;

	public LoginFragment$1(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The view id picks the action; an id not listed here matches no case and nothing happens.
		switch (v.getId()) {

		// 左上角返回
		case R.id.iv_login_return:
			fragment.getActivity().onBackPressed();
			break;

		case R.id.btn_me_login:
			// Both values are trimmed, so leading and trailing spaces typed by the user are never
			// sent; they are stored on the fragment before login is called with them.
			fragment.password = fragment.et_me_password.getText().toString().trim();
			fragment.phone = fragment.et_me_usernma.getText().toString().trim();

			fragment.login(fragment.phone, fragment.password);
			break;

		case R.id.btn_me_regist:
			Intent registI = new Intent(fragment.getActivity(), MeActivity.class);
			registI.putExtra("metype", MeType.REGIST);
			// Request code 0 equals REGIST_RQUESTCODE in the fragment and 1 equals
			// FORGET_RQUESTCODE, so a returned result can tell the register flow from
			// forgot-password.
			fragment.startActivityForResult(registI, 0);
			break;
		// 忘记密码
		case R.id.tv_me_forgetpassword:
			Intent forgetI = new Intent(fragment.getActivity(), MeActivity.class);
			forgetI.putExtra("metype", MeType.FORGET);
			fragment.startActivityForResult(forgetI, 1);
			break;

		// 微信账号登录
		case R.id.rl_login_wechat:
			if (IsInstall.isWeixinAvilible(fragment.getActivity())) {
				// The app is registered under Common.APPKEY on every tap, just before the SendAuth
				// request goes to the WeChat API created in onCreateView.
				fragment.api.registerApp(Common.APPKEY);
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "wechat_sdk_demo_test";
				fragment.api.sendReq(req);
			} else {
				fragment.showMsg("请安装微信！");
			}
			break;

		case R.id.rl_login_qq: // 腾讯Q
			if (IsInstall.isQQClientAvailable(fragment.getActivity())) {
				// QQ login is handed to ThridActvity, started from the hosting activity without
				// asking for a result.
				Intent qqI = new Intent(fragment.getActivity(), ThridActvity.class);
				fragment.getActivity().startActivity(qqI);
			} else {
				fragment.showMsg("请安装QQ！");
			}
			break;

		case R.id.rl_login_sina:
			if (!IsInstall.isSinaAvailable(fragment.getActivity())) {
				fragment.showMsg("请安装新浪微博！");
			}
			break;

		}
	}
}
