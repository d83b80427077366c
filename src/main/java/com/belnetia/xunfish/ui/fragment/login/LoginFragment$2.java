/*
 * Handles the server reply to the password login request built in LoginFragment.login. On status
 * code 200 it stores the session id, user id, name and balance from the JSON through
 * SharePreferenceUtil and marks the login as not third-party. It then clears the local record
 * table whose rows were sent as cart_info, hides the keyboard and closes the activity with
 * RESULT_OK. Any other code shows the server's message and leaves the screen open.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.app.Activity;
import android.view.WindowManager;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class LoginFragment$2 implements Response.Listener<String> {

	public final LoginFragment fragment;

	public LoginFragment$2(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String response) {
		Loger.e("登录返回数据=" + JsonStateUtil.getJsonCode(response));
		// The code is compared as a string, so only the exact text "200" counts as success.
		if (JsonStateUtil.getJsonCode(response).equals("200")) {
			String session_id = JsonStateUtil.getJsonSession(response);

			SharePreferenceUtil.getInstance(fragment.getActivity()).setSessionId(session_id);
			// "0" records that this session came from a phone and password login.
			SharePreferenceUtil.getInstance(fragment.getActivity()).setThirdLogin("0");
			// 设置 userId 和 sessionId
			SharePreferenceUtil.getInstance(fragment.getActivity()).setUserId(JsonStateUtil.getJsonUid(response));
			SharePreferenceUtil.getInstance(fragment.getActivity()).setSessionId(JsonStateUtil.getJsonSession(response));
			SharePreferenceUtil.getInstance(fragment.getActivity()).setUserName(JsonStateUtil.getJsonNmae(response));
			SharePreferenceUtil.getInstance(fragment.getActivity()).setBalance(JsonStateUtil.getJsonMoney(response));
			// Rows are cleared only after a successful login, because the request already carried
			// them to the server as cart_info; a failed login keeps them for the next try.
			fragment.goods.deleteAll();
			// 关闭键盘
			if (fragment.getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
				fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			}
			// RESULT_OK tells the activity that started this screen that login succeeded, and the
			// result is set before finish so it is delivered.
			fragment.getActivity().setResult(Activity.RESULT_OK);
			fragment.getActivity().finish();

		} else {
			fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
		}
	}
}
