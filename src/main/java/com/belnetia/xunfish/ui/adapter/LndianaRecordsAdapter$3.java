package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.ui.NextCommodityActivity;

public class LndianaRecordsAdapter$3 implements View.OnClickListener {
    /**
     * Static, so setting it redirects every instance of this listener at once, including listeners
     * already attached to views.
     */
    public static transient volatile IncrementalChange $change;
    public final LndianaRecordsAdapter this$0;
    /**
     * Read only when a click arrives. A null record, or a null Context from the adapter, fails
     * then rather than at construction.
     */
    public final LndianaSecordsInfo val$secordsInfo;

    public LndianaRecordsAdapter$3(LndianaRecordsAdapter lndianaRecordsAdapter, LndianaSecordsInfo lndianaSecordsInfo) {
        IncrementalChange change = $change;
        this.this$0 = lndianaRecordsAdapter;
        this.val$secordsInfo = lndianaSecordsInfo;
        if (change != null) {
            // Both constructor arguments are placed in slots 1 and 2 so the dispatched init$args
            // can read and replace them. Slot 0 points back at the array.
            Object[] args = new Object[]{null, lndianaRecordsAdapter, lndianaSecordsInfo};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)Ljava/lang/Object;", args);
            // Receives the new instance plus slots 1 and 2 as they stand after init$args has run.
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$3;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)V",
                    new Object[]{this, args[1], args[2]});
        }
    }

    @Override
    public void onClick(View view) {
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Returning here keeps the local navigation from running after the dispatched version.
            return;
        }
        Intent intent = new Intent(LndianaRecordsAdapter.access$100(this.this$0), NextCommodityActivity.class);
        Bundle bundle = new Bundle();
        // The key is commodity_id but the value is the record's nper_id, so the receiving activity
        // gets that id under this name.
        bundle.putString("commodity_id", this.val$secordsInfo.nper_id);
        intent.putExtras(bundle);
        LndianaRecordsAdapter.access$100(this.this$0).startActivity(intent);
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$3 o, String s, Object... os) {
        try {
            Object o1;
            // s must not be null. If it is, the NullPointerException from hashCode is caught below
            // and rethrown.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$3"));
            }
            // Each case that does not throw sets o1 before its break, so this returns a value or
            // null.
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the very object it received, so callers see the original exception type and stack
        // trace.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        // Object.finalize does nothing, so this case has no effect beyond returning null.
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
