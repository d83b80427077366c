/*
 * Watches the list view for scrolling and calls access$500 on the fragment once all of these hold:
 * scrolling stops with the last row on screen, access$400 is false, and the footer of the object
 * access$100 returns is not in STATUS_LOADING. The fragment is reached through the owning response
 * listener's this$0. While a hot-swap patch sits in $change, both scroll callbacks go to it
 * instead. access$super and its super$ wrappers let the patch reach the Object methods of an
 * instance.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.widget.AbsListView;
import com.belnetia.xunfish.util.FooterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WinningRecordFragment$2$1 implements AbsListView.OnScrollListener {
    /**
     * Patch hook; a non-null value makes every method here, constructor included, forward its
     * arguments to the patch.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Response listener that created this scroll listener; its this$0 field gives the fragment.
     */
    public final WinningRecordFragment$2 this$1;

    public WinningRecordFragment$2$1(WinningRecordFragment$2 responseListener) {
        IncrementalChange incrementalChange = $change;
        this.this$1 = responseListener;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = responseListener;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$2;)Ljava/lang/Object;", args);
            // Read back so that init$body receives a substituted listener; this$1 was already set
            // from the original argument.
            responseListener = (WinningRecordFragment$2) args[1];
        }
        if (incrementalChange != null) {
            Object[] bodyArgs = new Object[2];
            bodyArgs[0] = this;
            bodyArgs[1] = responseListener;
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$2$1;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$2;)V", bodyArgs);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onScrollStateChanged.(Landroid/widget/AbsListView;I)V", new Object[]{this, absListView, new Integer(scrollState)});
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && !WinningRecordFragment.access$400(this.this$1.this$0) && WinningRecordFragment.access$100(this.this$1.this$0).getFooterView().getStatus() != FooterView.STATUS_LOADING) {
            WinningRecordFragment.access$500(this.this$1.this$0);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        IncrementalChange incrementalChange = $change;
        // Without a patch this callback does nothing; only the idle state change above acts.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onScroll.(Landroid/widget/AbsListView;III)V", new Object[]{this, absListView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)});
        }
    }

    /** Routes super-method calls requested by the hot-swap runtime. */
    public static Object access$super(WinningRecordFragment$2$1 target, String name, Object... args) {
        try {
            Object result;
            // Each fixed value is paired with one super$ wrapper. Void methods yield null, and the
            // int and boolean results are boxed into Integer and Boolean. Names not listed throw
            // InstantReloadException naming this class.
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
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$2$1"));
            }
            return result;
        } catch (Throwable undeclared) {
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
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here on every call.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
