/*
 * Handles the string reply of a Volley request by showing a toast. When JsonStateUtil reports the
 * code "200", the toast shows a fixed success message; otherwise it shows the message
 * JsonStateUtil extracts from the same reply. The toast's context is whatever
 * CommoditySearchAdapter.access$100 returns for the captured adapter. A static $change hook may
 * take over the constructor and onResponse, and access$super with its super$ wrappers lets the
 * hook call Object methods on an instance.
 */
package com.belnetia.xunfish.ui.adapter;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;

public class CommoditySearchAdapter$3 implements Response.Listener<String> {
    /**
     * Being static and volatile, one hook applies to all instances and its setting is seen across
     * threads; while it is null, the body below runs.
     */
    public static transient volatile IncrementalChange $change;
    public final CommoditySearchAdapter this$0;

    public CommoditySearchAdapter$3(CommoditySearchAdapter commoditySearchAdapter) {
        IncrementalChange change = $change;
        // this$0 is assigned before the hook check, so it holds the adapter even under a patch.
        this.this$0 = commoditySearchAdapter;
        if (change != null) {
            Object[] args = new Object[2];
            // Slot 0 refers to the array, which is passed unwrapped, so the hook can rewrite slot
            // 1 before init$body gets it.
            args[0] = args;
            args[1] = commoditySearchAdapter;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;)Ljava/lang/Object;",
                    args);
            // The patch may replace the argument handed on to the constructor body
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$3;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;)V",
                    this, args[1]);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;
        if (change != null) {
            // No return follows; the else-if chain alone keeps the toasts from running when a hook
            // handles the reply.
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
        } else if (JsonStateUtil.getJsonCode(response).equals("200")) {
            Toast.makeText(CommoditySearchAdapter.access$100(this.this$0), "添加成功！", Toast.LENGTH_SHORT).show();
        } else {
            // The same response string is parsed a second time to get the message shown.
            Toast.makeText(CommoditySearchAdapter.access$100(this.this$0), JsonStateUtil.getJsonComMsg(response), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches a hook's call to an Object method by name.hashCode() only, boxing primitive
     * results and returning null for void ones. An unknown hash throws InstantReloadException
     * naming the string, its hash and the class path.
     */
    public static Object access$super(CommoditySearchAdapter$3 target, String name, Object... args) {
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$3"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Throwables from the wrappers, checked or not, are passed on unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is unchecked at run time, so no ClassCastException arises and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Object.wait needs this instance's monitor, so a hook calling it without holding that lock
     * gets IllegalMonitorStateException, which is passed on through rethrow$.
     */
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
