/*
 * Handles a click on one search result item by adding that item to a cart in one of two ways. It
 * reads the stored session and user IDs. When the session ID is empty, it copies the item's fields
 * into a new DetailedInfo, saves it through the object CommoditySearchAdapter.access$000 returns,
 * and shows a toast. Otherwise it passes the IDs with the item's nper_id and init_times to the
 * adapter's addCart. A static $change hook, when set, takes over both the constructor and onClick,
 * and access$super with the private super$ wrappers lets that hook call Object methods on an
 * instance.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class CommoditySearchAdapter$1 implements View.OnClickListener {
    /**
     * Being static, one hook covers every instance. While it is null, the code here runs as
     * written; once set, the constructor hands its arguments to it and onClick is redirected to
     * it. volatile makes a store from one thread visible to the others.
     */
    public static transient volatile IncrementalChange $change;
    public final CommoditySearchAdapter this$0;
    public final CommoditySearchInfo val$cominfo;

    public CommoditySearchAdapter$1(CommoditySearchAdapter commoditySearchAdapter, CommoditySearchInfo commoditySearchInfo) {
        // The hook is read into a local once, so the null check and the dispatch use the same
        // value. The fields are assigned before that check, so they hold the passed adapter and
        // item whether or not a hook is active.
        IncrementalChange change = $change;
        this.this$0 = commoditySearchAdapter;
        this.val$cominfo = commoditySearchInfo;
        if (change != null) {
            Object[] args = new Object[3];
            // Slot 0 refers to the array itself, and the array is passed unwrapped as the varargs
            // parameter, so the hook works on these very slots.
            args[0] = args;
            args[1] = commoditySearchAdapter;
            args[2] = commoditySearchInfo;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;Lcom/belnetia/xunfish/model/CommoditySearchInfo;)Ljava/lang/Object;",
                    args);
            // The patch may replace the arguments handed on to the constructor body
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$1;Lcom/belnetia/xunfish/ui/adapter/CommoditySearchAdapter;Lcom/belnetia/xunfish/model/CommoditySearchInfo;)V",
                    this, args[1], args[2]);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        String sessionId = SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
        String userId = SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
        // equals is called on the returned value, so getSessionId must not return null; only an
        // exactly empty ID takes the local branch.
        if (sessionId.equals("")) {
            DetailedInfo detailedInfo = new DetailedInfo();
            detailedInfo.setNper_id(this.val$cominfo.nper_id);
            detailedInfo.setSum_times(this.val$cominfo.sum_times);
            detailedInfo.setMin_times(this.val$cominfo.min_times);
            detailedInfo.setName(this.val$cominfo.name);
            // num is the total minus those already taken: sum_times 100 and participant_num 37
            // give "63". remain_num is copied separately and unchanged.
            String valueOf = String.valueOf(Integer.valueOf(this.val$cominfo.sum_times).intValue() - Integer.valueOf(this.val$cominfo.participant_num).intValue());
            detailedInfo.setNum(valueOf);
            detailedInfo.setImage_src(this.val$cominfo.image_src);
            detailedInfo.setUnit_price(this.val$cominfo.unit_price);
            detailedInfo.setRemain_num(this.val$cominfo.remain_num);
            detailedInfo.setDeposer_type(this.val$cominfo.deposer_type);
            detailedInfo.setDetailedComnum(Integer.valueOf(this.val$cominfo.min_times));
            // The toast follows save, so it appears only if save returns without throwing.
            CommoditySearchAdapter.access$000(this.this$0).save(detailedInfo);
            Toast.makeText(APP.CONTEXT, "加入购物车成功！", Toast.LENGTH_SHORT).show();
        } else {
            // Nothing is saved locally on this path, and addCart receives init_times rather than
            // the min_times used by the local branch.
            this.this$0.addCart(userId, sessionId, this.val$cominfo.nper_id, this.val$cominfo.init_times);
        }
    }

    /**
     * The requested name is matched by its hash code alone, and each case calls one private super$
     * wrapper. int and boolean results are boxed because the method returns Object, and void calls
     * yield null. An unmatched hash throws InstantReloadException naming the string, its hash and
     * this class path.
     */
    public static Object access$super(CommoditySearchAdapter$1 target, String name, Object... args) {
        try {
            Object result;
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
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/adapter/CommoditySearchAdapter$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every throwable from a wrapper, including checked ones such as InterruptedException,
            // leaves unchanged through rethrow$, so no throws clause is needed.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to a type parameter is not checked at run time, so the original throwable is
        // thrown as it is. The declared RuntimeException is never returned; it only lets callers
        // write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each private super$ method forwards one call to the Object implementation so that
     * access$super can invoke it on a given instance.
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
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here, and access$super passes it on.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
