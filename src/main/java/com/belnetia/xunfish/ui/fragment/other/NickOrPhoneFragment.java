/*
 * Edits the signed-in user's nickname or phone number on one screen, with the mode taken from the
 * "title" argument: "1" shows the nickname form, and any other value shows the phone form. Each
 * form is prefilled from SharePreferenceUtil. Clicks on save, return and the code button all go to
 * NickOnPhoneListener. The three POST methods queue requests through RequestManager, and the
 * replies arrive in the matching listener fields. The listener and dialog classes reach the views
 * and the name and phones fields through the static access methods at the end of the class.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.ButtonTimer;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NickOrPhoneFragment extends BaseTitleFragment{

	/**
	 * Holds the raw "title" argument, which is compared with "1" to choose the mode.
	 */
	private String NickOrPhone;
	
	private View view;
	private ImageView iv_personal_return;
	private TextView tv_general_save;
	RelativeLayout rl_personal_nick_modify;
	private LinearLayout ll_personal_phone_modify;
	private TextView tv_general_title;
	//修改呢称
	EditText et_personal_name;
	//修改账号
	EditText et_personal_phone;
	//验证码
	EditText et_personal_code;
	//获取验证码
	ButtonTimer bt_personal_code;
	//修改昵称时，获取到的昵称
	String name;
	//修改账号时，获取到的发送验证码之后的手机号
	String phones;
	
	public NickOrPhoneFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Without arguments the field stays null.
		if(bundle!=null){
			NickOrPhone = bundle.getString("title");
		}
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept across calls, so init and prefilling run only on the first
		// call. Later calls reuse the same widgets and any text the user already typed.
		if (view == null){
			view = inflater.inflate(R.layout.nick_phone_fragment, container, false);
			init();
			if(NickOrPhone.equals("1")){
				tv_general_title.setText(R.string.personal_modify_nick);
				rl_personal_nick_modify.setVisibility(View.VISIBLE);
				ll_personal_phone_modify.setVisibility(View.GONE);
				et_personal_name.setText(SharePreferenceUtil.getInstance(getActivity()).getUserName());
			}else{
				tv_general_title.setText(R.string.personal_modify_phone);
				rl_personal_nick_modify.setVisibility(View.GONE);
				ll_personal_phone_modify.setVisibility(View.VISIBLE);
				et_personal_phone.setText(SharePreferenceUtil.getInstance(getActivity()).getRegistPhone());
			}
	    }
		// A reused view can still be attached to the container from an earlier call, and Android
		// refuses to add a child that already has a parent. Detaching it first lets the caller add
		// it again.
		ViewGroup parent =(ViewGroup)view.getParent();
		if(parent!=null){
			parent.removeView(view);
		}
		return view;
	}
	
	/**
	 * 初始化
	 */
	public void init(){
		tv_general_save = (TextView) view.findViewById(R.id.tv_general_save);
		tv_general_title = (TextView) view.findViewById(R.id.tv_general_title);
		et_personal_name = (EditText) view.findViewById(R.id.et_personal_name);
		et_personal_phone = (EditText) view.findViewById(R.id.et_personal_phone);
		et_personal_code = (EditText) view.findViewById(R.id.et_personal_code);
		rl_personal_nick_modify = (RelativeLayout) view.findViewById(R.id.rl_personal_nick_modify);
		ll_personal_phone_modify = (LinearLayout) view.findViewById(R.id.ll_personal_phone_modify);
		iv_personal_return = (ImageView) view.findViewById(R.id.iv_personal_return);
		bt_personal_code = (ButtonTimer) view.findViewById(R.id.bt_personal_code);
		// One listener instance serves all three clickable views, so it has to tell them apart by
		// the clicked view.
		tv_general_save.setOnClickListener(NickOnPhoneListener);
		iv_personal_return.setOnClickListener(NickOnPhoneListener);
		bt_personal_code.setOnClickListener(NickOnPhoneListener);
	}
	
	/**
	 * 点击响应
	 */
	public View.OnClickListener NickOnPhoneListener = new NickOrPhoneFragment$1(this);
		
	/**
	 * 获取验证码
	 */
	public void PhoneCode(String phone){
		String url = "https://www.app-host.example/index.php/api/user/getCode";
		Map<String,String> params = new HashMap<String, String>();
		// The "type" value marks the requested verification code as being for a phone change. The
		// reply goes to PhoneCodeListener, and failures go to the shared errorListener.
		params.put("phone", phone);
		params.put("type", "modify_phone");
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, PhoneCodeListener, errorListener, params);
		// The same retry policy is applied to all three requests in this class.
		request.setRetryPolicy(getRetryPolicy());
		// The request is queued together with this fragment as its second argument.
		RequestManager.getInstance().addRequest(request, this);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// When APP.timenubmer is 4, the code button's countdown restarts from APP.remaintime and
		// the button is disabled, so reopening the screen does not reset the wait.
		if(APP.timenubmer == 4){
			bt_personal_code.setTimes(APP.remaintime);
			bt_personal_code.beginRun();
			bt_personal_code.setEnabled(false);
		}
	}

	/**
	 * 获取验证码
	 */
	public Response.Listener<String> PhoneCodeListener = new NickOrPhoneFragment$2(this);
	
	/**
	 * 修改手机号码
	 */
	public void modifyPhone(String phone,String code){
		String url = "https://www.app-host.example/index.php/api/user/modifyPhone";
		Map<String,String> params = new HashMap<String, String>();
		// Sends session and UId together with the new phone and the code the user received. The
		// reply goes to modifyPhoneListener.
		params.put("session_id", session);
		params.put("phone", phone);
		params.put("code", code);
		params.put("uid", UId);
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, modifyPhoneListener, errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}
	
	/**
	 * 修改手机号码
	 */
	public Response.Listener<String> modifyPhoneListener = new NickOrPhoneFragment$3(this);
 		
 	/**
	 * 修改昵称
	 */
	public void modifyName(String name){
		String url = "https://www.app-host.example/index.php/api/user/modifyNickName";
		Map<String,String> params = new HashMap<String, String>();
		// Same session and UId pair as modifyPhone, with the new nickname under "nick_name". The
		// reply goes to modifyNameListener.
		params.put("session_id", session);
		params.put("nick_name", name);
		params.put("uid", UId);
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, modifyNameListener, errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}
	
	/**
	 * 修改昵称
	 */
	public Response.Listener<String> modifyNameListener = new NickOrPhoneFragment$4(this);
	
	/**
	 * 整个模块的提示框
	 */
	public void AlertDialog(String str){
		// A cancelable prompt shared by the whole screen. Its confirm button is handled by
		// NickOrPhoneFragment$5.
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
		dialog.setMessage(str);
		dialog.setCancelable(true);
		dialog.setPositiveButton("确定", new NickOrPhoneFragment$5(this));
		dialog.show();
	}
	
	/**
	 * 验证实际电话号码格式是否正确
	 */
	public boolean isMobileNO(String mobiles){
		// Requires exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. For
		// example, "13912345678" passes, "12912345678" fails on its second digit, and a 12-digit
		// string fails on length.
		String regex = "[1][3-9]\\d{9}";
		// The pattern is compiled again on every call.
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(mobiles);
		// matches() tests the whole string, so surrounding spaces or a leading "+" make the check
		// fail.
		return m.matches();
	}
	
	/**
	 * These static accessors give the listener and dialog classes access to the private views and
	 * fields, such as reading the nickname layout.
	 */
	static RelativeLayout access$000(NickOrPhoneFragment fragment) {
		return fragment.rl_personal_nick_modify;
	}

	static String access$100(NickOrPhoneFragment fragment) {
		return fragment.name;
	}

	/**
	 * Assigns the nickname and returns the new value, so a caller can use the assignment as an
	 * expression.
	 */
	static String access$102(NickOrPhoneFragment fragment, String name) {
		return fragment.name = name;
	}

	static EditText access$200(NickOrPhoneFragment fragment) {
		return fragment.et_personal_name;
	}

	static String access$300(NickOrPhoneFragment fragment) {
		return fragment.phones;
	}

	/**
	 * Assigns and returns the phone number the code was sent to. It is read back through
	 * access$300 for the later comparison or request.
	 */
	static String access$302(NickOrPhoneFragment fragment, String phones) {
		return fragment.phones = phones;
	}

	static EditText access$400(NickOrPhoneFragment fragment) {
		return fragment.et_personal_phone;
	}

	static EditText access$500(NickOrPhoneFragment fragment) {
		return fragment.et_personal_code;
	}

	/**
	 * Exposes the countdown button so the code listener can start or stop its timer.
	 */
	static ButtonTimer access$600(NickOrPhoneFragment fragment) {
		return fragment.bt_personal_code;
	}
}
