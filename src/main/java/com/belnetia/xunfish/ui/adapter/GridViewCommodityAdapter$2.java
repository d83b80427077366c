/*
 * Click listener for one grid item. On tap, if the stored session id is empty, it builds a
 * DetailedInfo from the item and saves it through the adapter's access$000 object. Otherwise it
 * calls the adapter's addCart with the user id, session id, nper_id and min_times. After either
 * branch, if access$100 returns a non-null listener, that listener gets the item picture's window
 * location, its drawable and the grid position. The adapter, item, view holder and position are
 * captured as final fields at construction. Each method routes through the static $change field
 * first, and the local body runs only when it is null.
 */
package com.belnetia.xunfish.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class GridViewCommodityAdapter$2 implements View.OnClickListener {
    /**
     * Static and volatile, so setting it redirects all instances at once; null means the local
     * code runs.
     */
    public static volatile transient IncrementalChange $change = null;
    public final GridViewCommodityAdapter this$0;
    /**
     * The item whose fields fill the DetailedInfo or the addCart arguments.
     */
    public final CommodityInfos val$cominfo;
    /**
     * Holder whose iv_commodity_pic gives the location and drawable at click time, so they reflect
     * what that view shows when tapped.
     */
    public final GridViewCommodityAdapter.ViewHolder val$holder;
    /**
     * Passed unchanged to onHolderClick.
     */
    public final int val$position;

    public GridViewCommodityAdapter$2(final GridViewCommodityAdapter gridViewCommodityAdapter, final CommodityInfos cominfo, final GridViewCommodityAdapter.ViewHolder viewHolder, int position) {
        // Read once into a local so both checks below agree, even if the static field changes
        // during construction.
        final IncrementalChange $change = GridViewCommodityAdapter$2.$change;
        // All four fields are assigned before any dispatch, so they keep the values passed in.
        this.this$0 = gridViewCommodityAdapter;
        this.val$cominfo = cominfo;
        this.val$holder = viewHolder;
        this.val$position = position;
        GridViewCommodityAdapter gridViewCommodityAdapter2;
        CommodityInfos cominfo2;
        GridViewCommodityAdapter.ViewHolder viewHolder2;
        if ($change != null) {
            // Five slots: the array itself, then the four arguments, with position boxed as an
            // Integer.
            final Object[] array = new Object[5];
            array[0] = array;
            array[1] = gridViewCommodityAdapter;
            array[2] = cominfo;
            array[3] = viewHolder;
            array[4] = new Integer(position);
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;Lcom/belnetia/xunfish/model/CommodityInfos;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$ViewHolder;I)Ljava/lang/Object;", array);
            gridViewCommodityAdapter2 = (GridViewCommodityAdapter)array[1];
            cominfo2 = (CommodityInfos)array[2];
            viewHolder2 = (GridViewCommodityAdapter.ViewHolder)array[3];
            // The local position is overwritten from slot 4, unboxed through Number, so init$body
            // sees the value init$args left there; val$position keeps the value passed in.
            position = ((Number)array[4]).intValue();
            // Throws InstantReloadException when the returned name matches neither accepted hash.
            checkInitTarget(array2);
        }
        else {
            // With no $change installed, the arguments pass through unchanged.
            viewHolder2 = viewHolder;
            cominfo2 = cominfo;
            gridViewCommodityAdapter2 = gridViewCommodityAdapter;
        }
        if ($change != null) {
            // position is boxed again because the dispatch takes an Object array.
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$2;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter;Lcom/belnetia/xunfish/model/CommodityInfos;Lcom/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$ViewHolder;I)V", new Object[] { this, gridViewCommodityAdapter2, cominfo2, viewHolder2, new Integer(position) });
        }
    }
    
    public void onClick(final View view) {
        final IncrementalChange $change = GridViewCommodityAdapter$2.$change;
        // A non-null $change takes over the click and the return skips the body below.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
            return;
        }
        // Both values are fetched fresh on every click from the SharePreferenceUtil instance for
        // APP.CONTEXT, so the branch taken can change between taps.
        final String sessionId = SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
        final String userId = SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
        // An empty session id takes the local-save branch; any other value sends the item to
        // addCart.
        if (sessionId.equals("")) {
            // Most fields are copied one to one from the item; only Num and DetailedComnum are
            // derived.
            final DetailedInfo detailedInfo = new DetailedInfo();
            detailedInfo.setNper_id(val$cominfo.nper_id);
            detailedInfo.setSum_times(val$cominfo.sum_times);
            detailedInfo.setMin_times(val$cominfo.min_times);
            detailedInfo.setName(val$cominfo.name);
            // Num is sum_times minus participant_num, both parsed as integers. For example, "100"
            // and "37" give "63". A field that does not parse throws NumberFormatException.
            detailedInfo.setNum(String.valueOf(Integer.valueOf(val$cominfo.sum_times) - Integer.valueOf(val$cominfo.participant_num)));
            detailedInfo.setImage_src(val$cominfo.image_src);
            detailedInfo.setUnit_price(val$cominfo.unit_price);
            detailedInfo.setRemain_num(val$cominfo.remain_num);
            detailedInfo.setDeposer_type(val$cominfo.deposer_type);
            // DetailedComnum starts at min_times, parsed to an Integer.
            detailedInfo.setDetailedComnum(Integer.valueOf(val$cominfo.min_times));
            // Saved through the object returned by access$000; nothing goes to addCart on this
            // branch.
            GridViewCommodityAdapter.access$000(this.this$0).save(detailedInfo);
        }
        else {
            // userId is used only here; the empty-session branch ignores it.
            this.this$0.addCart(userId, sessionId, val$cominfo.nper_id, val$cominfo.min_times);
        }
        // access$100 is called again inside the block; the null check makes the position report
        // optional.
        if (GridViewCommodityAdapter.access$100(this.this$0) != null) {
            // getLocationInWindow fills index 0 with x and index 1 with y of the picture's
            // top-left corner in the window.
            final int[] array = new int[2];
            val$holder.iv_commodity_pic.getLocationInWindow(array);
            final Drawable drawable = val$holder.iv_commodity_pic.getDrawable();
            // Runs after whichever branch was taken, so the report happens for both saved and
            // added items.
            GridViewCommodityAdapter.access$100(this.this$0).onHolderClick(drawable, array, val$position);
        }
    }

    // Validates the constructor target returned by init$args; the superclass constructor has already run.
    private static void checkInitTarget(final Object[] array) {
        try {
            // Slot 0 must be a String; a ClassCastException is passed on by the catch.
            final String s = (String)array[0];
            // The match is made on the hash alone; the two cases accept and any other hash throws.
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case -1762675730:
                    break;
                default:
                    // The message lists the string, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$2"));
            }
        } catch (Throwable undeclared$) {
            // The Throwable leaves unwrapped; rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry that lets forwarded code call the inherited Object methods on o: s is hashed to
     * pick a super$ helper, and os carries the boxed arguments.
     */
    public static Object access$super(GridViewCommodityAdapter$2 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Unboxes through Number: os[0] is milliseconds and os[1] nanoseconds.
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
                        // Primitive results are boxed to fit the Object return type.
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
                    // An unknown method name throws instead of returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/ui/adapter/GridViewCommodityAdapter$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape undeclared; no RuntimeException is
     * ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object version through super so access$super can use it.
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
