/*
 * Runs the sign-up screen, where the user enters a phone number, an SMS code and a password twice,
 * then posts them to a register endpoint. onCreateView inflates the layout once and calls init,
 * which binds the views and sends three kinds of click through one shared listener. Tapping the
 * code button calls registCode. Its response starts a 60-second countdown and sets APP.timenubmer
 * to 3, so onStart can resume the countdown from APP.remaintime. Tapping register calls regist,
 * whose success returns RESULT_OK and finishes the host activity. Each request shows a progress
 * dialog that its response listener closes.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.ButtonTimer;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistFragment extends BaseTitleFragment {


    /**
     * 注册
     */
    Button btn_regist;

    private TextView tv_regist_caluse;

    /**
     * 手机号
     */
    EditText et_regist_phone;

    /**
     * 验证码
     */
    EditText et_regist_code;

    /**
     * 确认密码
     */
    EditText et_regist_pwd;

    /**
     * 密码
     */
    EditText et_regist_password;

    /**
     * 获取验证码
     */
    ButtonTimer btn_regist_code;

    private View view;

    private CheckBox cb_regist_check;

    /**
     * These are overwritten on every relevant click: the code path sets only phone, while the
     * register path sets both before calling regist.
     */
    String phone;
    String password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached in a field, so init runs only on the first call and the
        // bindings and typed input survive later onCreateView calls.
        if (view == null) {
            view = inflater.inflate(R.layout.regist_fragment, container, false);
            init();
        }
        // The cached view may still be attached to an earlier container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }

        return view;
    }


    public void init() {
        /**
         * 服务条款
         */
        tv_regist_caluse = (TextView) view.findViewById(R.id.tv_regist_caluse);


        /**
         * 手机号
         */
        et_regist_phone = (EditText) view.findViewById(R.id.et_regist_phone);

        /**
         * 验证码
         */
        et_regist_code = (EditText) view.findViewById(R.id.et_regist_code);

        /**
         * 确认密码
         */
        et_regist_pwd = (EditText) view.findViewById(R.id.et_regist_pwd);

        /**
         * 密码
         */
        et_regist_password = (EditText) view.findViewById(R.id.et_regist_password);

        /**
         * 验证码
         */
        btn_regist_code = (ButtonTimer) view.findViewById(R.id.btn_regist_code);

        /**
         * 注册
         */
        btn_regist = (Button) view.findViewById(R.id.btn_regist);

        /**
         * 同意
         */
        cb_regist_check = (CheckBox) view.findViewById(R.id.cb_regist_check);


        btn_regist.setOnClickListener(RegistListener);

        btn_regist_code.setOnClickListener(RegistListener);

        tv_regist_caluse.setOnClickListener(RegistListener);

        // The box starts checked, so register is enabled at first; the listener below keeps the
        // button's enabled state equal to the checked state.
        cb_regist_check.setChecked(true);

        cb_regist_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    btn_regist.setEnabled(true);
                } else {
                    btn_regist.setEnabled(false);
                }
            }
        });
    }


    /**
     * One listener serves three views and picks the action by view id; a click from any other id
     * does nothing.
     */
    public View.OnClickListener RegistListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_regist_code:
                    phone = et_regist_phone.getText().toString().trim();
                    // A blank or whitespace-only entry stops here, before the format check, so
                    // registCode only ever gets a non-empty phone.
                    if (phone == null || phone.equals("")) {
                        showMsg("手机不能为空！！");
                    } else {
                        if (isMobileNO(phone)) {
                            registCode(phone);
                        } else {
                            showMsg("手机号格式不正确！");
                        }
                    }
                    break;
                case R.id.tv_regist_caluse:
                    WebView("示例商城注册协议", SharePreferenceUtil.getInstance(getActivity()).getServiceProvision());
                    break;
                case R.id.btn_regist:
                    phone = et_regist_phone.getText().toString().trim();
                    password = et_regist_password.getText().toString().trim();
                    String pwd = et_regist_pwd.getText().toString().trim();
                    String code = et_regist_code.getText().toString().trim();
                    // The limit is on the trimmed length, 6 to 20 inclusive: 5 characters are
                    // rejected and 20 pass. Phone and code get no local check on this path and are
                    // sent as typed.
                    if (password.length() < 6 || password.length() > 20) {
                        showMsg(getResources().getString(R.string.gemeral_pdw_leght));
                    } else if (password.equals(pwd)) {
                        regist(phone, password, code);
                    } else {
                        showMsg("密码不一致！请重新输入！");
                    }
                    break;
            }
        }
    };


    /**
     * The dialog is closed first in every case. Code "200" ends the flow with RESULT_OK for the
     * caller, and any other code shows the server's own message.
     */
    public Response.Listener<String> RegistSuccessListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            destroyProgressDialog();
            if (JsonStateUtil.getJsonCode(response).equals("200")) {
                showMsg(R.string.general_regist_success);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                showMsg(JsonStateUtil.getJsonComMsg(response));
            }
        }
    };

    public Response.Listener<String> RegistCodeListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            destroyProgressDialog();
            if (JsonStateUtil.getJsonCode(response).equals("200")) {
                // The countdown is reset to 60 seconds but started only if it is not already
                // running, so a repeat success cannot start it twice. Setting timenubmer to 3 is
                // the flag onStart checks.
                btn_regist_code.setTimes(60L);
                if (!btn_regist_code.isRun()) {
                    APP.timenubmer = 3;
                    btn_regist_code.beginRun();
                    btn_regist_code.setEnabled(false);
                }
                showMsg(R.string.general_regist_code_success);
            } else {
                showMsg(JsonStateUtil.getJsonComMsg(response));
            }
        }
    };


    /**
     * 打开webView
     */
    public void WebView(String title, String url) {
        // The title and URL travel to WebActivity as one Serializable object under the key
        // "webinfo".
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.webtitle = title;
        webViewInfo.weburl = url;
        Intent webI = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("webinfo", webViewInfo);
        webI.putExtras(bundle);
        startActivity(webI);
    }


    /**
     * 注册
     */
    public void regist(String phone, String password, String code) {
        createProgressDialog(getResources().getString(R.string.general_load), false);
        // Phone and password are stored in preferences before the request is sent, so they stay
        // saved even when registration fails.
        SharePreferenceUtil.getInstance(getActivity()).setPassword(password);
        SharePreferenceUtil.getInstance(getActivity()).setRegistPhone(phone);

        String source = SharePreferenceUtil.getInstance(getActivity()).getSource();
        String registUrl = "https://www.shop.example/index.php/api/user/register";
        Map<String, String> givemapParams = new HashMap<String, String>();
        givemapParams.put("phone", phone);
        givemapParams.put("password", password);
        givemapParams.put("code", code);
        // The origin joins the stored source to a fixed prefix; a source of "abc" gives
        // "Androidabc".
        givemapParams.put("origin", "Android" + source);
        StringParamsRequest gradloginReq = new StringParamsRequest(Request.Method.POST, registUrl, RegistSuccessListener, errorListener, givemapParams);
        gradloginReq.setRetryPolicy(getRetryPolicy());
        // The request is tagged with this fragment when it is queued in the shared RequestManager.
        RequestManager.getInstance().addRequest(gradloginReq, this);
    }


    /**
     * 获取验证码
     */
    public void registCode(String phone) {
        createProgressDialog(getResources().getString(R.string.general_load), false);
        String givecodeUrl = "http://www.shop.example/index.php/api/user/getCode";
        Map<String, String> givemapParams = new HashMap<String, String>();
        givemapParams.put("phone", phone);
        // The type "reg" tells the endpoint that this code is for registration.
        givemapParams.put("type", "reg");
        StringParamsRequest givecodeyzmRequest = new StringParamsRequest(Request.Method.POST, givecodeUrl, RegistCodeListener, errorListener, givemapParams);
        givecodeyzmRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(givecodeyzmRequest, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If a code request succeeded earlier (flag 3), the button's countdown restarts from
        // APP.remaintime and the button stays disabled, so coming back to the screen does not
        // allow an early resend.
        if (APP.timenubmer == 3) {
            btn_regist_code.setTimes(APP.remaintime);
            btn_regist_code.beginRun();
            btn_regist_code.setEnabled(false);
        }
    }

    /**
     * matches() needs the whole string to fit: 11 digits, first 1, second 3 to 9. So "13812345678"
     * passes, "12812345678" fails on the second digit, and "+8613812345678" fails on the prefix.
     */
    public boolean isMobileNO(String mobiles) {
        Pattern p = Pattern
                .compile("[1][3-9]\\d{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
