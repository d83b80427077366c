/*
 * Handles clicks on the list footer of the newest-items page and turns them into a request for
 * more rows through NewestFragment.access$500. Two views share this listener and are told apart by
 * id. The footer layout loads only when an adapter exists and its footer is idle, while the footer
 * button loads without any check. The idle state it checks is the one NewestFragment$3 restores
 * after a failed load, so a tap there retries.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;

//footerView点击监听通用处理
public class NewestFragment$2 implements View.OnClickListener {
    /**
     * Replacement implementation shared by all instances; when non-null, onClick and construction
     * are forwarded to it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The fragment whose adapter and loading call are used on each click.
     */
    public final NewestFragment this$0;

    public NewestFragment$2(NewestFragment fragment) {
        IncrementalChange change = $change;
        this$0 = fragment;
        NewestFragment target;
        if (change != null) {
            Object[] args = new Object[2];
            // Slot 0 holds the array itself and slot 1 the argument, which the replacement may
            // rewrite before it is read back below.
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)Ljava/lang/Object;", args);
            target = (NewestFragment) args[1];
        } else {
            target = fragment;
        }
        if (change != null) {
            // Runs the replacement constructor body on this object with the possibly rewritten
            // argument.
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$2;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)V", this, target);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Clicks from any other view id match neither case and do nothing.
            switch(view.getId()) {
                case R.id.foot_view_layout:
                    // The null check covers taps before a successful response has created the
                    // adapter; requiring STATUS_IDLE keeps repeated taps from starting a second
                    // load while the footer is in any other state.
                    if (NewestFragment.access$100(this$0) != null && NewestFragment.access$100(this$0).getFooterView().getStatus() == FooterView.STATUS_IDLE) {
                        NewestFragment.access$500(this$0);
                    }
                    break;
                case R.id.footview_button:
                    // Unlike the layout case, a button tap calls access$500 whatever the footer
                    // status is; being the last case, it needs no break.
                    NewestFragment.access$500(this$0);
            }

        }
    }

    /**
     * Routes a replacement's call to an inherited Object method, picked by the hashCode of its
     * name; void calls return null.
     */
    public static Object access$super(NewestFragment$2 instance, String methodName, Object... args) {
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
                    // An unmatched name throws with the name, its hash and this class's path
                    // instead of returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/ui/fragment/main/NewestFragment$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, as unchecked T; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one inherited Object method to access$super.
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

    /**
     * Throws CloneNotSupportedException, since this class does not implement Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
