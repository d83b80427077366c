/*
 * Handles the server reply to a nickname change made from NickOrPhoneFragment. On a "200" code,
 * the reply saves the name that the save click stored in the fragment (read through access$100)
 * with setUserName. It then returns that name to the hosting activity under the extra "name" with
 * RESULT_OK and finishes the activity. Any other code shows the reply's message and leaves the
 * screen open. Each entry point forwards to $change when it is set.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class NickOrPhoneFragment$4 implements Response.Listener<String> {

    /**
     * Static and volatile, so one value is shared by every instance; each call reads it once into
     * a local.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The fragment whose stored name and activity this listener uses.
     */
    public final NickOrPhoneFragment this$0;

    public NickOrPhoneFragment$4(NickOrPhoneFragment fragment) {
        IncrementalChange localIncrementalChange = $change;

        // Set before dispatch, so it always holds the constructor's original argument.
        this$0 = fragment;
        if (localIncrementalChange != null) {
            // Hot-swapped code may replace the constructor arguments before the body runs
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            localIncrementalChange._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment;)Ljava/lang/Object;",
                    args);
            // Read back from args[1] so that init$body sees any fragment placed there by
            // init$args.
            NickOrPhoneFragment target = (NickOrPhoneFragment) args[1];
            localIncrementalChange._access$dispatch(
                    "init$body.(Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$4;Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment;)V",
                    new Object[]{this, target});
        }
    }

    public void onResponse(String response) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V",
                    new Object[]{this, response});
        } else if (JsonStateUtil.getJsonCode(response).equals("200")) {
            // Stored as the nick name the me tab shows from now on.
            SharePreferenceUtil.getInstance(this$0.getActivity()).setUserName(NickOrPhoneFragment.access$100(this$0));
            // The intent carries the same access$100 value that was just saved, so the caller and
            // SharePreferenceUtil agree.
            Intent intent = new Intent();
            intent.putExtra("name", NickOrPhoneFragment.access$100(this$0));
            // setResult has to come before finish, or the caller would not receive this result.
            this$0.getActivity().setResult(Activity.RESULT_OK, intent);
            this$0.getActivity().finish();
        } else {
            // On failure nothing is saved and the activity stays open for another try.
            this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
        }
    }

    // Lets hot-swapped code reach the Object methods of this class
    public static Object access$super(NickOrPhoneFragment$4 target, String name, Object... args) {
        try {
            Object result;
            // The hash of the name selects one Object method to call on target.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    // Void methods produce a null result.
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
                    // Boxed so that it fits the Object result.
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
                    // An unmatched name throws, with the name, its hash and this class in the
                    // message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the helpers pass out through rethrow$ without wrapping.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable; the RuntimeException return type only
        // lets callers use "throw".
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper runs Object's version directly, so access$super bypasses any override
        // in this class.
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
