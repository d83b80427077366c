/*
 * Runnable that, when run, scrolls the enclosing OverScrollView vertically so its scroll position
 * equals the top padding of the view's child, with no animation. Like the other runnable here,
 * each method checks the static $change hook first. If a hot-swapped version is installed, the
 * method forwards the call by signature and skips its own body. access$super and the super$
 * methods expose this instance's Object methods to that version.
 */
package com.belnetia.xunfish.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class OverScrollView$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    /**
     * Captured at construction. run reads this view's child each time it runs, so a padding change
     * made before run is honoured.
     */
    public final OverScrollView this$0;

    public OverScrollView$2(OverScrollView overScrollView) {
        this.this$0 = overScrollView;
        // Called after this$0 is assigned; when no hook is installed it does nothing.
        init$0(overScrollView);
    }

    // Entry point used when a hot-swapped version chooses which constructor to run.
    OverScrollView$2(Object[] args, InstantReloadException e) {
        // init$1 may return null for one accepted name, which leaves this$0 null.
        this.this$0 = init$1(args, e);
    }

    private void init$0(OverScrollView overScrollView) {
        IncrementalChange change = $change;
        OverScrollView target;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = overScrollView;
            Object[] dispatchedArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/util/OverScrollView;)Ljava/lang/Object;", args);
            target = (OverScrollView) args[1];
            // The chosen arguments are only checked here, and the returned view is discarded
            // because the caller has already set this$0.
            init$1(dispatchedArgs, null);
        } else {
            target = overScrollView;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/OverScrollView$2;Lcom/belnetia/xunfish/util/OverScrollView;)V", this, target);
        }
    }

    private OverScrollView init$1(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            // One hash gives null, one returns args[1], and any other name throws
            // InstantReloadException.
            switch (name.hashCode()) {
                case -1968665286:
                    return null;
                case 1185411108:
                    return (OverScrollView) args[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/util/OverScrollView$2"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", this);
            // Returning here keeps the local body from also running after the swapped one.
            return;
        }
        // Scrolls to an absolute position rather than by an offset. A child top padding of 120
        // puts the view at (0, 120) whatever its current scroll is.
        this.this$0.scrollTo(0, this.this$0.child.getPaddingTop());
    }

    // Lets a hot-swapped version call the superclass methods by signature.
    public static Object access$super(OverScrollView$2 target, String name, Object... args) {
        try {
            Object result;
            // The hash of name selects an Object method of target. Integer and Boolean results
            // come back boxed, and void calls return null.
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
                    // A name that matches none of the cases fails here instead of doing nothing.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/util/OverScrollView$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows without wrapping; T is inferred unchecked, so checked throwables pass through
        // undeclared.
        throw (T) thrown;
    }

    /**
     * Direct calls to Object's own implementations, reachable only through access$super.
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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
