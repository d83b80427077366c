/*
 * Receives the string response of a volley request made for the enclosing WinningDetailedFragment,
 * which it holds in this$0. It logs the response under a confirm-goods label and closes the
 * fragment's progress dialog. On status code "200" it calls PersonalWIn with the fragment's
 * access$200 and access$000 values; on any other code it shows the response's message.
 * JsonStateUtil pulls the code and message out of the raw JSON text. While the static $change
 * field holds an IncrementalChange, the constructor and onResponse hand their work to it, and
 * access$super plus the super$ helpers give it the instance's Object methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class WinningDetailedFragment$2 implements Response.Listener<String> {
    public static transient volatile IncrementalChange $change;
    public final WinningDetailedFragment this$0;

    public WinningDetailedFragment$2(WinningDetailedFragment this$0) {
        this.this$0 = this$0;
        // The volatile field is read once, so the check and both dispatches below use one object.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[2];
            os[0] = os;
            // Index 0 holds the array itself and index 1 the fragment, so init$args can rewrite
            // the arguments in place.
            os[1] = this$0;
            Object[] os1 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment;)Ljava/lang/Object;", os);
            // Reading os[1] back picks up any fragment that init$args put there.
            WinningDetailedFragment fragment1 = (WinningDetailedFragment) os[1];
            // The patched class selects which constructor chain to use; only the known ones are accepted
            String s = (String) os1[0];
            switch (s.hashCode()) {
                case -1968665286:
                case -1104114524:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$2")));
            }
            // init$body runs after this$0 is set.
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$2;Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment;)V", this, fragment1);
        }
    }

    public void onResponse(String response) {
        // With a replacement installed, none of the logging, dialog or branch logic below runs.
        if ($change != null) {
            $change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, response});
            return;
        }
        Loger.e("确认货：" + response);
        String code = JsonStateUtil.getJsonCode(response);
        // The dialog is closed before the branch, so it goes away on both success and failure.
        this.this$0.destroyProgressDialog();
        // For example, a code of "200" leads to PersonalWIn, while "500" or any other string shows
        // the text from getJsonComMsg.
        if (code.equals("200")) {
            // PersonalWIn gets the fragment's access$200 and access$000 values, in that order.
            this.this$0.PersonalWIn(WinningDetailedFragment.access$200(this.this$0), WinningDetailedFragment.access$000(this.this$0));
        } else {
            this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
        }
    }

    /**
     * Maps a method-signature string to the Object method of the same name on o, boxing primitive
     * results and returning null for void ones.
     */
    public static Object access$super(WinningDetailedFragment$2 o, String s, Object... os) {
        try {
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
                    // Thrown inside the try, so it leaves unchanged through the catch below.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$2"));
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions escape without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the throwable is rethrown as is. The return
        // type exists only for the throw rethrow$(...) form.
        throw (T) thrown;
    }

    /**
     * These helpers expose the superclass implementations to access$super.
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
     * This fails with CloneNotSupportedException, since the class does not implement Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
