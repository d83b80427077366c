/*
 * Handles clicks on the back, save and verification-code buttons of one NickOrPhoneFragment, which
 * this$0 holds. Save picks nickname mode or phone mode by whether the view from access$000 is
 * visible. It copies the typed text into the fragment through access$102 or access$302, then
 * checks it against the value kept in SharePreferenceUtil, and calls modifyName or modifyPhone
 * only if every check passes. The code button checks the typed phone and then calls PhoneCode.
 * When the static $change is set, each entry point hands its work to that IncrementalChange
 * instead of running its own body.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class NickOrPhoneFragment$1 implements View.OnClickListener {

    /**
     * Static and volatile, so one value is shared by every instance; each method reads it once
     * into a local, so a single call uses one consistent value.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Final and set in the constructor; every branch of onClick reads views and calls methods
     * through this fragment.
     */
    public final NickOrPhoneFragment this$0;

    public NickOrPhoneFragment$1(NickOrPhoneFragment fragment) {
        IncrementalChange localIncrementalChange = $change;

        // Assigned before any dispatch, so this field always holds the constructor's own argument,
        // whatever the replacement code does.
        this$0 = fragment;
        if (localIncrementalChange != null) {
            // Hot-swapped code may replace the constructor arguments before the body runs
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            localIncrementalChange._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment;)Ljava/lang/Object;",
                    args);
            // Read back from args[1] after init$args, so init$body receives any fragment that
            // init$args put there.
            NickOrPhoneFragment target = (NickOrPhoneFragment) args[1];
            localIncrementalChange._access$dispatch(
                    "init$body.(Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$1;Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment;)V",
                    new Object[]{this, target});
        }
    }

    public void onClick(View paramView) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V",
                    new Object[]{this, paramView});
        } else {

            // A view id matching none of the three cases falls through the switch, and nothing
            // happens.
            switch (paramView.getId()) {
                case com.belnetia.xunfish.R.id.iv_personal_return://返回
                    this$0.getActivity().onBackPressed();
                    break;
                case R.id.tv_general_save://保存
                    // VISIBLE selects nickname mode; INVISIBLE or GONE both lead to the phone
                    // branch below.
                    if (NickOrPhoneFragment.access$000(this$0).getVisibility() == View.VISIBLE) {
                        // Stored in the fragment before validation because NickOrPhoneFragment$4
                        // reads this same value through access$100 when the rename succeeds.
                        NickOrPhoneFragment.access$102(
                                this$0,
                                NickOrPhoneFragment.access$200(this$0).getText()
                                        .toString());
                        String str = SharePreferenceUtil.getInstance(this$0.getActivity())
                                .getUserName();
                        // Null or empty input shows general_et_empty and returns before any
                        // request is made.
                        if (NickOrPhoneFragment.access$100(this$0) == null
                                || NickOrPhoneFragment.access$100(this$0).equals("")) {
                            this$0.showMsg(R.string.general_et_empty);
                            return;
                        }
                        // A name equal to the stored user name sends nothing and shows the
                        // personal_name_save_submit dialog instead.
                        if (!NickOrPhoneFragment.access$100(this$0)
                                .equals(str)) {
                            Loger.e("字符串长度："
                                    + NickOrPhoneFragment.access$200(this$0)
                                    .getText().toString()
                                    .length());
                            // Both bounds are inclusive and count UTF-16 chars, so "abc" (3) gets
                            // the nickname dialog, while "abcd" (4) and a 20-char name reach
                            // modifyName.
                            if (4 <= NickOrPhoneFragment.access$200(this$0)
                                    .getText().toString().length()
                                    && NickOrPhoneFragment.access$200(this$0)
                                    .getText().toString().length() <= 20) {
                                this$0.modifyName(NickOrPhoneFragment.access$100(this$0));
                            } else {
                                this$0.AlertDialog(this$0.getResources().getString(
                                        R.string.personal_name_nickname));
                            }
                        } else {
                            this$0.AlertDialog(this$0.getResources().getString(
                                    R.string.personal_name_save_submit));
                        }
                    } else {
                        // Stored in the fragment first because NickOrPhoneFragment$3 reads this
                        // phone through access$300 when the change succeeds.
                        NickOrPhoneFragment.access$302(
                                this$0,
                                NickOrPhoneFragment.access$400(this$0).getText()
                                        .toString());
                        // The code text is read now but checked only after the phone is known to
                        // be non-empty and different from the registered one.
                        String str = NickOrPhoneFragment.access$500(this$0).getText()
                                .toString();
                        if (NickOrPhoneFragment.access$300(this$0) == null
                                || NickOrPhoneFragment.access$300(this$0).equals("")) {
                            this$0.showMsg(R.string.general_et_empty);
                            return;
                        }
                        String phon = SharePreferenceUtil.getInstance(this$0.getActivity())
                                .getRegistPhone();
                        // The same phone as the stored registered phone shows
                        // personal_phone_save_submit and skips the code check entirely.
                        if (!NickOrPhoneFragment.access$300(this$0).equals(phon)) {
                            if (str == null || str.equals("")) {
                                this$0.showMsg(R.string.general_et_empty);
                                return;
                            }
                            this$0.modifyPhone(
                                    NickOrPhoneFragment.access$300(this$0),
                                    str);
                        } else {
                            this$0.AlertDialog(this$0.getResources().getString(
                                    R.string.personal_phone_save_submit));

                        }
                    }
                    break;
                // Reads the same field as the phone save path but does not store it in the
                // fragment.
                case R.id.bt_personal_code://获取验证码
                    String phone = NickOrPhoneFragment.access$400(this$0).getText()
                            .toString();
                    if (phone == null || phone.equals("")) {
                        this$0.showMsg(R.string.general_et_empty);
                        return;
                    }
                    String s = SharePreferenceUtil.getInstance(this$0.getActivity())
                            .getRegistPhone();
                    // The order of checks is equality with the registered phone, then isMobileNO,
                    // so a reused number gets the dialog even when its format is valid.
                    if (phone.equals(s)) {
                        this$0.AlertDialog(this$0.getResources().getString(
                                R.string.personal_phone_code_not_yet));
                    } else if (this$0.isMobileNO(phone)) {
                        this$0.PhoneCode(phone);
                    } else {
                        this$0.showMsg("手机号格式不正确！");
                    }
                    break;
            }
        }
    }

    // Lets hot-swapped code reach the Object methods of this class
    public static Object access$super(NickOrPhoneFragment$1 target, String name, Object... args) {
        try {
            Object result;
            // The hash of the requested name chooses the branch; each branch runs one Object
            // method on target.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    // Void methods yield a null result, so the caller always gets an Object back.
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    // Boxed because result is an Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // An unknown name throws, with the name, its hash and this class in the
                    // message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from wait, finalize or clone pass out unchanged, without being
            // wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper calls Object's own implementation, bypassing any override in this
        // class.
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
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

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
