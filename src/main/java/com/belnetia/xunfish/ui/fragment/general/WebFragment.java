/*
 * Shows a web page in a WebView, using the URL and title from a serialized WebViewInfo passed in
 * the arguments under "webinfo". onCreate reads that object, and onCreateView inflates the layout
 * once and caches it. init then wires the views and starts loading the page. The return button
 * either restarts MainActivity or performs normal back navigation, depending on a stored splash
 * flag, and the dot button reloads the page.
 */
package com.belnetia.xunfish.ui.fragment.general;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

/**
 * 网页
 */
public class WebFragment extends BaseTitleFragment{

    /**
     * Cached across onCreateView calls, so inflation, init and the first page load happen only
     * once per fragment instance.
     */
    private View rootView;
    private ImageView iv_web_return;
    private ImageView iv_web_dot;
    private TextView tv_web_name;
    WebView wv_web_show;
    /**
     * Must arrive through the arguments before onCreateView runs, because init and the log line
     * read its fields.
     */
    private WebViewInfo mWebViewInfo;

    public WebFragment(){
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=this.getArguments();//得到从Activity传来的数据
        if (bundle!=null) {
            mWebViewInfo = (WebViewInfo) bundle.getSerializable("webinfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup container,
                             Bundle savedInstanceState){
        // Later calls skip this block and return the same view, so the page already loaded, and
        // its navigation state, are kept.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.web_fragment, container, false);
            init();
            Loger.e("链接："+mWebViewInfo.weburl+"  "+mWebViewInfo.webtitle);
        }
        // 因为共用一个Fragment视图，所以当前这个视图已被加载到Activity中，必须先清除后再加入Activity
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view may have only one parent, so it is detached here to avoid an
        // IllegalStateException when the container adds it again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化控件事件
     */
     public void init() {
        iv_web_return = (ImageView) rootView.findViewById(R.id.iv_web_return);
        iv_web_dot = (ImageView) rootView.findViewById(R.id.iv_web_dot);
        tv_web_name = (TextView) rootView.findViewById(R.id.tv_web_name);
        tv_web_name.setText(mWebViewInfo.webtitle);
        wv_web_show = (WebView) rootView.findViewById(R.id.wv_web_show);
        // A plain WebViewClient keeps link clicks loading inside this WebView instead of being
        // handed to another app.
        wv_web_show.setWebViewClient(new WebViewClient());
        WebSettings webSettings = wv_web_show.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        //  setUseWideViewPort方法设置webview推荐使用的窗口。使用html的viewport标签或者使用wideViewport属性访问页面。
        webSettings.setUseWideViewPort(true);
        //  setLoadWithOverviewMode方法是设置webview加载的页面的模式。
        webSettings.setLoadWithOverviewMode(true);

        wv_web_show.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,String contentDisposition,
                                        String mimetype, long contentLength) {
                // Only http or https download URLs are opened in another app through ACTION_VIEW;
                // any other scheme, or null, is ignored.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        try {
            wv_web_show.loadUrl(mWebViewInfo.weburl+"?a=add");
        } catch (Exception e) {
            Loger.e(e.toString());
        }

        iv_web_return.setOnClickListener(webListener);
        iv_web_dot.setOnClickListener(webListener);
    }
    public View.OnClickListener webListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_web_return:
                    // When the stored splash value is "1", it is reset to "0" and jump is set to
                    // "1", then MainActivity is started and this activity finished; any other
                    // value falls through to ordinary back handling.
                    if (SharePreferenceUtil.getInstance(getActivity()).getSplash().equals("1")){
                    SharePreferenceUtil.getInstance(getActivity()).setJump("1");
                    SharePreferenceUtil.getInstance(getActivity()).setSplash("0");
                        Intent splashI=new Intent(getActivity(), MainActivity.class);
                        startActivity(splashI);
                        getActivity().finish();
                    }else {
                        getActivity().onBackPressed();
                    }
                    break;
                case R.id.iv_web_dot:
                    // Reloads the page currently shown, which may differ from the initial URL if
                    // the user has followed links.
                    wv_web_show.reload();
                    break;
            }
        }
    };
}
