/*
 * Receives the string response of a volley request made for the enclosing WinningDetailedFragment,
 * logging it under a confirm-address label and first closing the fragment's progress dialog. On
 * status code "200" it calls PersonalWIn with the fragment's access$200 and access$000 values; on
 * any other code it shows the response's message. JsonStateUtil reads both the code and the
 * message from the raw JSON text. A set $change field reroutes the constructor and onResponse to
 * an IncrementalChange, which reaches the instance's Object methods through access$super and the
 * super$ helpers.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class WinningDetailedFragment$3 implements Response.Listener<String> {
    public static transient volatile IncrementalChange $change;
    public final WinningDetailedFragment this$0;

    public WinningDetailedFragment$3(WinningDetailedFragment this$0) {
        this.this$0 = this$0;
        // The volatile field is copied once, so every step below sees the same replacement.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[2];
            os[0] = os;
            // The array holds itself at index 0 and the fragment at index 1, so init$args can
            // update the arguments in place.
            os[1] = this$0;
            Object[] os1 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment;)Ljava/lang/Object;", os);
            // Reading os[1] back picks up any fragment that init$args wrote there.
            WinningDetailedFragment fragment1 = (WinningDetailedFragment) os[1];
            // The patched class selects which constructor chain to use; only the known ones are accepted
            String s = (String) os1[0];
            switch (s.hashCode()) {
                case -1968665286:
                case 200279205:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$3")));
            }
            // init$body is dispatched after this$0 has been assigned.
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$3;Lcom/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment;)V", this, fragment1);
        }
    }

    public void onResponse(String response) {
        // With a replacement installed, the local response handling below is skipped entirely.
        if ($change != null) {
            $change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, response});
            return;
        }
        Loger.e("确认地址：" + response);
        // The progress dialog is closed before the response code is even read, so it is dismissed
        // whatever the outcome.
        this.this$0.destroyProgressDialog();
        // The early return means the message is shown only for codes other than "200". For
        // example, "404" leads to showMsg.
        if (JsonStateUtil.getJsonCode(response).equals("200")) {
            this.this$0.PersonalWIn(WinningDetailedFragment.access$200(this.this$0), WinningDetailedFragment.access$000(this.this$0));
            return;
        }
        this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
    }

    /**
     * Maps a method-signature string to the Object method of the same name on o. Arguments are
     * read from os and results are boxed, with null for void methods.
     */
    public static Object access$super(WinningDetailedFragment$3 o, String s, Object... os) {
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
                    // This throw lies inside the try and leaves through the catch as the same
                    // exception.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/fragment/other/WinningDetailedFragment$3"));
            }
        } catch (Throwable undeclared$) {
            // Checked throwables such as InterruptedException propagate without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // With T erased the cast is unchecked, so the throwable is rethrown unchanged. The
        // RuntimeException return type only supports the throw rethrow$(...) form.
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to the superclass version and is reached only through
     * access$super.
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
     * Object.clone throws CloneNotSupportedException here, because this class is not Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
