/*
 * Forwards a click on a view of WinningRecordAdapter to the listener the adapter exposes through
 * access$000, and does nothing when that listener is null. The main constructor and onClick first
 * read the static $change hook. When the hook is set, they hand their work to it as string-keyed
 * _access$dispatch calls instead of running their own bodies. access$super and the private super$
 * methods let such replacement code reach the java.lang.Object methods of an instance by signature
 * string. rethrow$ lets failures on those paths leave unchanged.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WinningRecordAdapter$1 implements View.OnClickListener {
    // Instant Run hook; set when a hot-swapped version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing adapter, final and assigned in both constructors; onClick fetches the listener
     * through it at click time rather than at construction.
     */
    public final WinningRecordAdapter this$0;

    public WinningRecordAdapter$1(WinningRecordAdapter this$0) {
        // $change is read once into a local, so both checks below see the same hook even if the
        // volatile field changes in between.
        IncrementalChange change = $change;
        // The field is assigned before any dispatch, so the outer reference is already in place
        // when replacement code runs the body.
        this.this$0 = this$0;
        WinningRecordAdapter adapter = this$0;
        if (change != null) {
            // Argument array for init$args: slot 0 holds the array itself and slot 1 the adapter.
            // The hook may rewrite slot 1, which is read back and passed on to init$body.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/WinningRecordAdapter;)Ljava/lang/Object;", args);
            adapter = (WinningRecordAdapter) args[1];
        }
        // With a hook present, the body is delegated to init$body with this and the possibly
        // replaced adapter; without one, the field assignment is all the constructor does.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/WinningRecordAdapter$1;Lcom/belnetia/xunfish/ui/adapter/WinningRecordAdapter;)V", this, adapter);
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        } else if (this.this$0.access$000(this.this$0) != null) {
            this.this$0.access$000(this.this$0).onClick(view);
        }
    }

    // Constructor selector used by Instant Run, keyed by the hash of the target constructor signature
    WinningRecordAdapter$1(Object[] os, InstantReloadException e) {
        // Starts null, so the first listed case leaves this$0 null; only the other case takes the
        // adapter from os[1].
        WinningRecordAdapter adapter = null;
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case -905593949:
                    adapter = (WinningRecordAdapter) os[1];
                    break;
                default:
                    // A signature string not in the switch raises InstantReloadException naming
                    // the string, its hash and this class; the catch below passes it on unchanged
                    // through rethrow$.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/WinningRecordAdapter$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        this.this$0 = adapter;
    }

    // Lets patched code reach the java.lang.Object implementations, keyed by the hash of the method signature
    public static Object access$super(WinningRecordAdapter$1 o, String s, Object... os) {
        try {
            Object result;
            // os carries the requested method's arguments in order, e.g. the two-argument wait
            // reads os[0] as a long timeout and os[1] as an int; a missing or non-Number entry
            // fails and leaves through rethrow$.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        // Primitive results are boxed so that every case fits the Object result,
                        // while void methods such as notify and wait yield null.
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/WinningRecordAdapter$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow$(...) so their catch
        // blocks end in a throw.
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the java.lang.Object version directly, skipping any override in
     * this class, and is private, so access$super is its only caller.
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
