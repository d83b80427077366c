/*
 * Reacts to a failed Volley request for ThridActvity. Timeouts, server errors and missing
 * connections each pick a string resource, which showError shows in a short toast before it
 * finishes the activity. Any other VolleyError type gets no message, and the activity stays open.
 * As in the constructor, a non-null static $change sends the handler to a hot-swap patch instead.
 */
package com.belnetia.xunfish.ui.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import android.widget.Toast;

import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.belnetia.xunfish.R;

/**
 * Error listener for the unionid request. Network failures tell the user and close the screen.
 */
public class ThridActvity$4 implements Response.ErrorListener {
    /**
     * Shared by all instances; null means every method runs its own code.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Set before the patch check, so the listener always knows its activity.
     */
    public final ThridActvity this$0;

    public ThridActvity$4(ThridActvity thridActvity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = thridActvity;
        ThridActvity actvity = thridActvity;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = thridActvity;
            // init$args may replace the activity in slot 1; init$body runs with whatever value is
            // read back from there.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)Ljava/lang/Object;", objArr);
            actvity = (ThridActvity) objArr[1];
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/activity/ThridActvity$4;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)V", new Object[]{this, actvity});
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", new Object[]{this, volleyError});
        } else if (volleyError instanceof TimeoutError) {
            showError(R.string.base_msg_timeout);
        } else {
            // Example: a ServerError fails the timeout test, shows base_msg_errorrequest, finishes
            // the activity and returns.
            if (volleyError instanceof ServerError) {
                showError(R.string.base_msg_errorrequest);
                // The return stops a server error from also being checked as a NoConnectionError.
                return;
            }
            // An error that is none of the three types passes every check and leaves the activity
            // open without a toast.
            if (volleyError instanceof NoConnectionError) {
                showError(R.string.base_msg_nolink);
            }
        }
    }

    /**
     * message is a string resource id that Toast resolves against this$0; the toast is shown
     * first, then the activity is finished.
     */
    private void showError(int message) {
        Toast.makeText(this.this$0, message, Toast.LENGTH_SHORT).show();
        this.this$0.finish();
    }

    // Lets hot-swapped code reach the Object methods of this instance by signature hash.
    public static Object access$super(ThridActvity$4 thridActvity$4, String str, Object... objArr) {
        try {
            Object result;
            // The signature's hash selects which Object method runs; void methods give null, and
            // int or boolean results are boxed.
            switch (str.hashCode()) {
                case -2128160755:
                    result = thridActvity$4.super$toString();
                    break;
                case -1600833221:
                    thridActvity$4.super$wait(((Number) objArr[0]).longValue(), ((Number) objArr[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    thridActvity$4.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    thridActvity$4.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    thridActvity$4.super$wait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    thridActvity$4.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = thridActvity$4.super$getClass();
                    break;
                case 244142972:
                    thridActvity$4.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = thridActvity$4.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = thridActvity$4.super$equals(objArr[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = thridActvity$4.super$clone();
                    break;
                default:
                    // Unknown signatures fail with the text, its hash and this class path in the
                    // message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/ui/activity/ThridActvity$4"));
            }
            return result;
        } catch (Throwable throwable) {
            // The Throwable passes through rethrow$ untouched, so checked exceptions from wait,
            // finalize or clone need no wrapping.
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to T hides the checked type from the compiler; the method throws every time, and
     * its RuntimeException return type only serves the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Private forwarders to the Object methods, since access$super is static and cannot call super
     * directly.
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
