/*
 * Handles a click by having the host fragment's activity run its back-press handling. If a
 * hot-swap patch is installed in $change, the constructor steps and each click go to the patch
 * instead. The static access$super lets that patch call the Object methods of an instance through
 * private super$ wrappers, choosing one by the hash of the requested name. rethrow$ passes any
 * failure on unchanged.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WinningRecordFragment$1 implements View.OnClickListener {
    /**
     * Patch hook shared by all instances. It is volatile, so a patch set on another thread is seen
     * on the next read. Each method copies it into a local once, so a single call uses one patch
     * or none throughout.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment this listener acts on; it is set once in the constructor and read by onClick.
     */
    public final WinningRecordFragment this$0;

    public WinningRecordFragment$1(WinningRecordFragment winningRecordFragment) {
        IncrementalChange incrementalChange = $change;
        // this$0 is assigned before the patch runs, so a fragment the patch swaps into args[1]
        // reaches only init$body, not this field.
        this.this$0 = winningRecordFragment;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            // The array is passed as its own first element so the patch can write replacement
            // arguments into it; args[1] is read back below.
            args[0] = args;
            args[1] = winningRecordFragment;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)Ljava/lang/Object;", args);
            winningRecordFragment = (WinningRecordFragment) args[1];
        }
        if (incrementalChange != null) {
            Object[] bodyArgs = new Object[2];
            bodyArgs[0] = this;
            bodyArgs[1] = winningRecordFragment;
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$1;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Without a patch, the click asks the fragment's host activity to handle a back press,
            // so it behaves like the back key.
            this.this$0.getActivity().onBackPressed();
        }
    }

    /** Routes super-method calls requested by the hot-swap runtime. */
    public static Object access$super(WinningRecordFragment$1 target, String name, Object... args) {
        try {
            Object result;
            // Matches name.hashCode() against fixed values, each paired with the one super$
            // wrapper it calls. An unmatched name falls to default and throws
            // InstantReloadException with the name and its hash.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so each is read through Number: args[0] is the
                    // timeout in milliseconds and args[1] the extra nanoseconds.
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
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Always throws its argument unchanged. The unchecked cast to T is erased, so checked
     * exceptions pass without being wrapped, and the RuntimeException return type only lets
     * callers write throw rethrow$(...).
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
