/*
 * Opens WinningRecordActivity for one row of WinningRecordAdapter when a view is clicked, passing
 * that row's element as a Serializable extra under the key "confirmation". The row index is fixed
 * when the listener is built. On click, the object access$100 returns serves both as the Intent's
 * Context and as the caller of startActivity, and the element comes from access$200 at that index.
 * The main constructor and onClick first read the static $change hook and, when it is set, hand
 * their work to it as string-keyed dispatch calls. access$super, the super$ methods and rethrow$
 * support that path.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.ui.WinningRecordActivity;

import java.io.Serializable;

public class WinningRecordAdapter$2 implements View.OnClickListener {
    // Instant Run hook; set when a hot-swapped version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public final WinningRecordAdapter this$0;
    /**
     * Row index captured at construction; a click reads whatever element sits at this index in
     * access$200's result at click time.
     */
    public final int val$position;

    public WinningRecordAdapter$2(WinningRecordAdapter this$0, int i) {
        IncrementalChange change = $change;
        // Both finals are assigned before any dispatch, so they hold the given values even when
        // the hook runs the body.
        this.this$0 = this$0;
        this.val$position = i;
        WinningRecordAdapter adapter = this$0;
        if (change != null) {
            // Argument array for init$args: slot 0 is the array itself, slot 1 the adapter and
            // slot 2 the boxed position. The hook may rewrite slots 1 and 2, which are read back
            // and forwarded to init$body.
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = this$0;
            args[2] = new Integer(i);
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/WinningRecordAdapter;I)Ljava/lang/Object;", args);
            adapter = (WinningRecordAdapter) args[1];
            i = ((Number) args[2]).intValue();
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/WinningRecordAdapter$2;Lcom/belnetia/xunfish/ui/adapter/WinningRecordAdapter;I)V", this, adapter, new Integer(i));
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            // Returning here keeps the local body from also running after the hook handled the
            // click, so the activity starts once rather than twice.
            return;
        }
        // access$100 is fetched twice, once here as the Intent's Context and once below to start
        // the activity.
        Intent intent = new Intent(WinningRecordAdapter.access$100(this.this$0), WinningRecordActivity.class);
        Bundle bundle = new Bundle();
        // The element is cast to Serializable before putSerializable; one that isn't Serializable
        // fails here with ClassCastException, and no activity starts.
        bundle.putSerializable("confirmation", (Serializable) WinningRecordAdapter.access$200(this.this$0).get(this.val$position));
        // putExtras copies the bundle's entries into the Intent, so the extra travels with it to
        // the started activity.
        intent.putExtras(bundle);
        WinningRecordAdapter.access$100(this.this$0).startActivity(intent);
    }

    // Constructor selector used by Instant Run, keyed by the hash of the target constructor signature
    WinningRecordAdapter$2(Object[] os, InstantReloadException e) {
        // Defaults let the first listed case leave this$0 null and position 0; only the other case
        // unpacks os[1] as the adapter and os[2] as a Number position.
        WinningRecordAdapter adapter = null;
        int position = 0;
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 2011725471:
                    adapter = (WinningRecordAdapter) os[1];
                    position = ((Number) os[2]).intValue();
                    break;
                default:
                    // An unmatched signature string raises InstantReloadException with the string,
                    // its hash and this class; the surrounding catch rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/WinningRecordAdapter$2"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        this.this$0 = adapter;
        this.val$position = position;
    }

    // Lets patched code reach the java.lang.Object implementations, keyed by the hash of the method signature
    public static Object access$super(WinningRecordAdapter$2 o, String s, Object... os) {
        try {
            Object result;
            // os holds the requested method's arguments in order, e.g. the timed wait takes os[0]
            // as a long and, in its two-argument form, os[1] as an int.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        // hashCode and equals results are boxed so every case fits the Object
                        // result; the void methods yield null.
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/WinningRecordAdapter$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave as it is; the
        // RuntimeException return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the java.lang.Object version directly and, being private, is
     * reached only from access$super.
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
