/*
 * Handles a network response string for the fragment's list. On code "200", the JSON array from
 * JsonStateUtil is stored through access$002 and wrapped in a new WinningRecordAdapter, which the
 * list view from access$200 displays; a WinngRecordLoader is then started on the same array. On
 * code "139", the view access$700 returns is made visible. Both branches, and any other code, then
 * clear isRefreshing and call setRefreshing(false). A hot-swap patch in $change replaces the
 * constructor steps and onResponse when set.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.view.View;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.WinningRecordAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.WinngRecordLoader;

public class WinningRecordFragment$2 implements Response.Listener<String> {
    /**
     * Patch hook read once per call; when it is set, onResponse forwards to the patch and returns
     * before any of its own steps.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment whose fields and views each response updates.
     */
    public final WinningRecordFragment this$0;

    public WinningRecordFragment$2(WinningRecordFragment winningRecordFragment) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = winningRecordFragment;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = winningRecordFragment;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)Ljava/lang/Object;", args);
            winningRecordFragment = (WinningRecordFragment) args[1];
        }
        if (incrementalChange != null) {
            Object[] bodyArgs = new Object[2];
            bodyArgs[0] = this;
            bodyArgs[1] = winningRecordFragment;
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$2;Lcom/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment;)V", bodyArgs);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, response});
            return;
        }
        // Logs the full response body before parsing, whatever its code.
        Loger.e("中奖记录：" + response);
        String jsonCode = JsonStateUtil.getJsonCode(response);
        // Only "200" and "139" have branches; any other code changes nothing but the refresh state
        // below.
        if (jsonCode.equals("200")) {
            WinningRecordFragment.access$002(this.this$0, JsonStateUtil.getJSONArraryWin(response));
            // The adapter is built from the array just stored, so access$002 must run first. The
            // activity and the fragment's addFragmentCallBack are passed to it as well.
            WinningRecordFragment.access$102(this.this$0, new WinningRecordAdapter(WinningRecordFragment.access$000(this.this$0), this.this$0.getActivity(), this.this$0.addFragmentCallBack));
            WinningRecordFragment.access$100(this.this$0).setOnFooterViewClickListener(this.this$0.WinngListener);
            WinningRecordFragment.access$200(this.this$0).setAdapter(WinningRecordFragment.access$100(this.this$0));
            this.this$0.mRefreshLayout.setVisibility(View.VISIBLE);
            // Sets the value later passed to startLoading to 1 on every successful response, so
            // each new "200" response starts again from 1 instead of continuing an earlier count.
            WinningRecordFragment.access$302(this.this$0, 1);
            // The scroll listener reads the footer of what access$100 returns, so it is installed
            // only after the new adapter has been stored and set on the list.
            WinningRecordFragment.access$200(this.this$0).setOnScrollListener(new WinningRecordFragment$2$1(this));
            WinningRecordFragment.access$602(this.this$0, new WinngRecordLoader(this.this$0.getActivity()));
            WinningRecordFragment.access$600(this.this$0).setOnCompletedListerner(this.this$0.onCompletedListener);
            // Receives the 1 set above and the same array the adapter shows; onCompletedListener
            // was attached just before, so the loader has it from the start.
            WinningRecordFragment.access$600(this.this$0).startLoading(WinningRecordFragment.access$300(this.this$0), WinningRecordFragment.access$000(this.this$0));
            WinningRecordFragment.access$100(this.this$0).notifyDataSetChanged();
        } else if (jsonCode.equals("139")) {
            WinningRecordFragment.access$700(this.this$0).setVisibility(View.VISIBLE);
        }
        // Runs after either branch and for unknown codes, so a refresh in progress ends whether or
        // not data arrived.
        this.this$0.isRefreshing = false;
        this.this$0.mRefreshLayout.setRefreshing(false);
    }

    /** Routes super-method calls requested by the hot-swap runtime. */
    public static Object access$super(WinningRecordFragment$2 target, String name, Object... args) {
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
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/ui/fragment/personal/WinningRecordFragment$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws its argument as it is; the RuntimeException return type only serves the throw
     * statements in callers.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
