/*
 * Listener for a winning-record loader that updates the enclosing fragment's paged list. On
 * success it removes the trailing footer placeholder, then either appends the new page plus a
 * fresh placeholder or, on an empty page, sets noMoreData and disables the footer. On failure it
 * steps the page counter back and returns the footer to idle. Each callback first reads the static
 * $change hook and, when it is set, forwards the signature and arguments to it instead of running
 * the local body. The remaining helpers resolve constructor signatures and inherited Object calls
 * for such a patch.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.WinngRecordLoader;

import java.util.List;

public class WinningRecordFragment$4 implements WinngRecordLoader.OnCompletedListener {
    /**
     * Each method reads this into a local once, so a single call takes one path even if the field
     * is swapped during it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment whose page, dataList, adapter, footerInfo and noMoreData fields the callbacks
     * change.
     */
    public final WinningRecordFragment this$0;
    
    /**
     * The fragment is stored before any dispatch. With a patch present, init$args is dispatched,
     * its returned array goes through init$1, and then init$body runs on this instance.
     */
    public WinningRecordFragment$4(final WinningRecordFragment this$0) {
        final IncrementalChange $change = WinningRecordFragment$4.$change;
        this.this$0 = this$0;
        WinningRecordFragment fragment = this$0;
        if ($change != null) {
            final Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            final Object[] initArgs = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)Ljava/lang/Object;", args);
            fragment = (WinningRecordFragment) args[1];
            init$1(initArgs);
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$4;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)V", this, fragment);
        }
    }
    
    @Override
    public void getCount(final int count) {
        // Without a patch the count is ignored; with one, it is boxed and forwarded.
        final IncrementalChange $change = WinningRecordFragment$4.$change;
        if ($change == null) {
            return;
        }
        final IncrementalChange incrementalChange = $change;
        final Object[] args = new Object[2];
        args[0] = this;
        args[1] = new Integer(count);
        incrementalChange._access$dispatch("getCount.(I)V", args);
    }
    
    @Override
    public void onCompletedFailed(final String message) {
        // The message reaches only a patch; the local path never reads it.
        final IncrementalChange $change = WinningRecordFragment$4.$change;
        // Unless a patch handles it, the page is taken back and the footer can load it again.
        if ($change == null) {
            --this.this$0.page;
            this.this$0.adapter.setFooterViewStatus(FooterView.STATUS_IDLE);
            return;
        }
        final IncrementalChange incrementalChange = $change;
        final Object[] args = new Object[2];
        args[0] = this;
        args[1] = message;
        incrementalChange._access$dispatch("onCompletedFailed.(Ljava/lang/String;)V", args);
    }
    
    @Override
    public void onCompletedSucceed(final List<WinningRecordInfo> list) {
        final IncrementalChange $change = WinningRecordFragment$4.$change;
        if ($change != null) {
            final IncrementalChange incrementalChange = $change;
            final Object[] args = new Object[2];
            args[0] = this;
            args[1] = list;
            incrementalChange._access$dispatch("onCompletedSucceed.(Ljava/util/List;)V", args);
            return;
        }
        // When the footer is enabled, the last element is the placeholder added by the previous
        // success, so it is taken off before new records go in. For example, 10 records plus the
        // placeholder gives size 11, and element 10 is removed.
        if (this.this$0.adapter.isFooterViewEnable()) {
            this.this$0.dataList.remove(this.this$0.dataList.get(this.this$0.dataList.size() - 1));
        }
        // An empty page ends paging: the placeholder is not re-added, the footer is switched off
        // and the list is refreshed.
        if (list.size() == 0) {
            this.this$0.noMoreData = true;
            this.this$0.adapter.setFootreViewEnable(false);
            this.this$0.adapter.notifyDataSetChanged();
            return;
        }
        // Records are added before the new placeholder so that the footer row stays last. For
        // example, 10 existing records plus 5 new ones leave the placeholder at index 15.
        this.this$0.dataList.addAll(list);
        // footerInfo keeps the placeholder instance that the next success will remove.
        this.this$0.footerInfo = new WinningRecordInfo();
        this.this$0.dataList.add(this.this$0.footerInfo);
        this.this$0.adapter.setFootreViewEnable(true);
        this.this$0.adapter.notifyDataSetChanged();
    }

    /**
     * Constructor entered from a patch; the fragment is taken from the resolved argument array.
     */
    WinningRecordFragment$4(Object[] os, InstantReloadException e) {
        this.this$0 = init$1(os);
    }

    /** Resolves the constructor signature handed back by an Instant Run patch. */
    private static WinningRecordFragment init$1(Object[] os) {
        // os[0] is a constructor signature matched by its hash. One case yields null, one yields
        // the fragment in os[1], and any other throws InstantReloadException naming the string,
        // its hash and this class.
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    return null;
                case 1160079234:
                    return (WinningRecordFragment) os[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$4"));
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, passes out unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets a patch invoke this object's inherited Object methods. s is a method signature matched
     * by hash and os holds its arguments. wait, notify and finalize yield null, hashCode and
     * equals results are boxed, and an unknown signature throws InstantReloadException.
     */
    public static Object access$super(WinningRecordFragment$4 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable as unchecked through generic erasure. The RuntimeException return type
     * only lets callers write throw rethrow$(...); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose Object's own implementations to access$super, since a super call
     * cannot be made from outside the class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
