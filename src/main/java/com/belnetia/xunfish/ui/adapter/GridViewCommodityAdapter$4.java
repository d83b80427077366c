/*
 * Volley success listener. When the JSON code in the response is "200", it reads an nper id from
 * the response and starts NextCommodityActivity with that id under the "commodity_id" key. For any
 * other code it shows the server's message in a short toast. Both paths use the adapter's context
 * through access$200 on the captured enclosing adapter. Each method forwards to the static $change
 * field when it is set, and otherwise runs its own body.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.NextCommodityActivity;
import com.belnetia.xunfish.util.JsonStateUtil;

public class GridViewCommodityAdapter$4 implements Response.Listener<String> {
    /**
     * Static and volatile, so one assignment redirects all instances; null means the local code
     * runs.
     */
    public static volatile transient IncrementalChange $change = null;
    /**
     * The enclosing adapter, used only for its context.
     */
    public final GridViewCommodityAdapter this$0;
    
    public GridViewCommodityAdapter$4(final GridViewCommodityAdapter this$0) {
        // Read once so the two checks below see the same value.
        final IncrementalChange $change = GridViewCommodityAdapter$4.$change;
        // Assigned before dispatch, so it keeps the adapter passed in.
        this.this$0 = this$0;
        GridViewCommodityAdapter gridViewCommodityAdapter2;
        if ($change != null) {
            // Slot 0 holds the array and slot 1 the adapter, which init$args may replace.
            final Object[] array = new Object[2];
            array[0] = array;
            array[1] = this$0;
            // The result's slot 0 carries the name that checkInitTarget checks.
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;)Ljava/lang/Object;", array);
            gridViewCommodityAdapter2 = (GridViewCommodityAdapter)array[1];
            // Throws InstantReloadException when neither accepted hash matches.
            checkInitTarget(array2);
        }
        else {
            // With no $change installed, the adapter passes through unchanged.
            gridViewCommodityAdapter2 = this$0;
        }
        if ($change != null) {
            // Gets the adapter as left by init$args, while this$0 keeps the one passed in.
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$4;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;)V", new Object[] { this, gridViewCommodityAdapter2 });
        }
    }
    
    public void onResponse(final String s) {
        final IncrementalChange $change = GridViewCommodityAdapter$4.$change;
        // A non-null $change takes over and the return skips the local handling.
        if ($change != null) {
            $change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[] { this, s });
            return;
        }
        // The code is compared as the string "200"; any other value goes to the toast below.
        if (JsonStateUtil.getJsonCode(s).equals("200")) {
            // The nper id is read from the response body, not from any item held by the adapter.
            final String jsonNperID = JsonStateUtil.getJsonNperID(s);
            // An explicit Intent built on the adapter's context.
            final Intent intent = new Intent(GridViewCommodityAdapter.access$200(this.this$0), NextCommodityActivity.class);
            final Bundle bundle = new Bundle();
            // The value stored under "commodity_id" is the nper id from the response.
            bundle.putString("commodity_id", jsonNperID);
            intent.putExtras(bundle);
            // Launched from the adapter's context; the return keeps the toast from also showing on
            // success.
            GridViewCommodityAdapter.access$200(this.this$0).startActivity(intent);
            return;
        }
        // The text is whatever message the server returned.
        Toast.makeText(GridViewCommodityAdapter.access$200(this.this$0), JsonStateUtil.getJsonComMsg(s), Toast.LENGTH_SHORT).show();
    }

    // Validates the constructor target returned by init$args; the superclass constructor has already run.
    private static void checkInitTarget(final Object[] array) {
        try {
            // Slot 0 must be a String; any other type throws ClassCastException, which is passed
            // on.
            final String s = (String)array[0];
            // Only hash codes are compared; the two accepted cases return normally.
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case -184088058:
                    break;
                default:
                    // The message gives the string, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$4"));
            }
        } catch (Throwable undeclared$) {
            // Thrown again unwrapped, since rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets forwarded code call o's inherited Object methods by name: s is hashed to select a
     * super$ helper, and os carries boxed arguments.
     */
    public static Object access$super(GridViewCommodityAdapter$4 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Unboxes through Number, with milliseconds first and nanoseconds second.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Void calls produce null.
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
                        // The primitive result is boxed for the Object return type.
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
                    // An unmatched name throws rather than returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the helpers pass through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the RuntimeException return
     * is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version through super for access$super.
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
