package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.NextCommodityActivity;
import com.belnetia.xunfish.util.JsonStateUtil;

public class LndianaRecordsAdapter$6 implements Response.Listener<String> {
    public static transient volatile IncrementalChange $change;
    /**
     * The only state held. No record is kept, so every value sent comes from the response text.
     */
    public final LndianaRecordsAdapter this$0;

    public LndianaRecordsAdapter$6(LndianaRecordsAdapter lndianaRecordsAdapter) {
        IncrementalChange change = $change;
        this.this$0 = lndianaRecordsAdapter;
        if (change != null) {
            // Only one constructor argument exists, so just slot 1 is passed on to init$body,
            // beside the new instance.
            Object[] args = new Object[]{null, lndianaRecordsAdapter};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$6;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;)V",
                    new Object[]{this, args[1]});
        }
    }

    /**
     * Exactly one branch runs per response: the dispatch, the navigation, or the Toast.
     */
    @Override
    public void onResponse(String str) {
        if ($change != null) {
            // The dispatch signature is onResponse with a String argument, matching the listener's
            // single method.
            $change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, str});
        } else if (JsonStateUtil.getJsonCode(str).equals("200")) {
            // Reached only when the code equals the exact string "200". For example, "201" or "
            // 200" takes the Toast branch instead. equals is called on getJsonCode's result, so
            // that result must not be null.
            String jsonNperID = JsonStateUtil.getJsonNperID(str);
            // The id is parsed only on this success path, from the same response string the code
            // came from.
            Intent intent = new Intent(LndianaRecordsAdapter.access$100(this.this$0), NextCommodityActivity.class);
            Bundle bundle = new Bundle();
            // The value is whatever getJsonNperID returned, passed on without any check.
            bundle.putString("commodity_id", jsonNperID);
            intent.putExtras(bundle);
            LndianaRecordsAdapter.access$100(this.this$0).startActivity(intent);
        } else {
            // Used for every code other than "200". The text comes from getJsonComMsg on the same
            // response.
            Toast.makeText(LndianaRecordsAdapter.access$100(this.this$0), JsonStateUtil.getJsonComMsg(str), Toast.LENGTH_SHORT).show();
        }
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$6 o, String s, Object... os) {
        try {
            Object o1;
            // The case is chosen by the hash of the signature string.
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
                    // The int identity hash is boxed so it fits the Object return.
                    o1 = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    o1 = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$6"));
            }
            // Void cases return null; the others return the helper's result.
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable from a helper or from the default case leaves through here unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never completes normally. The return type exists only so the call can follow throw.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        // Object.finalize does nothing, so this has no visible effect.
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
