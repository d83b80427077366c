/*
 * Routes taps on the views of the "me" screen to where they lead. Most rows open MeActivity with a
 * MeType under "metype". The three record rows first reset preference state to the current user
 * and then open BalaceRecordActivity with a Record value. The third-party login rows check that
 * the app is installed first, and the login button checks both fields before calling login. Every
 * branch reads or writes the enclosing fragment through this$0 (its views, wxApi, username and
 * password). When the static $change is set, the constructor and onClick forward to it through
 * _access$dispatch instead of running their own bodies.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.interfaces.Record;
import com.belnetia.xunfish.ui.BalaceRecordActivity;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.ui.RechargeActivity;
import com.belnetia.xunfish.ui.activity.ThridActvity;
import com.belnetia.xunfish.util.IsInstall;
import com.belnetia.xunfish.util.SharePreferenceUtil;

/**
 * 我的Fragment的点击事件
 */
public class MeFragment$1 implements View.OnClickListener {
	/**
	 * When non-null, each dispatching method here forwards its call to this object and returns
	 * without running its own body. Because the field is static, one value covers every instance.
	 */
	public static transient volatile IncrementalChange $change;
	/**
	 * Enclosing fragment. Every case reaches views, fields, resources and the activity through it,
	 * so getActivity() must be non-null at click time, which holds while the fragment is attached.
	 */
	public final MeFragment this$0;
	
