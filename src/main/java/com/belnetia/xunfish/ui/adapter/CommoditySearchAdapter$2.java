/*
 * Opens CommodityDetailActivity for one search result item when its view is clicked, passing the
 * item's nper_id in a Bundle under the key "commodity_id". The adapter and item are captured at
 * construction. Whatever CommoditySearchAdapter.access$100 returns for the adapter serves both as
 * the Intent's context and as the object that starts the activity. A static $change hook, when
 * set, replaces the constructor's and onClick's own behavior, and access$super with the super$
 * wrappers lets it call Object methods on an instance.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;

public class CommoditySearchAdapter$2 implements View.OnClickListener {
    /**
     * Being static, one hook covers all instances; while it is null, the code here runs as
     * written.
     */
    public static transient volatile IncrementalChange $change;
    public final CommoditySearchAdapter this$0;
    public final CommoditySearchInfo val$cominfo;

    public CommoditySearchAdapter$2(CommoditySearchAdapter commoditySearchAdapter, CommoditySearchInfo commoditySearchInfo) {
        IncrementalChange change = $change;
        // The captured fields are stored before the hook check, so a patched constructor still
        // finds them set.
        this.this$0 = commoditySearchAdapter;
        this.val$cominfo = commoditySearchInfo;
        if (change != null) {
            Object[] args = new Object[3];
            // The self-reference in slot 0 and the unwrapped varargs array let the hook read and
            // rewrite the adapter and item slots before init$body receives them.
            args[0] = args;
            args[1] = commoditySearchAdapter;
            args[2] = commoditySearchInfo;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;Lcom/belnetia/xunfish/model/CommoditySearchInfo;)Ljava/lang/Object;",
                    args);
            // The patch may replace the arguments handed on to the constructor body
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$2;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;Lcom/belnetia/xunfish/model/CommoditySearchInfo;)V",
                    this, args[1], args[2]);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            // A hook takes over the click completely, and no Intent is built.
            return;
        }
        Intent intent = new Intent(CommoditySearchAdapter.access$100(this.this$0), CommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        // A receiver looking up "commodity_id" gets the item's nper_id.
        bundle.putString("commodity_id", this.val$cominfo.nper_id);
        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context from access$100 needs to be an
        // Activity for startActivity to succeed on Android.
        CommoditySearchAdapter.access$100(this.this$0).startActivity(intent);
    }

    /**
     * Routes a hook's request for an Object method to the matching super$ wrapper, chosen only by
     * name.hashCode(). Primitive results are boxed, void ones become null, and an unknown hash
     * raises InstantReloadException with the name, hash and class path.
     */
    public static Object access$super(CommoditySearchAdapter$2 target, String name, Object... args) {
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables such as InterruptedException or
            // CloneNotSupportedException escape without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast performs no check, so the caught object itself is thrown.
        throw (T) thrown;
    }

    /**
     * These private forwarders exist only so that access$super can reach the Object
     * implementations of this instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * finalize declares Throwable, which the catch in access$super covers.
     */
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
