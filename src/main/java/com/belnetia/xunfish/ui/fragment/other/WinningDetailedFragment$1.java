/*
 * Handles clicks on views belonging to the enclosing WinningDetailedFragment, turning each view id
 * into a fragment call, an activity launch or a back press. The listener keeps the fragment in
 * this$0 and reads the fragment's state only through its static access$000 and access$100
 * accessors. While the static $change field holds an IncrementalChange, the constructor and
 * onClick hand their work to it instead of running the local bodies. access$super and the private
 * super$ helpers let that replacement reach this instance's Object methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.NewAddAddessActivity;
import com.belnetia.xunfish.ui.ShareActivity;
import com.belnetia.xunfish.util.Loger;

public class WinningDetailedFragment$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final WinningDetailedFragment this$0;

    public WinningDetailedFragment$1(WinningDetailedFragment this$0) {
        this.this$0 = this$0;
        // The volatile field is read once into a local, so the null check and the dispatch calls
        // below always use the same object.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[2];
            // The array holds itself at index 0 and the fragment at index 1, so the dispatched
            // init$args call can read and rewrite the arguments in place.
            os[0] = os;
            os[1] = this$0;
            Object[] os1 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment;)Ljava/lang/Object;", os);
            // The fragment is read back from os[1] rather than reused, which picks up any value
            // that init$args wrote there.
            WinningDetailedFragment fragment1 = (WinningDetailedFragment) os[1];
            // The patched class selects which constructor chain to use; only the known ones are accepted
            String s = (String) os1[0];
            switch (s.hashCode()) {
                case -1968665286:
                case 1886459043:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$1")));
            }
            // init$body runs after this$0 has already been assigned, and it receives this instance
            // together with the fragment from os[1].
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$1;Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment;)V", this, fragment1);
        }
    }

    public void onClick(View v) {
        // When a replacement is installed, the switch below never runs and the replacement's
        // onClick decides the outcome.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            return;
        }
        Intent newaddI;
        // Any id not listed falls out of the switch with no action.
        switch (v.getId()) {
            case R.id.btn_confirm_take:
                Loger.e("确认收货信息：" + WinningDetailedFragment.access$000(this.this$0) + " " + WinningDetailedFragment.access$100(this.this$0).winslucky_id);
                // ConfirmReceipt receives the same access$000 value that was just logged.
                this.this$0.ConfirmReceipt(WinningDetailedFragment.access$000(this.this$0));

                break;
            case R.id.btn_winning_confirm:
                this.this$0.ConfirmAddress(WinningDetailedFragment.access$000(this.this$0));
                break;
            case R.id.btn_winning_newly_added:
                // This id and btn_winning_other both open NewAddAddessActivity with request code
                // 1. It is started from the fragment, so Android delivers the result to the
                // fragment's onActivityResult.
                newaddI = new Intent(this.this$0.getActivity(), NewAddAddessActivity.class);
                this.this$0.startActivityForResult(newaddI, 1);
                break;
            case R.id.btn_winning_other:
                newaddI = new Intent(this.this$0.getActivity(), NewAddAddessActivity.class);
                this.this$0.startActivityForResult(newaddI, 1);
                break;
            case R.id.tv_win_record_sign:
                // 去晒单：the post form takes this win's record id as its share_id
                newaddI = new Intent(this.this$0.getActivity(), ShareActivity.class);
                newaddI.putExtra("share_id", WinningDetailedFragment.access$100(this.this$0).win_record_id);
                // This is a plain startActivity, so no result is expected back from ShareActivity.
                this.this$0.startActivity(newaddI);
                break;
            case R.id.iv_winning_return:
                // Back is passed to the host activity, which decides whether that pops the
                // fragment or finishes.
                this.this$0.getActivity().onBackPressed();
                break;
        }

    }

    /**
     * Routes a call, named by its method-signature string, to the matching Object method on o.
     * Arguments come from os, primitive results are boxed, and void methods return null.
     */
    public static Object access$super(WinningDetailedFragment$1 o, String s, Object... os) {
        try {
            // Only the string's hashCode is compared, not the full string.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    return null;
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1166127280:
                    o.super$notify();
                    return null;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    return null;
                case -712101345:
                    o.super$notifyAll();
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 244142972:
                    o.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(o.super$hashCode());
                case 1814730534:
                    return new Boolean(o.super$equals(os[0]));
                case 2025021518:
                    return o.super$clone();
                default:
                    // This throw sits inside the try, so it leaves through the catch and rethrow$
                    // as the same exception.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$1"));
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException from wait pass out unwrapped, even
            // though this method declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable propagates as it
        // is. The RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ method calls straight into the superclass version, giving access$super a private
     * entry point to it.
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

    /**
     * Object.clone throws CloneNotSupportedException here, because this class does not implement
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
