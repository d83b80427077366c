/*
 * Runs an h5 pay call for one order string and, if the result carries a non-empty return URL,
 * loads that URL into the given WebView. The pay call runs on whichever thread runs this Runnable.
 * The page load is posted to the view, so it runs on the view's own thread.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.android.tools.fd.runtime.IncrementalChange;

/**
 * 执行h5支付,返回url不为空时在WebView中加载该url
 */
public class ReturnUrlLoader implements Runnable {

    public static transient volatile IncrementalChange $change;

    private final H5PayDemoActivity.MyWebViewClient client;
    private final PayTask task;
    private final String orderInfo;
    private final WebView view;

    public ReturnUrlLoader(H5PayDemoActivity.MyWebViewClient client, PayTask task, String orderInfo, WebView view) {
        this.client = client;
        this.task = task;
        this.orderInfo = orderInfo;
        this.view = view;
        // The fields are assigned before this check, so they are set even when $change receives
        // the constructor arguments.
        if ($change != null) {
            $change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/H5PayDemoActivity$MyWebViewClient$1;Lcom/belnetia/xunfish/ui/fragment/pay/H5PayDemoActivity$MyWebViewClient;Lcom/alipay/sdk/app/PayTask;Ljava/lang/String;Landroid/webkit/WebView;)V", this, client, task, orderInfo, view);
        }
    }

    @Override
    public void run() {
        // When $change is set, the call goes to it and neither the payment nor the page load
        // happens here.
        if ($change != null) {
            $change._access$dispatch("run.()V", this);
            return;
        }
        H5PayResultModel payResultModel = task.h5Pay(orderInfo, true);
        final String returnUrl = payResultModel.getReturnUrl();
        // TextUtils.isEmpty counts both null and "" as empty, so in either case nothing is loaded.
        if (!TextUtils.isEmpty(returnUrl)) {
            // returnUrl is final so this Runnable can capture it. loadUrl runs later on the view's
            // thread, not on the paying thread.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.loadUrl(returnUrl);
                }
            });
        }
    }
}
