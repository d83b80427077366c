package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;

public class LndianaRecordsAdapter$5 implements View.OnClickListener {
    /**
     * A single static slot for this listener class. It is null unless something assigns it, and
     * then it governs every instance.
     */
    public static transient volatile IncrementalChange $change;
    public final LndianaRecordsAdapter this$0;
    /**
     * Kept by reference. Its nper_id is read only inside onClick.
     */
    public final LndianaSecordsInfo val$secordsInfo;

    public LndianaRecordsAdapter$5(LndianaRecordsAdapter lndianaRecordsAdapter, LndianaSecordsInfo lndianaSecordsInfo) {
        IncrementalChange change = $change;
        this.this$0 = lndianaRecordsAdapter;
        this.val$secordsInfo = lndianaSecordsInfo;
        if (change != null) {
            // The layout is the array itself at slot 0, then the adapter, then the record.
            // init$body later reads slots 1 and 2 from this same array.
            Object[] args = new Object[]{null, lndianaRecordsAdapter, lndianaSecordsInfo};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$5;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)V",
                    new Object[]{this, args[1], args[2]});
        }
    }

    @Override
    public void onClick(View view) {
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Without this return, the activity would open after the dispatched handler had
            // already run.
            return;
        }
        // access$100 must return a usable Context. Both the Intent constructor and startActivity
        // depend on it.
        Intent intent = new Intent(LndianaRecordsAdapter.access$100(this.this$0), CommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        // Example: a record whose nper_id is "1001" opens the detail activity with commodity_id
        // "1001" in its extras.
        bundle.putString("commodity_id", this.val$secordsInfo.nper_id);
        intent.putExtras(bundle);
        LndianaRecordsAdapter.access$100(this.this$0).startActivity(intent);
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$5 o, String s, Object... os) {
        try {
            Object o1;
            // Unknown signatures do not fall through silently. They reach the default case and
            // raise InstantReloadException, naming the string, its hash and this class.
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
                    // new Integer always makes a fresh box, rather than a cached one.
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
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$5"));
            }
            // Only the cases that return a value set o1 to non-null. The void ones leave it null.
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions pass through without being wrapped, even though this method
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException can arise here, whatever
        // Throwable is passed.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        // Object.finalize is empty, so this helper only returns.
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
        // Declared with the raw Class type, so the caller receives it untyped.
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
        // Always throws, because this class does not implement Cloneable.
        return super.clone();
    }
}
