/*
 * Applies the results of a ToAnnounceLoader load to the enclosing ToAnnounceFragment, reaching its
 * state only through the access$ accessors. Each callback first reads the static $change; when it
 * is set, the call is forwarded through _access$dispatch and the local body is skipped. On success
 * the list reached through access$000 gets the new items followed by a fresh placeholder, and the
 * footer is enabled; an empty batch instead sets the access$402 flag and disables the footer. On
 * failure the counter behind access$300 is decremented and the footer goes idle. access$super and
 * the super$ helpers let dispatched code call Object's own methods on this instance.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.ToAnnounceInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.ToAnnounceLoader;

import java.util.List;

/**
 * 代办任务数据监听
 */
public class ToAnnounceFragment$4 implements ToAnnounceLoader.OnCompletedListener {
    /**
     * Static, so one value governs every instance; while it is null every method runs its own
     * body.
     */
    public static transient volatile IncrementalChange $change;
    public final ToAnnounceFragment this$0;

    /**
     * this$0 is assigned before the dispatch check, so the field is set whether or not $change is
     * present.
     */
    public ToAnnounceFragment$4(ToAnnounceFragment fragment) {
        IncrementalChange change = $change;
        this.this$0 = fragment;
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/ToAnnounceFragment$4;Lcom/belnetia/xunfish/ui/fragment/other/ToAnnounceFragment;)V",
                    this, fragment);
        }
    }

    @Override
    public void onCompletedSucceed(List<ToAnnounceInfo> infos) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onCompletedSucceed.(Ljava/util/List;)V", this, infos);
            return;
        }
        // drop the trailing footer placeholder before appending new items
        if (ToAnnounceFragment.access$100(this.this$0).isFooterViewEnable()) {
            // Takes the element at size() - 1 and removes it by value. This relies on the list
            // being non-empty whenever the footer is enabled, which holds because the footer is
            // enabled only right after a placeholder is appended.
            ToAnnounceFragment.access$000(this.this$0)
                    .remove(ToAnnounceFragment.access$000(this.this$0)
                    .get(ToAnnounceFragment.access$000(this.this$0).size() - 1));
        }
        // An empty batch removes the placeholder without adding a new one. For example, [a, b, P]
        // with the footer on becomes [a, b] with the footer off.
        if (infos.size() == 0) {
            ToAnnounceFragment.access$402(this.this$0, true);
            ToAnnounceFragment.access$100(this.this$0).setFootreViewEnable(false);
            ToAnnounceFragment.access$100(this.this$0).notifyDataSetChanged();
            return;
        }
        // Worked case: [a, b, P] with infos [c, d] becomes [a, b, c, d] after the removal above,
        // then [a, b, c, d, Q]. The new placeholder Q is also stored through access$802, so the
        // fragment holds the same object that ends the list.
        ToAnnounceFragment.access$000(this.this$0).addAll(infos);
        ToAnnounceFragment.access$802(this.this$0, new ToAnnounceInfo());
        ToAnnounceFragment.access$000(this.this$0).add(ToAnnounceFragment.access$800(this.this$0));
        // The footer is enabled only after the placeholder is in place, which keeps "footer
        // enabled implies a trailing placeholder" true for the next call.
        ToAnnounceFragment.access$100(this.this$0).setFootreViewEnable(true);
        ToAnnounceFragment.access$100(this.this$0).notifyDataSetChanged();
    }

    @Override
    public void onCompletedFailed(String msg) {
        IncrementalChange change = $change;
        // Without an installed replacement, a failure takes the page back and lets the footer load
        // it again.
        if (change != null) {
            change._access$dispatch("onCompletedFailed.(Ljava/lang/String;)V", this, msg);
        } else {
            // For example, a value of 3 becomes 2 before the footer returns to idle.
            ToAnnounceFragment.access$302(this.this$0, ToAnnounceFragment.access$300(this.this$0) - 1);
            ToAnnounceFragment.access$100(this.this$0).setFooterViewStatus(FooterView.STATUS_IDLE);
        }
    }

    @Override
    public void getCount(int count) {
        // Without a dispatched replacement this callback does nothing with the count.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("getCount.(I)V", this, new Integer(count));
        }
    }

    // Instant Run hook: invokes Object methods on behalf of reloaded code
    public static Object access$super(ToAnnounceFragment$4 target, String name, Object... args) {
        try {
            Object result;
            // Dispatches on name.hashCode(). Non-void results are returned, with primitives boxed,
            // while void methods yield null. An unrecognised name throws InstantReloadException
            // carrying the name, its hash and the class path.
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/other/ToAnnounceFragment$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException leave
            // unchanged, because the generic cast in rethrow$ is erased and performs no check at
            // runtime.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private wrappers give the static access$super a way to call Object's implementations
     * on the target.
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
