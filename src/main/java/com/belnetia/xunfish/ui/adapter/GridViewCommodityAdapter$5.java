/*
 * Volley error listener that turns three kinds of request failure into short toasts with string
 * resources. The toasts use the adapter's context through access$200. The instanceof checks run in
 * order, and each returns after its toast, so at most one toast appears per error. Like the other
 * listeners, every method first forwards to the static $change field when it is set.
 */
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

public class GridViewCommodityAdapter$5 implements Response.ErrorListener {
    /**
     * Static and volatile, shared by all instances; when non-null, calls are forwarded instead of
     * running here.
     */
    public static volatile transient IncrementalChange $change = null;
    /**
     * The enclosing adapter, used only for its context.
     */
    public final GridViewCommodityAdapter this$0;
    
    public GridViewCommodityAdapter$5(final GridViewCommodityAdapter this$0) {
        // Read once so both constructor checks agree.
        final IncrementalChange $change = GridViewCommodityAdapter$5.$change;
        // Assigned before any dispatch, so it keeps the adapter passed in.
        this.this$0 = this$0;
        GridViewCommodityAdapter gridViewCommodityAdapter2;
        if ($change != null) {
            // Slot 0 holds the array itself and slot 1 the adapter, which init$args may replace.
            final Object[] array = new Object[2];
            array[0] = array;
            array[1] = this$0;
            // The returned array's slot 0 holds the name checked next.
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;)Ljava/lang/Object;", array);
            gridViewCommodityAdapter2 = (GridViewCommodityAdapter)array[1];
            // Throws InstantReloadException when the name matches neither accepted hash.
            checkInitTarget(array2);
        }
        else {
            // With no $change installed, the adapter is used as passed.
            gridViewCommodityAdapter2 = this$0;
        }
        if ($change != null) {
            // Receives the adapter as left by init$args, while this$0 keeps the original argument.
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$5;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;)V", new Object[] { this, gridViewCommodityAdapter2 });
        }
    }
    
    public void onErrorResponse(final VolleyError volleyError) {
        final IncrementalChange $change = GridViewCommodityAdapter$5.$change;
        // A non-null $change handles the error and the return skips the checks below.
        if ($change != null) {
            $change._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", new Object[] { this, volleyError });
            return;
        }
        // Only TimeoutError, ServerError and NoConnectionError produce a toast. Any other
        // VolleyError, or a null error (instanceof is false for null), passes through with no
        // effect.
        if (volleyError instanceof TimeoutError) {
            // Toast.makeText with a resource id looks the text up in the context's resources.
            Toast.makeText(GridViewCommodityAdapter.access$200(this.this$0), R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when the error is not a TimeoutError.
        if (volleyError instanceof ServerError) {
            Toast.makeText(GridViewCommodityAdapter.access$200(this.this$0), R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
            return;
        }
        // Last check; with no match the method simply ends.
        if (volleyError instanceof NoConnectionError) {
            // The message comes from a string resource.
            Toast.makeText(GridViewCommodityAdapter.access$200(this.this$0), R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
        }
    }

    // Validates the constructor target returned by init$args; the superclass constructor has already run.
    private static void checkInitTarget(final Object[] array) {
        try {
            // Slot 0 must be a String; any other type throws ClassCastException, which the catch
            // passes on.
            final String s = (String)array[0];
            // The match is made on the hash alone; the two listed cases accept and any other
            // throws.
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 96261831:
                    break;
                default:
                    // The message gives the string, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$5"));
            }
        } catch (Throwable undeclared$) {
            // The Throwable is thrown again unwrapped; rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets forwarded code call o's inherited Object methods by name: the hash of s selects a
     * super$ helper, and os holds the boxed arguments.
     */
    public static Object access$super(GridViewCommodityAdapter$5 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Unboxes through Number: os[0] in milliseconds, os[1] in nanoseconds.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Void methods yield null.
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
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // The int is boxed because the method returns Object.
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    // An unknown name throws rather than returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$5"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone leave unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T lets a checked Throwable escape a method that does not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation through super so access$super can reach
     * it.
     */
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
        return super.clone();
    }
}
