/*
 * Runnable that advances one step of a scroll animation held by the enclosing OverScrollView,
 * moves that view vertically to the animation's current Y, and posts itself again until the
 * animation reports it is finished. Each method first checks the static $change hook; when a
 * hot-swapped version is installed there, the call is forwarded by signature string and the local
 * body is skipped. access$super and the super$ methods let that swapped version reach the Object
 * methods of this instance.
 */
package com.belnetia.xunfish.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class OverScrollView$1 implements Runnable {
    /**
     * Shared by every instance; null means the bodies shown here run. Because it is volatile, a
     * hook installed from another thread is seen on the next call.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The view this runnable scrolls; run reads its animation state through
     * OverScrollView.access$000 on every step.
     */
    public final OverScrollView this$0;

    public OverScrollView$1(OverScrollView overScrollView) {
        this.this$0 = overScrollView;
        init$0(overScrollView);
    }

    // Entry point used when a hot-swapped version chooses which constructor to run.
    OverScrollView$1(Object[] args, InstantReloadException e) {
        // The outer view comes from init$1, which picks its result from the hash of the
        // constructor name held in args[0].
        this.this$0 = init$1(args, e);
    }

    private void init$0(OverScrollView overScrollView) {
        IncrementalChange change = $change;
        OverScrollView target;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = overScrollView;
            // The hook returns the argument array for the constructor it chooses, and init$1 then
            // checks that choice.
            Object[] dispatchedArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/util/OverScrollView;)Ljava/lang/Object;", args);
            target = (OverScrollView) args[1];
            init$1(dispatchedArgs, null);
        } else {
            target = overScrollView;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/OverScrollView$1;Lcom/belnetia/xunfish/util/OverScrollView;)V", this, target);
        }
    }

    private OverScrollView init$1(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            // Only two hash values are accepted: one yields null and the other returns args[1] as
            // the outer view. Any other name raises InstantReloadException, which names the
            // string, its hash and this class.
            switch (name.hashCode()) {
                case -1968665286:
                    return null;
                case 1634107747:
                    return (OverScrollView) args[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/util/OverScrollView$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", this);
        } else {
            // Advances the animation to the current time before its position is read, so getCurrY
            // reflects this frame.
            OverScrollView.access$000(this.this$0).computeScrollOffset();
            // The horizontal scroll is held at 0. For example, a current Y of 240 scrolls the view
            // to (0, 240).
            this.this$0.scrollTo(0, OverScrollView.access$000(this.this$0).getCurrY());
            // Posting this same instance again queues the next step, and the chain stops once
            // isFinished is true. One run call therefore drives the whole animation.
            if (!OverScrollView.access$000(this.this$0).isFinished()) {
                this.this$0.post(this);
            }
        }
    }

    // Lets a hot-swapped version call the superclass methods by signature.
    public static Object access$super(OverScrollView$1 target, String name, Object... args) {
        try {
            Object result;
            // Each case compares the hash of name with a fixed value and calls the matching Object
            // method on target. Void methods give null, and int and boolean results are boxed.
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/util/OverScrollView$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given throwable, checked or not, without declaring it, because T is inferred as
     * an unchecked type at the call site. The RuntimeException return type lets callers write
     * throw rethrow$(...) so the path ends; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
