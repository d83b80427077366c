package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.ui.LndianaDetailActivity;

public class LndianaRecordsAdapter$2 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final LndianaRecordsAdapter this$0;
    /**
     * Compared with the empty string on each click. If it is null, onClick throws
     * NullPointerException, because equals is called on it.
     */
    public final String val$other_id;
    /**
     * Only its nper_id is read, and only at click time, so the value current at the click is the
     * one sent.
     */
    public final LndianaSecordsInfo val$secordsInfo;

    public LndianaRecordsAdapter$2(LndianaRecordsAdapter lndianaRecordsAdapter, String str, LndianaSecordsInfo lndianaSecordsInfo) {
        IncrementalChange change = $change;
        this.this$0 = lndianaRecordsAdapter;
        this.val$other_id = str;
        this.val$secordsInfo = lndianaSecordsInfo;
        if (change != null) {
            // Slots 1 to 3 carry the constructor arguments in order. Slot 0 is set to the array
            // itself on the next line.
            Object[] args = new Object[]{null, lndianaRecordsAdapter, str, lndianaSecordsInfo};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Ljava/lang/String;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$2;Lcom/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter;Ljava/lang/String;Lcom/belnetia/xunfish/model/LndianaSecordsInfo;)V",
                    new Object[]{this, args[1], args[2], args[3]});
        }
    }

    /**
     * Both navigation branches build an Intent and a Bundle the same way and differ only in the
     * type and uid values.
     */
    @Override
    public void onClick(View view) {
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (this.val$other_id.equals("")) {
            // Example: with other_id "" this branch sends type "0", the record's nper_id and an
            // empty uid. With other_id "42", the branch below sends type "1" and uid "42" instead.
            Intent intent = new Intent(LndianaRecordsAdapter.access$100(this.this$0), LndianaDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            bundle.putString("nper_id", this.val$secordsInfo.nper_id);
            bundle.putString("uid", "");
            intent.putExtras(bundle);
            LndianaRecordsAdapter.access$100(this.this$0).startActivity(intent);
        } else {
            // The uid is the stored other_id exactly as given, with no trimming or other check.
            Intent intent2 = new Intent(LndianaRecordsAdapter.access$100(this.this$0), LndianaDetailActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "1");
            bundle2.putString("nper_id", this.val$secordsInfo.nper_id);
            bundle2.putString("uid", this.val$other_id);
            intent2.putExtras(bundle2);
            LndianaRecordsAdapter.access$100(this.this$0).startActivity(intent2);
        }
    }

    // Instant Run hook for calling the superclass methods by signature
    public static Object access$super(LndianaRecordsAdapter$2 o, String s, Object... os) {
        // Dispatch by signature string covers only the Object methods handled by the helpers
        // below.
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed. Casting to Number lets any numeric box serve. If os
                    // has too few elements, the ArrayIndexOutOfBoundsException is caught and
                    // rethrown.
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
                    // Primitive results are boxed so they fit the Object return type.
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
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/LndianaRecordsAdapter$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Passing through the generic helper lets checked exceptions, such as
            // InterruptedException from the wait cases, escape without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        // Like each wait and notify helper here, this needs the caller to hold this object's
        // monitor. Otherwise Object throws IllegalMonitorStateException.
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
