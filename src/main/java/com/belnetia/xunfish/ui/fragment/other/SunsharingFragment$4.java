/*
 * Handles taps on a list footer for the outer SunsharingFragment, using its access$ bridge
 * methods. A tap on foot_view_layout starts the next load through access$600 only if the adapter
 * from access$200 exists and its footer reports STATUS_IDLE. A tap on footview_button calls
 * access$600 with no check, and any other view id is ignored. While the static $change hook is
 * set, the constructor and onClick hand their work to it, and access$super with the super$ helpers
 * lets that hooked code reach this listener's Object methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;

public class SunsharingFragment$4 implements View.OnClickListener {
    // Instant Run hook: when set, calls are forwarded to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    /**
     * Outer fragment whose state and loader are reached only through its static access$ methods;
     * it is fixed at construction, so one listener serves one fragment.
     */
    public final SunsharingFragment this$0;

    /**
     * Stores the fragment first. With a hook set, it dispatches init$args with the argument array,
     * then reads the fragment back from slot 1, so a value replaced by the hook is what init$body
     * receives.
     */
    public SunsharingFragment$4(SunsharingFragment sunsharingFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = sunsharingFragment;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = sunsharingFragment;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)Ljava/lang/Object;", args);
            sunsharingFragment = (SunsharingFragment) args[1];
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$4;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)V", new Object[]{this, sunsharingFragment});
        }
    }

    @Override
    public void onClick(View view) {
        // Reads the volatile hook once into a local, so the null check and the dispatch see the
        // same value even if the field changes mid-call.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The footview_button case has no body, so it falls out of the switch to the unconditional
        // access$600 call below; foot_view_layout and unknown ids return before reaching it.
        switch (view.getId()) {
            default: {
                return;
            }
            case R.id.foot_view_layout: {
                // Loads only when the adapter exists and its footer is idle; any other
                // status ignores the tap, so a tap cannot start a second load.
                if (SunsharingFragment.access$200(this.this$0) != null && SunsharingFragment.access$200(this.this$0).getFooterView().getStatus() == FooterView.STATUS_IDLE) {
                    SunsharingFragment.access$600(this.this$0);
                }
                return;
            }
            case R.id.footview_button: 
        }
        // Reached only from the footview_button case; unlike the footer layout, it skips the
        // adapter and idle checks.
        SunsharingFragment.access$600(this.this$0);
    }

    /**
     * Lets hooked code call this object's Object methods by name. The switch on name.hashCode()
     * picks the matching super$ helper, unboxes Number arguments for the wait overloads, boxes int
     * and boolean results, and returns null for void calls. An unknown name throws
     * InstantReloadException giving the string, its hash and this class.
     */
    public static Object access$super(SunsharingFragment$4 target, String name, Object... args) {
        try {
            Object result;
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, leaves through rethrow$ unchanged rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument as the inferred type T, which resolves to an unchecked type at the call
     * site, so checked exceptions such as InterruptedException escape with no throws clause; the
     * return type only allows writing throw rethrow$(...) and is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper exists because only code inside this class can make a super call; it
     * forwards straight to the Object version for access$super.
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
