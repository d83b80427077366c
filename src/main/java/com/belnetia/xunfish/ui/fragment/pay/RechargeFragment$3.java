/*
 * Handles every click on the recharge screen: the back icon, six amount choices and the pay
 * button. Each amount choice gives its own view the btn_recharge_check background and resets the
 * other five to btn_recharge. It then saves that view's text as the amount through
 * SharePreferenceUtil. The pay button reads that saved amount back, along with the session and
 * user ids. It checks that the chosen payment app is installed and then calls the fragment's
 * Charge or WxPay. The selection state lives in the fragment and in preferences, so an amount must
 * be picked before the pay button can go any further.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.IsInstall;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class RechargeFragment$3 implements View.OnClickListener {

	public final RechargeFragment fragment;

	public RechargeFragment$3(RechargeFragment rechargeFragment) {
		this.fragment = rechargeFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Leaves the screen through the host activity's back handling.
		case R.id.iv_recharge_return:
			fragment.getActivity().onBackPressed();
			break;

		case R.id.btn_recharge_one:
			// Each preset amount passes true to access$202 and false to access$302. The pay branch
			// checks access$200 before anything else and uses access$300 to decide whether to
			// re-read the editable amount.
			RechargeFragment.access$202(fragment, true);
			RechargeFragment.access$302(fragment, false);
			// All six views are reset on every tap, so exactly one shows the checked drawable and
			// an earlier choice never stays highlighted.
			RechargeFragment.access$400(fragment).setBackgroundResource(
					R.drawable.btn_recharge_check);
			RechargeFragment.access$500(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$600(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$700(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$800(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$900(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			// The amount is the button's displayed text, stored as is: a button showing 50 saves
			// "50", which the pay branch later reads with getMoney.
			SharePreferenceUtil
					.getInstance(fragment.getActivity())
					.setMoney(
							RechargeFragment.access$400(fragment).getText()
									.toString());
			break;

		case R.id.btn_recharge_two:
			RechargeFragment.access$202(fragment, true);
			RechargeFragment.access$302(fragment, false);
			RechargeFragment.access$400(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$500(fragment).setBackgroundResource(
					R.drawable.btn_recharge_check);
			RechargeFragment.access$600(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$700(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$800(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$900(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			SharePreferenceUtil
					.getInstance(fragment.getActivity())
					.setMoney(
							RechargeFragment.access$500(fragment).getText()
									.toString());
			break;

		case R.id.btn_recharge_three:
			RechargeFragment.access$202(fragment, true);
			RechargeFragment.access$302(fragment, false);
			RechargeFragment.access$400(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$500(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$600(fragment).setBackgroundResource(
					R.drawable.btn_recharge_check);
			RechargeFragment.access$700(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$800(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$900(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			SharePreferenceUtil
					.getInstance(fragment.getActivity())
					.setMoney(
							RechargeFragment.access$600(fragment).getText()
									.toString());
			break;

		case R.id.btn_recharge_four:
			RechargeFragment.access$202(fragment, true);
			RechargeFragment.access$302(fragment, false);
			RechargeFragment.access$400(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$500(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$600(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$700(fragment).setBackgroundResource(
					R.drawable.btn_recharge_check);
			RechargeFragment.access$800(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$900(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			SharePreferenceUtil
					.getInstance(fragment.getActivity())
					.setMoney(
							RechargeFragment.access$700(fragment).getText()
									.toString());
			break;

		case R.id.btn_recharge_five:
			RechargeFragment.access$202(fragment, true);
			RechargeFragment.access$302(fragment, false);
			RechargeFragment.access$400(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$500(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$600(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$700(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$800(fragment).setBackgroundResource(
					R.drawable.btn_recharge_check);
			RechargeFragment.access$900(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			SharePreferenceUtil
					.getInstance(fragment.getActivity())
					.setMoney(
							RechargeFragment.access$800(fragment).getText()
									.toString());
			break;

		// The sixth choice is an editable field, and access$302 gets true here. The text saved at
		// this point may still be empty, because the user types into the field after tapping it.
		case R.id.et_recharge_six:
			RechargeFragment.access$202(fragment, true);
			RechargeFragment.access$302(fragment, true);
			RechargeFragment.access$400(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$500(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$600(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$700(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$800(fragment).setBackgroundResource(
					R.drawable.btn_recharge);
			RechargeFragment.access$900(fragment).setBackgroundResource(
					R.drawable.btn_recharge_check);
			SharePreferenceUtil
					.getInstance(fragment.getActivity())
					.setMoney(
							RechargeFragment.access$900(fragment).getText()
									.toString());
			break;

		case R.id.btn_recharge_pay:
			// If no amount was tapped first, this check fails and only the prompt to pick an
			// amount is shown.
			if (RechargeFragment.access$200(fragment)) {
				String key = SharePreferenceUtil.getInstance(
						fragment.getActivity()).getSessionId();
				String uid = SharePreferenceUtil.getInstance(
						fragment.getActivity()).getUserId();
				// Starts from the amount saved by the last choice tap. For the editable field it
				// is replaced by the field's current text and saved again. Example: tap the field
				// (saves ""), type 80, tap pay, and the amount becomes "80".
				RechargeFragment.access$1002(fragment, SharePreferenceUtil
						.getInstance(fragment.getActivity()).getMoney());
				if (RechargeFragment.access$300(fragment)) {
					RechargeFragment.access$1002(fragment, RechargeFragment
							.access$900(fragment).getText().toString());
					SharePreferenceUtil.getInstance(fragment.getActivity())
							.setMoney(RechargeFragment.access$1000(fragment));
				}
				// An empty amount, such as an editable field left blank, stops here with the same
				// prompt as having made no choice.
				if (!RechargeFragment.access$1000(fragment).equals("")) {
					// The payment-method text from access$100 picks the provider: the Alipay label
					// leads to Charge and the WeChat Pay label to WxPay. Any other value falls
					// through with no message at all.
					if (RechargeFragment.access$100(fragment).equals("支付宝支付")) {
						// Each provider path first checks that its app is available. If not, it
						// shows the general_ali or general_wx string instead of starting payment.
						if (IsInstall.isAliAvailable(fragment.getActivity())) {
							fragment.Charge(uid, key,
									RechargeFragment.access$1000(fragment));
						} else {
							fragment.showMsg(fragment.getResources().getString(
									R.string.general_ali));
						}
					} else if (RechargeFragment.access$100(fragment)
							.equals("微信支付")) {
						if (IsInstall.isWeixinAvilible(fragment.getActivity())) {
							fragment.WxPay(uid, key,
									RechargeFragment.access$1000(fragment));
						} else {
							fragment.showMsg(fragment.getResources().getString(
									R.string.general_wx));
						}
					}
				} else {
					// The message asks the user to choose an amount to recharge.
					fragment.showMsg("请选择要充值的金额！");
				}
			} else {
				fragment.showMsg("请选择要充值的金额！");
			}
			break;
		}
	}
}
