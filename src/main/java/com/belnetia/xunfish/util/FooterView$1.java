/*
 * Forwards clicks from a view to whatever FooterView.access$000 returns for the owning FooterView,
 * which is kept in the final this$0 field. When the $change hook is set, construction and onClick
 * are handed to it through _access$dispatch instead of running their own bodies. The marker
 * constructor and resolveOwner let patched code build an instance from a signature array.
 * access$super and the super$ wrappers give that code a route back to Object's own methods, and
 * rethrow$ lets every caught error leave unchanged.
 */
package com.belnetia.xunfish.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FooterView$1 implements View.OnClickListener {
    // Instant Run hook; set when patched code replaces this class's methods
    public static transient volatile IncrementalChange $change;
    /**
     * Set in both constructors before any dispatch, so onClick can read it even when patched code
     * took over construction.
     */
    public final FooterView this$0;

    public FooterView$1(FooterView footerView) {
        // Reading the volatile hook once into a local keeps both checks below consistent even if
        // $change is replaced midway.
        IncrementalChange change = $change;
        this.this$0 = footerView;
        FooterView owner;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = footerView;
            // The patched code receives the array and may rewrite it; args[1] is then read back as
            // the owner, so an owner it substitutes is the one passed to init$body.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/util/FooterView;)Ljava/lang/Object;",
                    args);
            owner = (FooterView) args[1];
            // Checks the constructor signature requested by the patched code
            resolveOwner(initArgs);
        } else {
            owner = footerView;
        }
        // Without a hook, nothing beyond storing this$0 runs.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/FooterView$1;Lcom/belnetia/xunfish/util/FooterView;)V",
                    this, owner);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        // With a hook set, the forwarding below is skipped entirely.
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        } else if (FooterView.access$000(this.this$0) != null) {
            FooterView.access$000(this.this$0).onClick(view);
        }
    }

    FooterView$1(Object[] args, InstantReloadException marker) {
        // this$0 is final, so it must be assigned here from resolveOwner: for the signature hashed
        // -1968665286 it becomes null, and for -1603124957 it is args[1].
        this.this$0 = resolveOwner(args);
    }

    // Maps a constructor signature to the outer view it should be bound to
    private static FooterView resolveOwner(Object[] args) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    return null;
                case -1603124957:
                    // A value in args[1] that is not a FooterView fails the cast with
                    // ClassCastException, which the catch below passes on through rethrow$.
                    return (FooterView) args[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/util/FooterView$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lets patched code reach the superclass implementations by method signature hash
    public static Object access$super(FooterView$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Each recognized hash runs the matching Object method through its super$ wrapper and
            // returns its boxed result, or null for void methods; an unrecognized one throws
            // InstantReloadException.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/util/FooterView$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as is; the RuntimeException return type
        // exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
