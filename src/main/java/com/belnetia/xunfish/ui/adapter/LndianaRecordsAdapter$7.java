package com.belnetia.xunfish.ui.adapter;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.belnetia.xunfish.R;

public class LndianaRecordsAdapter$7 implements Response.ErrorListener {
    /**
     * While null, onErrorResponse runs its own type checks. When set, the dispatched version
     * replaces them.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Supplies only the Context for the Toasts. No record or request state is kept.
     */
    public final LndianaRecordsAdapter this$0;

    public LndianaRecordsAdapter$7(LndianaRecordsAdapter lndianaRecordsAdapter) {
        IncrementalChange change = $change;
        this.this$0 = lndianaRecordsAdapter;
        if (change != null) {
            // The adapter sits in slot 1. Slot 0 is replaced by the array itself before the first
            // dispatch.
            Object[] args = new Object[]{null, lndianaRecordsAdapter};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$7;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;)V",
                    new Object[]{this, args[1]});
        }
    }

    /**
     * Errors are told apart only by class, not by any status code or message they carry.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The dispatch passes the error object through unchanged.
        if ($change != null) {
            $change._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", new Object[]{this, volleyError});
        } else if (volleyError instanceof TimeoutError) {
            // Example: a TimeoutError shows base_msg_timeout, and the two later tests are not
            // reached.
            Toast.makeText(LndianaRecordsAdapter.access$100(this.this$0), R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
        } else if (volleyError instanceof ServerError) {
            // Chosen only when the error is a ServerError and not a TimeoutError.
            Toast.makeText(LndianaRecordsAdapter.access$100(this.this$0), R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
        } else if (volleyError instanceof NoConnectionError) {
            // Any VolleyError that is none of the three tested types, including a plain
            // VolleyError, shows no message at all.
            Toast.makeText(LndianaRecordsAdapter.access$100(this.this$0), R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
        }
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$7 o, String s, Object... os) {
        try {
            Object o1;
            // Only the Object methods listed have cases. Every other hash ends in
            // InstantReloadException.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // The two arguments are unboxed as long and int, in that order, from os[0] and
                    // os[1].
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    // getClass is final on Object, so this returns this listener's own runtime
                    // class.
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    o1 = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    o1 = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    // The message includes the requested string, its hash and this class's name,
                    // so an unmatched call can be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$7"));
            }
            // Returns null for the void helpers.
            return o1;
        } catch (Throwable undeclared$) {
            // Every Throwable is rethrown as it is, without being wrapped, including
            // InterruptedException from the wait cases.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave a method that declares none.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        // Declared with the raw Class type, so callers receive it untyped.
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // This class is not Cloneable, so Object.clone always throws CloneNotSupportedException
        // here.
        return super.clone();
    }
}
