/*
 * Opens the page given in the "url" extra in a JavaScript-enabled WebView and routes navigation
 * itself: non-http(s) links are dropped, links to an alipay.com host that carry a query string are
 * handed with that query to a background ReturnUrlLoader built around a PayTask, and every other
 * link loads in the same WebView.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.belnetia.xunfish.R;

/**
 * H5 支付页：WebView 打开 extras 中的 "url"；页面跳到支付宝收银台时交给 PayTask.h5Pay（ReturnUrlLoader），
 * 支付完成后加载其返回地址。没有 url 时提示后关闭
 */
public class H5PayDemoActivity extends Activity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url shows a dialog and returns before the WebView exists, so mWebView
        // stays null in that case.
        if (TextUtils.isEmpty(url)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.h5pay_no_url)
                    .setPositiveButton(R.string.dialog_determine, new FinishActivityListener(this))
                    .show();
            return;
        }
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(url);
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the load, so links with any other scheme are silently
            // ignored.
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                return true;
            }
            Uri uri = Uri.parse(url);
            // 支付宝收银台：订单信息在地址的参数里，支付会阻塞，放到线程里做
            if (uri.getHost() != null && uri.getHost().endsWith("alipay.com") && !TextUtils.isEmpty(uri.getQuery())) {
                // The work runs on a new thread so the UI thread is not blocked while the payment
                // runs.
                new Thread(new ReturnUrlLoader(this, new PayTask(H5PayDemoActivity.this), uri.getQuery(), view)).start();
                return true;
            }
            // Loading explicitly and returning true keeps all http(s) navigation inside this
            // WebView.
            view.loadUrl(url);
            return true;
        }
    }
}
