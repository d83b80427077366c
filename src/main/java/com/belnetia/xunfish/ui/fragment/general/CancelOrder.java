/*
 * Sends a cancel request for an order to the shop server and reports the outcome through two
 * listeners it creates itself. init$0 stores the context and builds a CancelOrder$1 for replies
 * and a CancelOrder$2 for errors. cancelOrder then posts order_id and session_id as parameters
 * with those listeners, a fresh retry policy and caching off, and queues the request with
 * RequestManager. Both listeners reach the context through the static access$000. Every method
 * checks the static $change hook first and hands the call to a patch when it is set.
 */
package com.belnetia.xunfish.ui.fragment.general;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Request;
import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.http.RequestManager;

import java.util.HashMap;
import java.util.Map;

public class CancelOrder {
    // Instant Run hook: when set, calls are redirected to the patched implementation.
    public static transient volatile IncrementalChange $change;
    /**
     * Public and mutable. cancelOrder reads this field at call time, so a listener replaced after
     * construction is the one the next request uses.
     */
    public Response.Listener<String> CancelOrderListener;
    public Response.ErrorListener errorListener;
    /**
     * Context used for toasts. The listeners read it through access$000 rather than directly.
     */
    Context mContext;

    /**
     * Static accessor for mContext. It goes through the hook too, so a patch can answer instead.
     */
    public static Context access$000(CancelOrder cancelOrder) {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (Context) incrementalChange._access$dispatch("access$000.(Lcom/belnetia/xunfish/ui/fragment/general/CancelOrder;)Landroid/content/Context;", cancelOrder) : cancelOrder.mContext;
    }

    public CancelOrder(Context context) {
        init$0(context);
    }

    CancelOrder(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    public void cancelOrder(String order_id, String session_id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("cancelOrder.(Ljava/lang/String;Ljava/lang/String;)V", this, order_id, session_id);
            // Returns right after dispatch, so the patched version fully replaces building and
            // queueing the request.
            return;
        }
        String url = "https://www.shop.example/index.php/api/Order/wantLeave";
        // The parameters go into a HashMap, so their order is not fixed by this code; a null
        // order_id or session_id is stored as it is.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("session_id", session_id);
        // The listeners are taken from the fields at this point. If init$0 or a patch has not set
        // them, the request is built with null listeners.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, this.CancelOrderListener, this.errorListener, params);
        // Each call gets a new policy object from getRetryPolicy, so requests never share retry
        // state.
        request.setRetryPolicy(getRetryPolicy());
        // Caching is off, so a repeated cancel for the same order goes to the server instead of
        // being answered from a stored response.
        request.setShouldCache(false);
        // The request is queued on RequestManager's shared instance, and this CancelOrder is
        // passed along with it.
        RequestManager.getInstance().addRequest(request, this);
    }

    public RetryPolicy getRetryPolicy() {
        IncrementalChange incrementalChange = $change;
        // In Volley's order the arguments are initial timeout in ms, maximum retries and backoff
        // multiplier. That gives a 5000 ms first attempt and one retry, whose timeout grows by
        // 5000 × 1.0 to 10000 ms.
        return incrementalChange != null ? (RetryPolicy) incrementalChange._access$dispatch("getRetryPolicy.()Lcom/lib/android/volley/RetryPolicy;", this) : new DefaultRetryPolicy(5000, 1, 1.0f);
    }

    // Lets the patched implementation call the superclass methods by signature hash.
    public static Object access$super(CancelOrder target, String name, Object... args) {
        try {
            Object result;
            // Maps the hash of a signature string to one Object method on the target. Void methods
            // give null, and int or boolean results are boxed into an Object.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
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
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/general/CancelOrder"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(Context context) {
        IncrementalChange incrementalChange = $change;
        // With a patch, the context is sent to init$args in a two-element array. The returned
        // array goes to init$1, and the context is reread from args[1] in case the patch replaced
        // it.
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = context;
            Object[] constructorArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Landroid/content/Context;)Ljava/lang/Object;", args);
            context = (Context) args[1];
            init$1(constructorArgs, null);
        }
        // When a patch handles init$body, none of the three fields is set here, so the patch must
        // assign them. Without a patch, the listeners are built before mContext is stored; they
        // only read it later through access$000.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/general/CancelOrder;Landroid/content/Context;)V", this, context);
        } else {
            this.CancelOrderListener = new CancelOrder$1(this);
            this.errorListener = new CancelOrder$2(this);
            this.mContext = context;
        }
    }

    private void init$1(Object[] args, InstantReloadException exception) {
        try {
            String name = (String) args[0];
            // One hash reruns init$0 with args[1] as the Context and another does nothing. Any
            // other hash throws InstantReloadException naming the string, its hash and this class.
            switch (name.hashCode()) {
                case -2138267434:
                    init$0((Context) args[1]);
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/general/CancelOrder"));
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, is rethrown as the same object through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws. The unchecked cast lets checked exceptions escape undeclared, and the return
     * type only allows the throw rethrow$(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private helpers give the static access$super a path to Object's own implementations on
     * the target instance.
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
