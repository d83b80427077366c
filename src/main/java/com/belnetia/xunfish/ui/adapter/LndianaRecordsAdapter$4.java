package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.LndianaSecordsInfo;

public class LndianaRecordsAdapter$4 implements View.OnClickListener {
    /**
     * Checked at the start of each method. Once it is set, the local bodies stop running.
     */
    public static transient volatile IncrementalChange $change;
    public final LndianaRecordsAdapter this$0;
    /**
     * Only good_id is read from this record. The listeners in $2, $3 and $5 send nper_id instead.
     */
    public final LndianaSecordsInfo val$secordsInfo;

    public LndianaRecordsAdapter$4(LndianaRecordsAdapter lndianaRecordsAdapter, LndianaSecordsInfo lndianaSecordsInfo) {
        IncrementalChange change = $change;
        this.this$0 = lndianaRecordsAdapter;
        this.val$secordsInfo = lndianaSecordsInfo;
        if (change != null) {
            // Slot 0 is overwritten with the array itself, so the dispatched init$args sees the
            // whole argument set through one reference.
            Object[] args = new Object[]{null, lndianaRecordsAdapter, lndianaSecordsInfo};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$4;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)V",
                    new Object[]{this, args[1], args[2]});
        }
    }

    /**
     * With $change set, the dispatched onClick replaces the NextNper call entirely.
     */
    @Override
    public void onClick(View view) {
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // NextNper is reachable directly, so no access$ helper is needed. good_id is read at
            // each click, so the value the record holds at that moment is the one passed.
            this.this$0.NextNper(this.val$secordsInfo.good_id);
        }
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$4 o, String s, Object... os) {
        try {
            Object o1;
            // The case labels are hash codes of signature strings. Only the hash is compared
            // before a helper is invoked.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // The long and the int are unboxed from whatever Number types the caller
                    // placed in os.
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
                    // getClass cannot be overridden, so this returns this listener's own runtime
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every failure leaves here unwrapped, whether it came from a helper or from the
            // default case.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        // The same monitor rule applies here as for all the wait helpers: the caller must hold
        // this object's lock.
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
        // Object's identity hash. No subclass in this hierarchy changes it.
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
