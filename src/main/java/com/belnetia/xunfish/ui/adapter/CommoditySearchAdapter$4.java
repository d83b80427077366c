/*
 * Turns a failed Volley request into a toast chosen by the error's type. A timeout, a server error
 * and a missing connection each map to their own string resource, and any other VolleyError shows
 * nothing. The toast's context comes from CommoditySearchAdapter.access$100 on the captured
 * adapter. A static $change hook, when set, replaces the constructor and onErrorResponse, and
 * access$super with the private super$ wrappers gives that hook the Object methods of an instance.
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

public class CommoditySearchAdapter$4 implements Response.ErrorListener {
    /**
     * A single static hook serves all instances; while it is null, the error handling here runs.
     */
    public static transient volatile IncrementalChange $change;
    public final CommoditySearchAdapter this$0;

    public CommoditySearchAdapter$4(CommoditySearchAdapter commoditySearchAdapter) {
        IncrementalChange change = $change;
        // this$0 is set before the hook check, so it is in place whether or not a patch runs.
        this.this$0 = commoditySearchAdapter;
        if (change != null) {
            Object[] args = new Object[2];
            // The self-referencing slot 0 and the unwrapped varargs array let the hook swap the
            // adapter in slot 1 before init$body receives it.
            args[0] = args;
            args[1] = commoditySearchAdapter;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;)Ljava/lang/Object;",
                    args);
            // The patch may replace the argument handed on to the constructor body
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$4;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;)V",
                    this, args[1]);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        IncrementalChange change = $change;
        if (change != null) {
            // When a hook is present it alone handles the error, and the else skips the instanceof
            // chain below.
            change._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", this, volleyError);
        } else if (volleyError instanceof TimeoutError) {
            Toast.makeText(CommoditySearchAdapter.access$100(this.this$0), R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(CommoditySearchAdapter.access$100(this.this$0), R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
        } else if (volleyError instanceof NoConnectionError) {
            // There is no final else, so errors of any other type, a plain VolleyError instance
            // for example, end here silently.
            Toast.makeText(CommoditySearchAdapter.access$100(this.this$0), R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps a hook's named request to one Object method through name.hashCode() alone. Primitive
     * results are boxed, void calls yield null, and an unknown hash throws InstantReloadException
     * with the name, hash and class path.
     */
    public static Object access$super(CommoditySearchAdapter$4 target, String name, Object... args) {
        try {
            Object result;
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$4"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked or unchecked, escapes unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast to T is erased, the original throwable is thrown, and the
        // RuntimeException return type only serves the throw expression at the call site.
        throw (T) thrown;
    }

    /**
     * These private forwarders call the Object implementations directly so that access$super can
     * reach them on a given instance.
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

    /**
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException,
     * which access$super rethrows.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
