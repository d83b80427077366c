/*
 * Opens another user's profile screen when a clicked view in the commodity detail list is tapped,
 * carrying that user's nickname, uid and avatar. The click handler first writes the profile mode
 * and user id to shared preferences, then starts PersonalCenterActivity through the adapter's
 * context. Every entry point checks the shared static $change first; when it is set, the
 * constructor and onClick hand their work to it, and access$super lets it reach the Object methods
 * of this instance.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.UserInfo;
import com.belnetia.xunfish.ui.PersonalCenterActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class CommodityDetailAdapter$1 implements View.OnClickListener {
    /**
     * Static, so one patch object serves all instances; when non-null, the constructor and onClick
     * dispatch to it instead of running their own bodies.
     */
    public static transient volatile IncrementalChange $change;
    public final CommodityDetailAdapter this$0;
    public final UserInfo val$userInfo;


    /**
     * Fields are assigned before any dispatch, so this$0 and val$userInfo hold the caller's values
     * even when a patch runs.
     */
    public CommodityDetailAdapter$1(CommodityDetailAdapter adapter, UserInfo userInfo) {
        IncrementalChange change = $change;
        this.this$0 = adapter;
        this.val$userInfo = userInfo;
        CommodityDetailAdapter bodyAdapter;
        UserInfo bodyUserInfo;
        // The patch may rewrite args in place, so the adapter and user info for the body are read
        // back from slots 1 and 2 and not taken from the parameters.
        if (change != null) {
            Object[] args = new Object[]{null, adapter, userInfo};
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/CommodityDetailAdapter;Lcom/belnetia/xunfish/model/UserInfo;)Ljava/lang/Object;", args);
            bodyAdapter = (CommodityDetailAdapter) args[1];
            bodyUserInfo = (UserInfo) args[2];
            checkInitArgs(initArgs);
        } else {
            bodyUserInfo = userInfo;
            bodyAdapter = adapter;
        }

        // The body dispatch receives this instance and the values chosen above; without a patch
        // the constructor only stores the two fields.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/CommodityDetailAdapter$1;Lcom/belnetia/xunfish/ui/adapter/CommodityDetailAdapter;Lcom/belnetia/xunfish/model/UserInfo;)V", this, bodyAdapter, bodyUserInfo);
        }

    }

    // Accepts only the constructor signatures the patched init$args may select.
    private static void checkInitArgs(Object[] args) {
        try {
            // A non-String in slot 0 fails the cast, and the resulting exception, like the
            // InstantReloadException below, reaches the catch and is rethrown unchanged.
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                case -973301503:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/adapter/CommodityDetailAdapter$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void onClick(View view) {
        // The static field is read once into a local, so one call sees a single consistent value
        // even if $change is replaced meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        } else {
            // Preferences are written before the activity starts, marking the profile as another
            // user's and storing its uid; a null val$userInfo throws NullPointerException here.
            SharePreferenceUtil.getInstance(CommodityDetailAdapter.access$000(this.this$0)).setPerOrOther("other");
            SharePreferenceUtil.getInstance(CommodityDetailAdapter.access$000(this.this$0)).setOtherUserId(this.val$userInfo.uid);
            // access$000 must yield a Context, since it is passed as the Intent's context and used
            // to start the activity.
            Intent personal = new Intent(CommodityDetailAdapter.access$000(this.this$0), PersonalCenterActivity.class);
            Bundle extras = new Bundle();
            // The three extras use the keys name, uid and user_img; a null field is stored as null
            // rather than skipped.
            extras.putString("name", this.val$userInfo.nick_name);
            extras.putString("uid", this.val$userInfo.uid);
            extras.putString("user_img", this.val$userInfo.user_face);
            personal.putExtras(extras);
            CommodityDetailAdapter.access$000(this.this$0).startActivity(personal);
        }
    }

    /**
     * Matches the hash of the signature string to a case that calls the matching super$ helper, so
     * callers outside the class can invoke Object's own implementations on target; an unknown
     * signature throws InstantReloadException.
     */
    public static Object access$super(CommodityDetailAdapter$1 target, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so they are read through Number to accept any
                    // numeric wrapper.
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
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
                    // Primitive results are boxed because every case must yield an Object.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/adapter/CommodityDetailAdapter$1"));
            }
            // Cases for void methods return null.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked throwables pass through
        // undeclared; the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Each super$ helper is a private bridge to the Object implementation so that access$super can
     * call it by signature.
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
