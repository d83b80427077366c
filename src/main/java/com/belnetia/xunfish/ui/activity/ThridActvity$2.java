/*
 * Receives the QQ user-info reply for ThridActvity. On success it reads the nickname and
 * head-image URL from the JSON, passes them to the activity through access$102 and access$202, and
 * then calls GetUnionid with the openid held by the static mTencent and the type "qq". Errors and
 * cancels only write a log line, so unlike ThridActvity$1 they leave the dialog and the activity
 * as they are. A non-null static $change sends each call to a hot-swap patch instead.
 */
package com.belnetia.xunfish.ui.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

import org.json.JSONObject;

public class ThridActvity$2 implements IUiListener {
    /**
     * One static slot for the whole class; while it stays null, every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Set before the patch check, so the outer activity is known even when a patch replaces the
     * constructor body.
     */
    public final ThridActvity this$0;

    public ThridActvity$2(ThridActvity thridActvity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = thridActvity;
        ThridActvity actvity = thridActvity;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = thridActvity;
            // init$args may rewrite slot 1 of the array it receives; the value read back there is
            // the activity handed to init$body.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)Ljava/lang/Object;", objArr);
            actvity = (ThridActvity) objArr[1];
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/activity/ThridActvity$2;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)V", new Object[]{this, actvity});
        }
    }

    @Override
    public void onError(UiError uiError) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onError.(Lcom/tencent/tauth/UiError;)V", new Object[]{this, uiError});
            return;
        }
        // Logging is the only reaction; no toast, dialog dismissal or finish happens here.
        Loger.e("获取QQ用户信息失败");
    }

    @Override
    public void onComplete(Object obj) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onComplete.(Ljava/lang/Object;)V", new Object[]{this, obj});
            return;
        }
        // Assumes the SDK delivers a JSONObject; anything else throws here before either profile
        // value reaches the activity.
        JSONObject jSONObject = (JSONObject) obj;
        // Nickname and head URL are both handed over before GetUnionid runs, so they are already
        // set when that request is made.
        ThridActvity.access$102(this.this$0, JsonStateUtil.getJsonQQNickName(jSONObject));
        ThridActvity.access$202(this.this$0, JsonStateUtil.getJsonQQHeadImgUrl(jSONObject));
        // The openid comes from the shared static mTencent, not from this reply.
        this.this$0.GetUnionid(ThridActvity.mTencent.getOpenId(), "qq");
    }

    @Override
    public void onCancel() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Same effect as the early return in the other callbacks: the patch runs and the log
            // line is skipped.
            incrementalChange._access$dispatch("onCancel.()V", new Object[]{this});
        } else {
            Loger.e("获取QQ用户信息被取消");
        }
    }

    // Lets hot-swapped code reach the Object methods of this instance by signature hash.
    public static Object access$super(ThridActvity$2 thridActvity$2, String str, Object... objArr) {
        try {
            Object result;
            // The hash of the signature picks the Object method to run on this instance; unlisted
            // hashes fall through to the default and throw.
            switch (str.hashCode()) {
                case -2128160755:
                    result = thridActvity$2.super$toString();
                    break;
                case -1600833221:
                    thridActvity$2.super$wait(((Number) objArr[0]).longValue(), ((Number) objArr[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    thridActvity$2.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    thridActvity$2.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    thridActvity$2.super$wait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    thridActvity$2.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = thridActvity$2.super$getClass();
                    break;
                case 244142972:
                    thridActvity$2.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = thridActvity$2.super$hashCode();
                    // Boxed because result is an Object; the same holds for the Boolean in the
                    // equals case.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = thridActvity$2.super$equals(objArr[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = thridActvity$2.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/ui/activity/ThridActvity$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws its argument under the erased type T, so the compiler needs no throws clause; it
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Private bridges to the Object versions, needed because the static access$super cannot write
     * super itself.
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
