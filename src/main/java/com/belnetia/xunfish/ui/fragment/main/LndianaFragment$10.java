/*
 * Handles a successful string response for a page of commodities. It logs the raw text and checks
 * the code from JsonStateUtil.getJsonCode. On "200" it parses the list, appends the rows to the
 * list from access$1600 and calls notifyDataSetChanged on the object from access$1700. It then
 * adds 10 to the fragment's counter through access$600 and access$602. A page of fewer than 10
 * items also hides the view from access$2000, and any other code shows
 * JsonStateUtil.getJsonComMsg(response) through the fragment's showMsg. A non-null $change takes
 * over onResponse and is dispatched after the constructor body, as in the fragment's Handler
 * class.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.view.View;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

import java.util.List;

public class LndianaFragment$10 implements Response.Listener<String> {
    public static transient volatile IncrementalChange $change;
    public final LndianaFragment this$0;

    public LndianaFragment$10(LndianaFragment fragment) {
        // Assigned before the $change check, so the field is set even when init$body is dispatched
        // afterwards.
        this$0 = fragment;

        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)Ljava/lang/Object;", args);
            LndianaFragment target = (LndianaFragment) args[1];
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$10;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)V", this, target);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;
        if(change != null) {
            // Returns right after forwarding, so none of the logging, parsing or list updates run.
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
            return;
        }

        Loger.e("商品信息：" + response);
        // The code is compared as a string; anything other than exactly "200" falls through to
        // showMsg at the end.
        if(JsonStateUtil.getJsonCode(response).equals("200")) {
            List<CommodityInfos> commodityList = JsonStateUtil.getJSONArraryCommodity(response);
            // An empty page hides the access$2000 view and refreshes without adding any rows.
            if(commodityList.size() == 0) {
                LndianaFragment.access$2000(this.this$0).setVisibility(View.GONE);
                LndianaFragment.access$1700(this.this$0).notifyDataSetChanged();
            }
            else if(commodityList.size() > 0 && commodityList.size() < 10) {
                // One to nine items also hide the access$2000 view before appending; for example,
                // 7 items hide it and add 7 rows.
                LndianaFragment.access$2000(this.this$0).setVisibility(View.GONE);
                LndianaFragment.access$1600(this.this$0).addAll(commodityList);
                LndianaFragment.access$1700(this.this$0).notifyDataSetChanged();
            }
            else {
                // Ten or more items leave the access$2000 view's visibility unchanged.
                LndianaFragment.access$1600(this.this$0).addAll(commodityList);
                LndianaFragment.access$1700(this.this$0).notifyDataSetChanged();
            }

            // Runs for every "200" response, even an empty page: a counter of 20 becomes 30
            // whatever the list size.
            LndianaFragment.access$602(this.this$0, LndianaFragment.access$600(this.this$0) + 10);
            return;
        }

        this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
    }

    // Instant Run constructor: args[0] names the constructor signature to run.
    LndianaFragment$10(Object[] args, InstantReloadException e) {
        // The InstantReloadException parameter is never read.
        this$0 = initTarget(args);
    }

    /**
     * Hash -1526148841 takes the fragment from args[1], -1968665286 leaves this$0 null, and any
     * other hash throws InstantReloadException through rethrow$.
     */
    private static LndianaFragment initTarget(Object[] args) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    return null;
                case -1526148841:
                    return (LndianaFragment) args[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/LndianaFragment$10"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Instant Run entry point for calling the superclass implementation of a method by its signature.
    public static Object access$super(LndianaFragment$10 listener, String signature, Object... args) {
        // This class only implements an interface, so its superclass is Object and just Object's
        // methods are reachable here. Primitive results are boxed and void calls return null.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/LndianaFragment$10"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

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
        // wait needs this object's monitor held by the caller, or Object.wait throws
        // IllegalMonitorStateException.
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException here because this class does not
        // implement Cloneable; access$super passes it on via rethrow$.
        return super.clone();
    }
}