	/**
	 * this$0 is assigned before $change is checked, so the field is set even when the init hooks
	 * run.
	 */
	public MeFragment$1(MeFragment fragment) {
		final IncrementalChange localIncrementalChange = $change;
		this.this$0 = fragment;
		if (localIncrementalChange != null) {
			Object[] args = new Object[] { null, fragment };
			// The array is put into its own first slot, so the init$args hook gets the whole
			// argument list, and the fragment it leaves in args[1] is then handed to init$body.
			args[0] = args;
			localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/MeFragment;)Ljava/lang/Object;", args);
			localIncrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/MeFragment$1;Lcom/belnetia/xunfish/ui/fragment/main/MeFragment;)V", new Object[] { this, (MeFragment) args[1] });
		}
	}
	
	@Override
	public void onClick(View view) {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
			return;
		}
		// The default case ignores unknown ids, so one listener instance can be attached to every
		// clickable view on the screen.
		switch (view.getId()) {
		default:
			return;
		case R.id.iv_me_head_portrait: // 填写个人信息
			// This case and the other MeActivity cases build the same intent and differ only in
			// the MeType stored under "metype", so that key must match whatever reads the extra.
			Intent intent = new Intent(this$0.getActivity(), MeActivity.class);
			intent.putExtra("metype", MeType.PERSONAL);
			this$0.startActivity(intent);
			return;
		case R.id.rl_me_the_sun:
			Intent the_sun_buy_intent = new Intent(this$0.getActivity(), MeActivity.class);
			the_sun_buy_intent.putExtra("metype", MeType.SUN);
			this$0.startActivity(the_sun_buy_intent);			
			return;
		case R.id.rl_me_winning:
			Intent winning_buy_intent = new Intent(this$0.getActivity(), MeActivity.class);
			winning_buy_intent.putExtra("metype", MeType.WINNING);
			this$0.startActivity(winning_buy_intent);
			return;
		case R.id.rl_me_expressive:
			Intent expressive_intent = new Intent(this$0.getActivity(), MeActivity.class);
			expressive_intent.putExtra("metype", MeType.EXPRESSIVE);
			this$0.startActivity(expressive_intent);	
			return;
		case R.id.rl_me_distribution: // 我的分销
			Intent distribution_intent = new Intent(this$0.getActivity(), MeActivity.class);
			distribution_intent.putExtra("metype", MeType.DIS);
			this$0.startActivity(distribution_intent);	
			return;
		case R.id.rl_me_recharge_record: // 充值记录
			Intent recharge_record_intent = new Intent(this$0.getActivity(), MeActivity.class);
			recharge_record_intent.putExtra("metype", MeType.RECHARGER);
			this$0.startActivity(recharge_record_intent);
			return;
		case R.id.me_setting: // 设置
			Intent setintent = new Intent(this$0.getActivity(), MeActivity.class);
			setintent.putExtra("metype", MeType.SETIING);
			this$0.startActivity(setintent);
			return;
		case R.id.me_smallbell: // 关于我们
			// Opens the fragment's WebView helper, with the about-us title from resources and the
			// string that SharePreferenceUtil.getAbout() returns.
			this$0.WebView(this$0.getResources().getString(R.string.setting_about_us), SharePreferenceUtil.getInstance(this$0.getActivity()).getAbout());		
			return;
		case R.id.me_recharge: // 充值
			Intent rintent = new Intent(this$0.getActivity(), RechargeActivity.class);
			this$0.startActivity(rintent);
			return;
		case R.id.rl_me_balance_record: // 余额记录
			// The other-user id is cleared and "personal" is stored before launching, so the
			// record screen is set up for the current user. The two cases below repeat these steps
			// and differ only in the Record value (WHOLE, IS, ANNOUNCED).
			SharePreferenceUtil.getInstance(this$0.getActivity()).setOtherUserId("");
			SharePreferenceUtil.getInstance(this$0.getActivity()).setPerOrOther("personal");
			Intent recordintent = new Intent(this$0.getActivity(), BalaceRecordActivity.class);
			recordintent.putExtra("record", Record.WHOLE);
			this$0.startActivity(recordintent);			
			return;
		case R.id.rl_me_arrow:
			SharePreferenceUtil.getInstance(this$0.getActivity()).setOtherUserId("");
			SharePreferenceUtil.getInstance(this$0.getActivity()).setPerOrOther("personal");
			Intent rintent1 = new Intent(this$0.getActivity(), BalaceRecordActivity.class);
			rintent1.putExtra("record", Record.IS);
			this$0.startActivity(rintent1);			
			return;
		case R.id.rl_me_announced: // 公布记录
			SharePreferenceUtil.getInstance(this$0.getActivity()).setOtherUserId("");
			SharePreferenceUtil.getInstance(this$0.getActivity()).setPerOrOther("personal");
			Intent rintent2 = new Intent(this$0.getActivity(), BalaceRecordActivity.class);
			rintent2.putExtra("record", Record.ANNOUNCED);
			this$0.startActivity(rintent2);			
			return;
		case R.id.rl_login_qq:
			// ThridActvity is launched only when the QQ client check passes; otherwise the
			// general_qq message is shown and nothing starts.
			if (IsInstall.isQQClientAvailable(this$0.getActivity())) { // qq 应用是否安装
				Intent intent1 = new Intent(this$0.getActivity(), ThridActvity.class);			
				this$0.getActivity().startActivity(intent1);			
			} else {
				 this$0.showMsg(this$0.getResources().getString(R.string.general_qq));
			}
			return;
		case R.id.rl_login_wechat:			
			if (IsInstall.isWeixinAvilible(this$0.getActivity())) {
				// The app is registered with Common.APPKEY on every tap, before the auth request
				// is sent. The request asks for the snsapi_userinfo scope, and its reply is not
				// handled in this method.
				this$0.wxApi.registerApp(Common.APPKEY);
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "wechat_sdk_demo_test";
				this$0.wxApi.sendReq(req);
			} else {
				this$0.showMsg(this$0.getResources().getString(R.string.general_wx));
			}
			return;
		case R.id.rl_login_sina:
			// Only the not-installed case does anything here: it shows general_sina. An installed
			// client falls straight through to return.
			if (!IsInstall.isSinaAvailable(this$0.getActivity())) {
				this$0.showMsg(this$0.getResources().getString(R.string.general_sina));
			}
			return;
		case R.id.tv_me_forgetpassword: // 忘记密码
			Intent forintent = new Intent(this$0.getActivity(), MeActivity.class);
			forintent.putExtra("metype", MeType.FORGET);
			// Forget-password is started for result with request code 1 and register with code 0.
			// These codes are what tell the two flows apart when results come back to the
			// fragment.
			this$0.startActivityForResult(forintent, 1);
			return;
		case R.id.btn_me_regist:
			Intent ruintent = new Intent(this$0.getActivity(), MeActivity.class);
			ruintent.putExtra("metype", MeType.REGIST);
			this$0.startActivityForResult(ruintent, 0);
			return;
		case R.id.btn_me_login:
			// Both values are written into fragment fields before validation, so the fields hold
			// the last attempt even when it is rejected. For example, username "abc" with password
			// "" shows general_et_empty and never calls login.
			this$0.username = this$0.usernameEdit.getText().toString();
			this$0.password = this$0.passwordEdit.getText().toString();
			if (this$0.username == null || this$0.username.equals("") || this$0.password == null || this$0.password.equals("")) {
				this$0.showMsg(this$0.getResources().getString(R.string.general_et_empty)); // 输入内容不能为空
				return;
			}
			// login is reached only when both strings are non-empty.
			this$0.login(this$0.username, this$0.password);
			return;
		}		
	}

	// Instant Run 热替换时使用的构造方法
	MeFragment$1(Object[] os, InstantReloadException e) {
		// The fragment comes from reloadTarget$, which picks it out of os by the signature string
		// in os[0].
		this(reloadTarget$(os));
	}

	/**
	 * The string in os[0] is matched by its hash code. One known hash returns os[1] as the
	 * fragment, another returns null, and any other throws InstantReloadException naming the
	 * string and this class. Any throwable is passed on unchecked through rethrow$.
	 */
	private static MeFragment reloadTarget$(Object[] os) {
		try {
			String s = (String) os[0];
			switch (s.hashCode()) {
			case -2008268157:
				return (MeFragment) os[1];
			case -1968665286:
				return null;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/main/MeFragment$1"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Instant Run 调用父类方法的分发入口
	public static Object access$super(MeFragment$1 o, String s, Object... os) {
		// Maps the hash of s to one super$ helper, with arguments taken from os. For example, the
		// two-argument wait reads os[0] as a long and os[1] as an int. int and boolean results are
		// boxed, void calls yield null, and an unknown hash throws InstantReloadException.
		try {
			Object o1;
			switch (s.hashCode()) {
			case -2128160755:
				o1 = o.super$toString();
				break;
			case -1600833221:
				o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
				o1 = null;
				break;
			case -1554832987:
				o.super$finalize();
				o1 = null;
				break;
			case -1166127280:
				o.super$notify();
				o1 = null;
				break;
			case -1021472056:
				o.super$wait(((Number) os[0]).longValue());
				o1 = null;
				break;
			case -712101345:
				o.super$notifyAll();
				o1 = null;
				break;
			case 201261558:
				o1 = o.super$getClass();
				break;
			case 244142972:
				o.super$wait();
				o1 = null;
				break;
			case 1403628309: {
				int hashCode = o.super$hashCode();
				o1 = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = o.super$equals(os[0]);
				o1 = new Boolean(equals);
				break;
			}
			case 2025021518:
				o1 = o.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/main/MeFragment$1"));
			}
			return o1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The generic cast lets any Throwable, checked ones included, leave a method that declares
	 * none. The method never returns; the RuntimeException return type only lets callers write
	 * "throw rethrow$(...)" so their own flow ends there.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls Object's own method. super calls can only be made inside this
	 * class, so access$super reaches them through these wrappers.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$wait(long p0, int p1) throws InterruptedException {
		super.wait(p0, p1);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$notify() {
		super.notify();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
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

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
}
