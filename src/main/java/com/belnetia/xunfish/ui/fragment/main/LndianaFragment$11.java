/*
 * Error callback for a request started by LndianaFragment. On any VolleyError it passes false to
 * access$2102 and calls setRefreshing(false) on the object from access$2200, without reading the
 * error itself. When $change is non-null, the constructor still runs its own body and then
 * forwards to it, while onErrorResponse forwards instead of running that body. The Object[]
 * constructor, initTarget and access$super serve that replacement path, matching signatures by
 * hash code.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;

public class LndianaFragment$11 implements Response.ErrorListener
{
    /**
     * Read once per call into a local, so the null check and the dispatch use the same object.
     */
    public static transient volatile IncrementalChange $change;
    public final LndianaFragment this$0;
    
    public LndianaFragment$11( LndianaFragment fragment)
    {
        // Assigned before the $change check, so the fragment is stored even when init$body is
        // dispatched.
        this$0 = fragment;

        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)Ljava/lang/Object;", args);
            LndianaFragment target = (LndianaFragment) args[1];
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$11;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)V", this, target);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        IncrementalChange change = $change;
        if(change != null) {
            // Forwarding replaces the local reset; neither access$2102 nor setRefreshing is called
            // on this path.
            change._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", this, error);
        } else {
            // The error argument is ignored; every failure takes the same two steps in this order.
            LndianaFragment.access$2102(this.this$0, false);
            LndianaFragment.access$2200(this.this$0).setRefreshing(false);
        }
    }

    // Instant Run constructor: args[0] names the constructor signature to run.
    LndianaFragment$11(Object[] args, InstantReloadException e) {
        // The InstantReloadException parameter is never read; initTarget decides the field from
        // the signature in args[0].
        this$0 = initTarget(args);
    }

    /**
     * Hash -1505811466 takes the fragment from args[1], -1968665286 leaves this$0 null, and any
     * other hash throws InstantReloadException, which the catch passes through rethrow$ unchanged.
     */
    private static LndianaFragment initTarget(Object[] args) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    return null;
                case -1505811466:
                    return (LndianaFragment) args[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/LndianaFragment$11"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Instant Run entry point for calling the superclass implementation of a method by its signature.
    public static Object access$super(LndianaFragment$11 listener, String signature, Object... args) {
        // Only Object's methods are listed, since this class has no superclass besides Object.
        // Boolean and int results are boxed, void calls yield null, and long or int arguments are
        // read through Number.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/LndianaFragment$11"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave a method that declares none.
        throw (T) thrown;
    }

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
        // wait requires the caller to hold this object's monitor, or Object.wait throws
        // IllegalMonitorStateException.
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // This class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here, passed on unchanged by access$super.
        return super.clone();
    }
}
