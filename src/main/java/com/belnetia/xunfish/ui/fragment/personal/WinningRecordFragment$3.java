/*
 * Handles clicks on two footer views by calling access$500 on the fragment. R.id.footview_button
 * always does so. R.id.foot_view_layout does so only when access$100 returns an object whose
 * footer reports STATUS_IDLE. Clicks from any other view are ignored. When a hot-swap patch is set
 * in $change, the constructor and onClick forward to it, and access$super with its super$ wrappers
 * lets that patch call the Object methods of an instance.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;

public class WinningRecordFragment$3 implements View.OnClickListener {
    /**
     * Patch hook; it is volatile, so a patch set from another thread is seen on the next read.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment acted on; which action runs is chosen from the clicked view's id.
     */
    public final WinningRecordFragment this$0;

    public WinningRecordFragment$3(WinningRecordFragment winningRecordFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = winningRecordFragment;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = winningRecordFragment;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)Ljava/lang/Object;", args);
            // The patch may replace the fragment in args[1]; only init$body sees the replacement,
            // since this$0 is already assigned.
            winningRecordFragment = (WinningRecordFragment) args[1];
        }
        if (incrementalChange != null) {
            Object[] bodyArgs = new Object[2];
            bodyArgs[0] = this;
            bodyArgs[1] = winningRecordFragment;
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$3;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        switch (view.getId()) {
            case R.id.foot_view_layout:
                // The null check comes first, so the footer is only read when access$100 returns
                // an object; a null result leaves the click without effect.
                if (WinningRecordFragment.access$100(this.this$0) != null && WinningRecordFragment.access$100(this.this$0).getFooterView().getStatus() == FooterView.STATUS_IDLE) {
                    // Loading from the layout is gated on an idle footer; any other status does
                    // nothing.
                    WinningRecordFragment.access$500(this.this$0);
                    return;
                }
                return;
            case R.id.footview_button:
                // Unlike the layout branch, the button calls access$500 with no null or status
                // check.
                WinningRecordFragment.access$500(this.this$0);
                return;
            default:
                return;
        }
    }

    /** Routes super-method calls requested by the hot-swap runtime. */
    public static Object access$super(WinningRecordFragment$3 target, String name, Object... args) {
        try {
            Object result;
            // Each fixed value selects one super$ wrapper. An unmatched name throws an
            // InstantReloadException that reports the name, its hash and this class.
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
                    // The int from hashCode is boxed so the method can return it as an Object;
                    // equals below is boxed the same way.
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$3"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Failures from the wrappers, such as InterruptedException from wait, reach the patch
            // as they were thrown.
            throw rethrow$(undeclared);
        }
    }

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

    /**
     * Object.wait, like notify and notifyAll above, needs the caller to hold this instance's
     * monitor, or it throws IllegalMonitorStateException.
     */
    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * This class does not implement Cloneable, so Object.clone always throws
     * CloneNotSupportedException here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
