/*
 * Handles the server's reply for the newest-items page. On code "200" it builds the item list and
 * a NewestGridViewAdapter, attaches both the adapter and a NewestFragment$1$1 scroll listener to
 * the view from access$200, and starts a DataLoader at page 2 with the fragment's
 * onCompletedListener. Everything it builds is stored back into the fragment through the access$
 * setters, and the scroll listener, footer listener and loader callbacks later read those same
 * fields. On any other code it only closes the progress dialog and shows the server's message.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.NewestGridViewAdapter;
import com.belnetia.xunfish.util.DataLoader;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

/**
 * 来自最新页面的commodInfo
 */
public class NewestFragment$1 implements Response.Listener<String>  {
    /**
     * Replacement implementation shared by all instances; when non-null, every method forwards its
     * call through _access$dispatch.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The fragment whose fields this listener fills; the nested scroll listener also reaches it as
     * this$1.this$0.
     */
    public final NewestFragment this$0;

    public NewestFragment$1(NewestFragment fragment) {
        IncrementalChange change = $change;
        this$0 = fragment;
        NewestFragment target;
        if (change != null) {
            Object[] args = new Object[2];
            // Slot 0 holds the array itself and slot 1 the argument, which the replacement may
            // rewrite before it is read back below.
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)Ljava/lang/Object;", args);
            target = (NewestFragment) args[1];
        } else {
            target = fragment;
        }
        if (change != null) {
            // Runs the replacement constructor body on this object once the argument step is done.
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$1;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)V", this, target);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;

        if (change != null) {
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, response});
        } else {
            // The status code is read from the JSON envelope first; only the exact string "200"
            // counts as success.
            String code = JsonStateUtil.getJsonCode(response);
            Loger.e("最新揭晓：" + response);
            if (code.equals("200")) {
                this$0.destroyProgressDialog();
                // Replaces the whole item list, so a later successful response discards rows that
                // earlier page loads appended.
                NewestFragment.access$002(this$0, JsonStateUtil.getJSONArraryNewCommodity(response));//最新揭晓字符串
                // The adapter is built over the list just stored, so items NewestFragment$3 later
                // appends to that same list appear after notifyDataSetChanged.
                NewestFragment.access$102(this$0, new NewestGridViewAdapter(NewestFragment.access$000(this$0), this$0.getActivity(), this$0.addFragmentCallBack));
                NewestFragment.access$100(this$0).setOnFooterViewClickListener(this$0.NewsetListener);    //设置尾巴点击见监听
                NewestFragment.access$200(this$0).setAdapter(NewestFragment.access$100(this$0));
                NewestFragment.access$100(this$0).notifyDataSetChanged();
                // The first page came in this response, so the page counter starts at 2;
                // NewestFragment$3 lowers it by one when a load fails.
                NewestFragment.access$302(this$0, 2);
                //滚到尾部自动加载
                NewestFragment.access$200(this$0).setOnScrollListener(new NewestFragment$1$1(this));
                // A new DataLoader is made for each successful response, and its completion
                // listener is attached before startLoading receives the page counter and the
                // shared item list.
                NewestFragment.access$602(this$0, new DataLoader(this$0.getActivity()));
                NewestFragment.access$600(this$0).setOnCompletedListerner(this$0.onCompletedListener);
                NewestFragment.access$600(this$0).startLoading(NewestFragment.access$300(this$0), NewestFragment.access$000(this$0));
                // The timer is only set up when the list has at least one item; an empty first
                // page leaves access$700 as it was.
                if (NewestFragment.access$000(this$0).size() > 0) {
                    NewestFragment.access$702(this$0, this$0.gettime());//设置时间
                    // For any stored time other than 10000, a message with what = 1 is posted to
                    // the fragment's handler after 1000 ms; a time of exactly 10000 posts nothing.
                    if (NewestFragment.access$700(this$0) != 10000) {
                        Message msg = this$0.handler.obtainMessage(1);
                        this$0.handler.sendMessageDelayed(msg, 1000);
                    }
                }


            } else {//展示服务器给的错误信息
                this$0.destroyProgressDialog();
                // The error text comes from the same response, and the list and adapter keep their
                // previous values.
                this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
            }
            // Runs after either branch, so the flag is cleared and the refresh indicator stops
            // whether the request succeeded or not.
            NewestFragment.access$802(this$0, false);
            NewestFragment.access$900(this$0).setRefreshing(false);
        }
    }

    /**
     * Gives a replacement access to the inherited Object methods: the method name's hashCode
     * selects a super$ helper, and void calls return null.
     */
    public static Object access$super(NewestFragment$1 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unmatched name throws with the name, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/ui/fragment/main/NewestFragment$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable as unchecked T; it never returns, so callers write throw in front of
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one inherited Object method to access$super.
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
     * Throws CloneNotSupportedException, because this class does not implement Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
