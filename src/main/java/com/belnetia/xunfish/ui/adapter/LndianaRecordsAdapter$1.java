/*
 * Click listener that passes each click on to a listener held by the enclosing
 * LndianaRecordsAdapter, and drops the click when the adapter has none. While the static $change
 * slot is set, the constructor and onClick send their work to that IncrementalChange object and
 * skip their own bodies. access$super lets that object run this instance's Object methods, chosen
 * by a signature string.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LndianaRecordsAdapter$1 implements View.OnClickListener {
    /**
     * Shared by all instances. While it is null, each method runs its own body. Volatile, so a
     * value set on another thread is seen on the next read.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Adapter that owns the target listener. It is assigned before the dispatch check, so it is
     * set whichever path the constructor takes.
     */
    public final LndianaRecordsAdapter this$0;

    public LndianaRecordsAdapter$1(LndianaRecordsAdapter adapter) {
        IncrementalChange change = $change;
        this.this$0 = adapter;
        if (change != null) {
            Object[] args = new Object[]{null, adapter};
            // The array holds itself at slot 0 and is handed whole to the first dispatch. Slot 1
            // is read again afterwards, so whatever that call leaves there is what init$body
            // receives.
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$1;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;)V",
                    new Object[]{this, args[1]});
        }
    }

    /**
     * Every click goes through one branch only: the dispatched version, the forwarded call, or
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (LndianaRecordsAdapter.access$000(this.this$0) != null) {
            // access$000 is called once for the null test and again for the call. A null result
            // means the click is silently ignored.
            LndianaRecordsAdapter.access$000(this.this$0).onClick(view);
        }
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$1 o, String s, Object... os) {
        // Any Throwable raised inside, including the exception from the default case, is caught
        // below and thrown again unchanged.
        try {
            Object o1;
            // The case is picked only by the hash of s. For example, a signature whose hash is
            // 1403628309 runs super$hashCode and returns the result boxed.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Cases for void helpers return null.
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
                    // Reached for any hash not listed, which covers every method these helpers do
                    // not cover.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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

    /**
     * The superclass is Object and this class is not Cloneable, so this always throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
