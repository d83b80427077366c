/*
 * Receives the result of each DataLoader page request for the newest-items page and merges it into
 * the fragment's shared item list. Each non-empty page is followed by a blank NewestCommodInfo at
 * the end of the list, and on the next success the last entry is removed first if the footer is
 * enabled. The page size decides whether more pages may follow: fewer than 10 items set the
 * access$400 flag that NewestFragment$1$1 checks, which stops loading on scroll. A failure rolls
 * the page counter back by one and returns the footer to idle, so NewestFragment$2 can retry.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.DataLoader;

import java.util.List;

//加载完成后追加数据
public class NewestFragment$3 implements DataLoader.OnCompletedListener {
    /**
     * Replacement implementation shared by all instances; when non-null, every callback is
     * forwarded to it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The fragment whose list, adapter, page counter and flags these callbacks update.
     */
    public final NewestFragment this$0;

    public NewestFragment$3(NewestFragment fragment) {
        IncrementalChange change = $change;
        this$0 = fragment;
        NewestFragment target;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)Ljava/lang/Object;", args);
            target = (NewestFragment) args[1];
        } else {
            target = fragment;
        }
        if(change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$3;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)V", this, target);
        }
    }

    @Override
    public void onCompletedSucceed(List<NewestCommodInfo> list) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("onCompletedSucceed.(Ljava/util/List;)V", new Object[]{this, list});
        } else {
            // Removes the current last list entry, which after an earlier success is the blank
            // NewestCommodInfo placed there; remove(Object) deletes the first entry equal to it.
            if(NewestFragment.access$100(this$0).isFooterViewEnable()) {
                NewestFragment.access$000(this$0).remove(NewestFragment.access$000(this$0).get(NewestFragment.access$000(this$0).size() - 1));
            }

            // Empty page: nothing is appended, no blank item is added, the flag is set and the
            // footer is turned off.
            if(list.size() == 0) {
                NewestFragment.access$402(this$0, true);
                NewestFragment.access$100(this$0).setFootreViewEnable(false);
                NewestFragment.access$100(this$0).notifyDataSetChanged();
            } else if(list.size() > 0 && list.size() < 10) {
                NewestFragment.access$402(this$0, true);
                NewestFragment.access$000(this$0).addAll(list);
                // The blank item is also kept in access$1002 and goes last, taking the row after
                // the real items.
                NewestFragment.access$1002(this$0, new NewestCommodInfo());
                NewestFragment.access$000(this$0).add(NewestFragment.access$1000(this$0));
                NewestFragment.access$100(this$0).setFootreViewEnable(false);
                NewestFragment.access$100(this$0).notifyDataSetChanged();
            } else {
                // Ten or more items count as a full page, so the footer stays enabled and the flag
                // is left as it was, which lets the next scroll to the end or footer tap load
                // again.
                NewestFragment.access$000(this$0).addAll(list);
                NewestFragment.access$1002(this$0, new NewestCommodInfo());
                NewestFragment.access$000(this$0).add(NewestFragment.access$1000(this$0));
                NewestFragment.access$100(this$0).setFootreViewEnable(true);
                NewestFragment.access$100(this$0).notifyDataSetChanged();
            }

        }
    }

    /**
     * A failed load takes the page back and lets the footer load it again.
     */
    @Override
    public void onCompletedFailed(String message) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("onCompletedFailed.(Ljava/lang/String;)V", new Object[]{this, message});
        } else {
            // Example: a counter of 3 becomes 2 when this request fails.
            NewestFragment.access$302(this$0, NewestFragment.access$300(this$0) - 1);
            // STATUS_IDLE is the state NewestFragment$2 requires before a footer layout tap loads,
            // and because it is not STATUS_LOADING the scroll listener can also load again.
            NewestFragment.access$100(this$0).setFooterViewStatus(FooterView.STATUS_IDLE);
        }

    }

    @Override
    public void getCount(int count) {
        // The count reported by the loader is not used here; only a replacement receives it.
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("getCount.(I)V", new Object[]{this, new Integer(count)});
        }

    }

    /**
     * Routes a replacement's call to an inherited Object method, chosen by the hashCode of the
     * method name; void calls return null.
     */
    public static Object access$super(NewestFragment$3 instance, String methodName, Object... args) {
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
                    // An unmatched name throws with the name, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/ui/fragment/main/NewestFragment$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable as unchecked T; it never returns, so callers write throw before it.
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
