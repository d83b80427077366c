/*
 * Handles the outcome of a QQ login started by ThridActvity through the Tencent IUiListener
 * callbacks. A completed login logs the raw reply, passes it as JSON to the static
 * initOpenidAndToken, and then calls access$000 on the owning activity. An error or a cancel shows
 * a toast, dismisses the shared dialog and finishes the activity. The constructor and each
 * callback first read the static $change field and, when a hot-swap patch is set there, hand the
 * call to it in place of their own body.
 */
package com.belnetia.xunfish.ui.activity;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.belnetia.xunfish.util.Util;

import org.json.JSONObject;

public class ThridActvity$1 implements IUiListener {
    /**
     * Static, so one patch set by the hot-swap runtime covers every instance; volatile, so a newly
     * set patch is seen by the next call on any thread.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Assigned before the patch check, so it holds the activity even when a patch takes over the
     * constructor.
     */
    public final ThridActvity this$0;

    public ThridActvity$1(ThridActvity thridActvity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = thridActvity;
        ThridActvity actvity = thridActvity;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = thridActvity;
            // The patch first gets the argument array through init$args and may replace slot 1;
            // the activity read back from that slot is what init$body receives.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)Ljava/lang/Object;", objArr);
            actvity = (ThridActvity) objArr[1];
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/activity/ThridActvity$1;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)V", new Object[]{this, actvity});
        }
    }

    @Override
    public void onComplete(Object obj) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onComplete.(Ljava/lang/Object;)V", new Object[]{this, obj});
            return;
        }
        // obj.toString() runs before the cast, so a null reply throws here, and a reply that is
        // not a JSONObject throws at the cast below.
        Log.i("返回", obj.toString());
        ThridActvity.initOpenidAndToken((JSONObject) obj);
        // Runs only after initOpenidAndToken has returned without throwing.
        ThridActvity.access$000(this.this$0);
    }

    @Override
    public void onError(UiError uiError) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onError.(Lcom/tencent/tauth/UiError;)V", new Object[]{this, uiError});
            return;
        }
        // Error and cancel differ only in the toast text; both dismiss the dialog and finish the
        // activity, so a failed login does not leave this screen open.
        Util.toastMessage(this.this$0, "登录失败");
        Util.dismissDialog();
        this.this$0.finish();
    }

    @Override
    public void onCancel() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onCancel.()V", new Object[]{this});
            return;
        }
        Util.toastMessage(this.this$0, "取消登录");
        Util.dismissDialog();
        this.this$0.finish();
    }

    // Lets hot-swapped code reach the Object methods of this instance by signature hash.
    public static Object access$super(ThridActvity$1 thridActvity$1, String str, Object... objArr) {
        try {
            Object result;
            // Switches on the hash of the requested signature string; each case calls the matching
            // Object method through a super$ helper, boxes primitive results and yields null for
            // void calls.
            switch (str.hashCode()) {
                case -2128160755:
                    result = thridActvity$1.super$toString();
                    break;
                case -1600833221:
                    thridActvity$1.super$wait(((Number) objArr[0]).longValue(), ((Number) objArr[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    thridActvity$1.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    thridActvity$1.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    thridActvity$1.super$wait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    thridActvity$1.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = thridActvity$1.super$getClass();
                    break;
                case 244142972:
                    thridActvity$1.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = thridActvity$1.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = thridActvity$1.super$equals(objArr[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = thridActvity$1.super$clone();
                    break;
                // An unknown signature fails with its text, its hash and this class path in the
                // message.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/ui/activity/ThridActvity$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // The Throwable is rethrown as is, so checked exceptions from wait, finalize or clone
            // reach the caller unwrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow$(t), and nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * A static method cannot use super, so these private helpers expose the Object implementations
     * to access$super.
     */
    private String super$toString() {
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
