/*
 * Reports failed CancelOrder requests to the user. It checks the class of the VolleyError in the
 * order timeout, server error, no connection, and shows a short toast with the matching message
 * from the app's string resources. An error of any other class produces no toast. The owning
 * CancelOrder is held in this$0, and its context is fetched through CancelOrder.access$000. Each
 * method defers to a patch through the static $change hook when it is set.
 */
package com.belnetia.xunfish.ui.fragment.general;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.belnetia.xunfish.R;

public class CancelOrder$2 implements Response.ErrorListener {
    // Instant Run hook: when set, calls are redirected to the patched implementation.
    public static transient volatile IncrementalChange $change;
    /**
     * Owning CancelOrder, assigned in init$0 before any hook check. The error messages are shown
     * on its context.
     */
    public CancelOrder this$0;

    public CancelOrder$2(CancelOrder cancelOrder) {
        // Construction is routed through init$0 so a patch can take part in it.
        init$0(cancelOrder);
    }

    CancelOrder$2(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        IncrementalChange incrementalChange = $change;
        // The hook is checked before any instanceof test, so a patch replaces the whole
        // error-to-message mapping.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", this, volleyError);
        } else if (volleyError instanceof TimeoutError) {
            // The message is passed as a resource id rather than text; Toast.makeText resolves it
            // against the context.
            Toast.makeText(CancelOrder.access$000(this.this$0), R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(CancelOrder.access$000(this.this$0), R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(CancelOrder.access$000(this.this$0), R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
        }
    }

    private void init$0(CancelOrder cancelOrder) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = cancelOrder;
        // When a patch is active, the owner goes to the patch's init$args in a two-element array.
        // Its returned array drives init$1, and args[1] is reread so init$body gets whatever owner
        // the patch left there.
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = cancelOrder;
            Object[] constructorArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/general/CancelOrder;)Ljava/lang/Object;", args);
            cancelOrder = (CancelOrder) args[1];
            init$1(constructorArgs, null);
        }
        // Runs the patched constructor body after this$0 is set and init$1 has finished.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/general/CancelOrder$2;Lcom/belnetia/xunfish/ui/fragment/general/CancelOrder;)V", this, cancelOrder);
        }
    }

    private void init$1(Object[] args, InstantReloadException exception) {
        try {
            String name = (String) args[0];
            // One known hash is a no-op and another reruns init$0 with args[1] as the owner. Any
            // other hash throws InstantReloadException with the name, hash and class path.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 1379832036:
                    init$0((CancelOrder) args[1]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/general/CancelOrder$2"));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the caught object itself, so callers see the original exception
            // type.
            throw rethrow$(undeclared$);
        }
    }

    // Lets the patched implementation call the superclass methods by signature hash.
    public static Object access$super(CancelOrder$2 target, String name, Object... args) {
        try {
            Object result;
            // Each case calls one Object method on the target. The wait arguments are unboxed from
            // Number, and int or boolean results are boxed.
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/general/CancelOrder$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws its argument. Because the cast is unchecked, checked exceptions escape
     * undeclared, and the return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's implementation directly and exist only to serve
     * access$super.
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
