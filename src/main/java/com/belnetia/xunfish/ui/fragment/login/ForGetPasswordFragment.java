/*
 * Drives a password-reset screen: the user enters a phone number, requests a verification code,
 * then submits that code with a new password typed twice. onCreateView inflates the layout once,
 * and init wires both buttons to ForGetListener. That listener validates the input and calls
 * forgetCode or forgetPassword. Each of those posts a form request through RequestManager, and the
 * matching response listener treats only a "200" code as success. The code button's countdown
 * state lives in APP.timenubmer and APP.remaintime, so onStart can resume it when the fragment
 * comes back.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.ButtonTimer;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForGetPasswordFragment extends BaseTitleFragment {
    private Button btn_next;
    ButtonTimer btn_forget_code;
    EditText et_forget_phone;
    EditText et_forget_code;
    EditText et_forget_pwd;
    EditText et_forget_password;
    private View view;
    /**
     * The next-button branch fills phone1, code and pwd; forgetPassword then reads phone1 and code
     * from these fields rather than from parameters.
     */
    String phone1;
    String code;
    String pwd;

    /** 点击监听 */
    public View.OnClickListener ForGetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_forget_code:
                    // The phone is trimmed, and an empty value shows the generic empty message
                    // without sending anything.
                    String phone = et_forget_phone.getText().toString().trim();
                    if (phone == null || phone.equals("")) {
                        showMsg(R.string.general_et_empty);
                        return;
                    }

                    if (isMobileNO(phone)) {
                        forgetCode(phone);
                    }else{
                        showMsg("手机号格式不正确！");
                    }
                    break;
                case R.id.btn_next:
                    phone1 = et_forget_phone.getText().toString().trim();
                    code = et_forget_code.getText().toString().trim();
                    pwd = et_forget_pwd.getText().toString();
                    String password = et_forget_password.getText().toString();
                    // Phone and code must be non-empty, and the two password entries must be
                    // equal; the passwords are compared untrimmed.
                    if (phone1 == null || phone1.equals("") || code == null || code.equals("")) {
                        showMsg(R.string.general_et_empty);
                        return;
                    }

                    if (!password.equals(pwd)) {
                        showMsg(R.string.general_et_agreement);
                        return;
                    }
                    forgetPassword(pwd);
                    break;
            }
        }
    };

    /** 验证手机格式的正则表达式 */
    public boolean isMobileNO(String mobiles) {
        // matches() needs the whole string to fit: a 1, then a digit 3–9, then nine more digits,
        // 11 in all. For example "13812345678" passes, "12812345678" fails on the second digit,
        // and "1381234567" fails with only 10 digits.
        String regex = "[1][3-9]\\d{9}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(mobiles);
        return matcher.matches();
    }

    /** 重置密码获取验证码监听 */
    public Response.Listener<String> forgetCodeListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            // Any status other than "200" shows the server's message and leaves the button as it
            // was.
            if (JsonStateUtil.getJsonCode(response).equals("200")){
                // Each success resets the countdown to 60, but the countdown is only started if it
                // is not already running. Setting APP.timenubmer to 2 marks it active for onStart.
                btn_forget_code.setTimes(60L);
                showMsg("获取验证码成功！");
                if(!btn_forget_code.isRun()) {
                    APP.timenubmer = 2;
                    btn_forget_code.beginRun();
                    btn_forget_code.setEnabled(false);
                }
                showMsg(R.string.general_regist_code_success);
            }else{
                showMsg(JsonStateUtil.getJsonComMsg(response));
            }
        }
    };

    /** 重置 获取验证码 */
    public void forgetCode(String phone){
        String url = "http://www.app.example/index.php/api/user/getCode";
        Map<String,String> param = new HashMap<>();
        param.put("phone", phone);
        //rst_pass重置密码
        param.put("type", "rst_pass");
        // Successful responses go to forgetCodeListener and failures go to errorListener, with the
        // retry policy from getRetryPolicy.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, forgetCodeListener, errorListener, param);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 倒计时进行中时恢复验证码按钮的计时
     */
    @Override
    public void onStart() {
        super.onStart();
        // A value of 2 means a countdown was started earlier, so the button resumes from
        // APP.remaintime instead of 60 and stays disabled.
        if(APP.timenubmer == 2){
            btn_forget_code.setTimes(APP.remaintime);
            btn_forget_code.beginRun();
            btn_forget_code.setEnabled(false);
        }
    }

    /** 忘记密码 */
    public Response.Listener<String> ForGetSuccessListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            if (JsonStateUtil.getJsonCode(response).equals("200")){
                showMsg(R.string.general_forget_success);
                // RESULT_OK is set before finish() so the launching activity receives the success
                // result.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }else{
                showMsg(JsonStateUtil.getJsonComMsg(response));
            }
        }
    };

    public void forgetPassword(String pwd){
        // The password and phone are stored before the request is sent, so they are saved whatever
        // the server answers.
        SharePreferenceUtil.getInstance(getActivity()).setPassword(pwd);
        SharePreferenceUtil.getInstance(getActivity()).setRegistPhone(phone1);
        String url = "https://www.app.example/index.php/api/user/forgetPassword";
        Map<String,String> param = new HashMap<>();
        param.put("phone", phone1);
        param.put("password", pwd);
        param.put("code", code);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ForGetSuccessListener, errorListener, param);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached in the field and inflated only on the first call, so init runs
        // once and later calls reuse the same widgets.
        if(null == view){
            view = inflater.inflate(R.layout.forget_password_fragment, container, false);
            init();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    /** 初始化 */
    public void init() {
        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_forget_code = (ButtonTimer) view.findViewById(R.id.btn_forget_code);
        et_forget_phone = (EditText) view.findViewById(R.id.et_forget_phone);
        et_forget_code = (EditText) view.findViewById(R.id.et_forget_code);
        et_forget_pwd = (EditText) view.findViewById(R.id.et_forget_pwd);
        et_forget_password = (EditText) view.findViewById(R.id.et_forget_password);

        // Both buttons share one listener, which branches on the clicked view's id.
        btn_next.setOnClickListener(ForGetListener);
        btn_forget_code.setOnClickListener(ForGetListener);
    }
}
