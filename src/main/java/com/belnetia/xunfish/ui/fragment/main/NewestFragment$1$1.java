/*
 * Watches the list view that NewestFragment$1 sets up and, once scrolling stops with the last row
 * on screen, asks the fragment for more rows through NewestFragment.access$500. It reaches the
 * fragment through this$1.this$0 and checks two pieces of fragment state first. One is the
 * access$400 flag, which NewestFragment$3 sets to true when a page comes back empty or short. The
 * other is the footer status of the adapter from access$100, so a load already running is not
 * started a second time. When $change is set, each method hands its call to that object instead of
 * running its own body.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.widget.AbsListView;
import com.belnetia.xunfish.util.FooterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

//滚到尾部自动加载
public class NewestFragment$1$1 implements AbsListView.OnScrollListener {
    /**
     * Replacement implementation shared by all instances: null means each method runs its own
     * body, non-null means calls are forwarded through _access$dispatch.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The response listener that created this scroll listener; its this$0 field is the only route
     * to the fragment's state.
     */
    public final NewestFragment$1 this$1;

    public NewestFragment$1$1(NewestFragment$1 listener) {
        // Read once into a local so that both dispatch checks below see the same value even if the
        // static field changes meanwhile.
        IncrementalChange change = $change;
        this$1 = listener;
        NewestFragment$1 target;
        if (change != null) {
            // The array holds itself in slot 0 and the argument in slot 1, so the replacement can
            // rewrite the argument, which is then read back from slot 1.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = listener;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$1;)Ljava/lang/Object;", args);
            target = (NewestFragment$1) args[1];
        } else {
            target = listener;
        }
        if (change != null) {
            // Second step of forwarded construction: the replacement constructor body runs on this
            // object with the argument read back from slot 1.
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$1$1;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$1;)V", this, target);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        IncrementalChange change = $change;

        if (change != null) {
            change._access$dispatch("onScrollStateChanged.(Landroid/widget/AbsListView;I)V", new Object[]{this, view, new Integer(scrollState)});
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !NewestFragment.access$400(this$1.this$0) && NewestFragment.access$100(this$1.this$0).getFooterView().getStatus() != FooterView.STATUS_LOADING) {
            NewestFragment.access$500(this$1.this$0);
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only forwards when a replacement exists; otherwise per-frame scroll updates are ignored,
        // because loading is decided only when scrolling stops.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onScroll.(Landroid/widget/AbsListView;III)V", new Object[]{this, view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)});
        }

    }

    /**
     * Lets a replacement call the Object methods of this instance: the hashCode of the method name
     * picks the matching super$ helper, boxed results are returned and void calls give null.
     */
    public static Object access$super(NewestFragment$1$1 instance, String methodName, Object... args) {
        try {
            Object result;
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
                    // An unknown name fails with the name, its hash and this class's path instead
                    // of returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/ui/fragment/main/NewestFragment$1$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, is passed on unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument as the unchecked type T, so checked exceptions leave access$super
     * without a throws clause; it never returns, and the RuntimeException return type only lets
     * callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper wraps one Object method so access$super can reach the inherited version
     * through a private method of this class.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Like Object.wait, the wait and notify helpers need the caller to hold this instance's
     * monitor.
     */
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
     * Object.clone throws CloneNotSupportedException here, because this class does not implement
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
