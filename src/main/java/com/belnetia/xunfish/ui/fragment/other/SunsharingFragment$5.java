/*
 * Receives the outcome of a ShareLoader request for the outer SunsharingFragment and updates its
 * item list and adapter. On success, the trailing placeholder row is dropped if the footer is
 * enabled. Then either an empty page ends loading (access$502 set true, footer disabled), or the
 * new items are appended, followed by a fresh placeholder, and the footer is enabled again. On
 * failure, the counter behind access$400 is stepped back by one and the footer is set to
 * STATUS_IDLE, the status SunsharingFragment$4 checks before it starts another load. While $change
 * is set, every callback hands its work to the hook instead.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.ShareLoader;

import java.util.List;

public class SunsharingFragment$5 implements ShareLoader.OnCompletedListener {
    // Instant Run hook: when set, calls are forwarded to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    /**
     * Outer fragment whose list, adapter and counters are read and written only through its static
     * access$ methods.
     */
    public final SunsharingFragment this$0;

    /**
     * Stores the fragment, then, with a hook set, passes the fragment read back from slot 1 after
     * init$args on to init$body.
     */
    public SunsharingFragment$5(SunsharingFragment sunsharingFragment) {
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
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment$5;Lcom/belnetia/xunfish/ui/fragment/other/SunsharingFragment;)V", new Object[]{this, sunsharingFragment});
        }
    }

    @Override
    public void getCount(int count) {
        IncrementalChange incrementalChange = $change;
        // With $change unset the count is dropped; this callback has a body only through the hook.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("getCount.(I)V", new Object[]{this, new Integer(count)});
        }
    }

    @Override
    public void onCompletedFailed(String message) {
        // With no reloaded version, a failed load takes the page back and lets the footer load it
        // again.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onCompletedFailed.(Ljava/lang/String;)V", new Object[]{this, message});
        } else {
            // Writes back through the access$402 setter the value read by access$400, minus one;
            // for example, 3 becomes 2.
            SunsharingFragment.access$402(this.this$0, SunsharingFragment.access$400(this.this$0) - 1);
            // Resetting to STATUS_IDLE is what lets the next foot_view_layout tap in
            // SunsharingFragment$4 pass its check and call access$600.
            SunsharingFragment.access$200(this.this$0).setFooterViewStatus(FooterView.STATUS_IDLE);
        }
    }

    @Override
    public void onCompletedSucceed(List<SunSharingInfo> list) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onCompletedSucceed.(Ljava/util/List;)V", new Object[]{this, list});
            return;
        }
        // Removes the list's last element while the footer is enabled; a success further down
        // appends the placeholder row as the last element and enables the footer together. For
        // example, 10 items plus the placeholder (size 11) become 10 before the new page is added.
        if (SunsharingFragment.access$200(this.this$0).isFooterViewEnable()) {
            SunsharingFragment.access$100(this.this$0).remove(SunsharingFragment.access$100(this.this$0).get(-1 + SunsharingFragment.access$100(this.this$0).size()));
        }
        // An empty page marks the end: access$502 becomes true and the footer is disabled, so no
        // placeholder is appended, and a later success skips the removal above.
        if (list.size() == 0) {
            SunsharingFragment.access$502(this.this$0, true);
            SunsharingFragment.access$200(this.this$0).setFootreViewEnable(false);
            SunsharingFragment.access$200(this.this$0).notifyDataSetChanged();
            return;
        }
        // Appends the page, then a new empty SunSharingInfo, stored through access$002 and added
        // last as the footer's row. For example, 10 items plus a 5-item page give 15 items and the
        // placeholder, size 16.
        SunsharingFragment.access$100(this.this$0).addAll(list);
        SunsharingFragment.access$002(this.this$0, new SunSharingInfo());
        SunsharingFragment.access$100(this.this$0).add(SunsharingFragment.access$000(this.this$0));
        SunsharingFragment.access$200(this.this$0).setFootreViewEnable(true);
        // notifyDataSetChanged comes last, so the adapter redraws once, after both the list and
        // the footer flag have changed.
        SunsharingFragment.access$200(this.this$0).notifyDataSetChanged();
    }

    /**
     * Uses the same name-hash dispatch as SunsharingFragment$4, over this class's super$ helpers;
     * an unknown name throws InstantReloadException naming this class.
     */
    public static Object access$super(SunsharingFragment$5 target, String name, Object... args) {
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/other/SunsharingFragment$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any throwable as an inferred unchecked type, so checked exceptions leave
     * access$super without wrapping; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to the Object version, since only code in this class can make
     * the super call.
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
