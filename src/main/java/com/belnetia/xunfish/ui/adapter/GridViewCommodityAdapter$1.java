/*
 * Click listener for one grid item. On tap it passes the item's good_id to the adapter's NextNper
 * method. The adapter and the item are captured as final fields when the listener is built, so
 * every tap uses the item it was created with. Every method first reads the static $change field.
 * When that field is non-null, the call is forwarded to that IncrementalChange object by a
 * signature string and the local body does not run. access$super and the super$ helpers let the
 * forwarded code reach this instance's inherited Object methods.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.CommodityInfos;

public class GridViewCommodityAdapter$1 implements View.OnClickListener {
    /**
     * Static and volatile, so one assignment redirects all instances of this class at once. Each
     * method re-reads it on entry, and null means the local code runs.
     */
    public static volatile transient IncrementalChange $change = null;
    /**
     * The enclosing adapter; NextNper is called on it.
     */
    public final GridViewCommodityAdapter this$0;
    /**
     * The item captured at construction; only its good_id is read, and only at click time.
     */
    public final CommodityInfos val$cominfo;

    public GridViewCommodityAdapter$1(final GridViewCommodityAdapter gridViewCommodityAdapter, final CommodityInfos cominfo) {
        // Copied to a local once so both dispatch checks in this constructor see the same value,
        // even if the static field changes in between.
        final IncrementalChange $change = GridViewCommodityAdapter$1.$change;
        // The fields are set before any dispatch, so they always hold the arguments as passed,
        // whichever path runs.
        this.this$0 = gridViewCommodityAdapter;
        this.val$cominfo = cominfo;
        GridViewCommodityAdapter gridViewCommodityAdapter2;
        CommodityInfos cominfo2;
        if ($change != null) {
            // Slot 0 holds the array itself and slots 1 and 2 hold the arguments; init$args may
            // replace the argument slots, which are read back after the call.
            final Object[] array = new Object[3];
            array[0] = array;
            array[1] = gridViewCommodityAdapter;
            array[2] = cominfo;
            // The string names the method and its parameter types; the returned array carries in
            // slot 0 the name that checkInitTarget checks.
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;Lcom/belnetia/xunfish/model/CommodityInfos;)Ljava/lang/Object;", array);
            gridViewCommodityAdapter2 = (GridViewCommodityAdapter)array[1];
            cominfo2 = (CommodityInfos)array[2];
            // Throws InstantReloadException unless the returned name hashes to one of the two
            // accepted values.
            checkInitTarget(array2);
        }
        else {
            // With no $change installed, the arguments are used unchanged.
            cominfo2 = cominfo;
            gridViewCommodityAdapter2 = gridViewCommodityAdapter;
        }
        if ($change != null) {
            // init$body gets the arguments as left by init$args, while the fields keep the ones
            // originally passed.
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$1;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;Lcom/belnetia/xunfish/model/CommodityInfos;)V", new Object[] { this, gridViewCommodityAdapter2, cominfo2 });
        }
    }
    
    public void onClick(final View view) {
        final IncrementalChange $change = GridViewCommodityAdapter$1.$change;
        // With a replacement installed, the return skips the local body entirely.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
            return;
        }
        // good_id is read when the click happens, not when the listener was built.
        this.this$0.NextNper(this.val$cominfo.good_id);
    }

    // Validates the constructor target returned by init$args; the superclass constructor has already run.
    private static void checkInitTarget(final Object[] array) {
        // The cast expects a String in slot 0; any other type throws ClassCastException, which the
        // catch below passes on.
        try {
            final String s = (String)array[0];
            // Only the hash code is compared, not the string itself.
            switch (s.hashCode()) {
                // Both accepted cases just break, so a match returns with no further effect.
                case -1968665286:
                    break;
                case 276021666:
                    break;
                default:
                    // The message carries the string, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$1"));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so this throw only ends the statement; the caught Throwable
            // leaves as-is, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets forwarded code call this instance's inherited Object methods by name: s is hashed and
     * matched to a super$ helper, and os holds the arguments.
     */
    public static Object access$super(GridViewCommodityAdapter$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // The arguments arrive boxed and are unboxed through Number: os[0] is the
                    // timeout in milliseconds and os[1] the extra nanoseconds.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Void methods give null as the result.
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
                        // The primitive result is boxed because the method returns Object.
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
                    // An unknown name throws rather than returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize and clone pass through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that does not
     * declare it; the RuntimeException return type is never actually produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation through super, so access$super can reach
     * it from a static context.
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
