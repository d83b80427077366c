/*
 * Shows a splash screen that asks a server for a launch image and link, then moves on to the guide
 * page or the main screen. onCreateView inflates the layout and calls SplashImg, whose POST
 * response reaches LoginListener; that listener loads the image, makes it open the link in
 * WebActivity, and calls Times in either outcome. Times shows a three-second countdown that
 * doubles as a skip button and schedules Splash through the handler after TIME_OUT. The skip tap,
 * a link click and onDestroy each cancel that scheduled jump through the shared runnable field, so
 * Splash runs at most once per path.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.GuidePageActivity;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class SplashFragment extends BaseTitleFragment {
    /** 跳转检测时间 */
    private static final int TIME_OUT = 3000;
    ImageView iv_splash_img;
    TextView tv_countdown;
    /**
     * Link taken from the latest response; the image's click listener reads it when tapped, not
     * when the listener is set.
     */
    String url;
    private View view;
    private int loginStep = 0;

    /**
     * Kept as a field so the skip tap, a link click and onDestroy can cancel the exact callback
     * that startLoginStep posted.
     */
    Runnable runnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * the posted jump runs on that thread.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_splash, container, false);
        tv_countdown =(TextView) view.findViewById(R.id.tv_countdown);
        iv_splash_img =(ImageView) view.findViewById(R.id.iv_splash_img);
        // The countdown stays hidden until a response arrives and Times shows it.
        tv_countdown.setVisibility(View.GONE);
        SplashImg();
        return view;
    }
    /**
     * 设置启动图片
     * */
    public void SplashImg(){
        String url = "http://www.api.example/index.php/api/system/app_index_guide_img";
        Map<String,String> params = new HashMap<>();
        params.put("origin","android");
        // Sends origin=android as a form parameter; the body goes to LoginListener and failures go
        // to errorListener.
        StringParamsRequest postReq = new StringParamsRequest(Request.Method.POST, url,LoginListener,errorListener,params);
        postReq.setRetryPolicy(getRetryPolicy());//设置网络请求超时时间
        RequestManager.getInstance().addRequest(postReq, this);
    }

    public Response.Listener<String> LoginListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            // A code other than "200" skips the image and link setup but still starts the
            // countdown, so the screen still moves on.
            if (JsonStateUtil.getJsonCode(response).equals("200")){
                String imgpath = JsonStateUtil.getJsonSplashImg(response);
                url = JsonStateUtil.getJsonSplaUrl(response);
                iv_splash_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty link makes the tap do nothing, and the timed jump keeps
                        // running.
                        if (!url.equals("")){
                            SharePreferenceUtil.getInstance(getActivity()).setSplash("1");
                            // Clicking the image with a non-empty link marks the splash flag,
                            // cancels the pending jump and opens the link; the web page's return
                            // arrow then goes on to the main screen.
                            handler.removeCallbacks(runnable);
                            WebView(getString(R.string.app_name), url);
                        }
                    }
                });
                String urlHead = imgpath;
                // An empty path keeps the bundled start-up drawable; otherwise ImageLoader fetches
                // the remote image into the view.
                if (!urlHead.equals("")) {
                    ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(iv_splash_img,
                            R.drawable.lj_start_up, R.drawable.lj_start_up);  //默认加载的图片和加载错误显示的图片
                    RequestManager.getInstance().getImageLoader().get(urlHead, imageListener);
                }else {
                    iv_splash_img.setImageResource(R.drawable.lj_start_up);
                }
                Times();
            }else{
                Times();
            }
        }
    };
    /**
     * 设置时间
     * */
    public void Times(){
        tv_countdown.setVisibility(View.VISIBLE);
        // This timer only updates the label; the real jump comes from the handler. Integer
        // division truncates, so 2999 ms left shows 2.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_countdown.setText("跳过："+millisUntilFinished/1000);
            }
            @Override
            public void onFinish() {
                tv_countdown.setText("跳过：0");
            }
        }.start();

        tv_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps the scheduled jump from starting a second activity after
                // Splash.
                handler.removeCallbacks(runnable);
                Splash();
            }
        });

        // The jump is scheduled right after the countdown starts, and the two run independently.
        startLoginStep();
    }

    /**
     * 跳转至webView
     * */
    public void WebView(String title,String url){
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.webtitle = title;
        webViewInfo.weburl = url;
        Intent webI = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("webinfo",webViewInfo);
        webI.putExtras(bundle);
        startActivity(webI);
        // Finishing the host removes the splash from the back stack, so leaving the web page does
        // not return here.
        getActivity().finish();
    }

    private void startLoginStep() {
        runnable =new Runnable(){
            @Override
            public void run() {
                Splash();
            }
        };
        handler.postDelayed(runnable, TIME_OUT);
    }

    /**
     * 跳转至首页/引导页
     * */
    final void Splash(){
        // A first-login flag of "1" leads to the guide page; any other value sets the jump flag to
        // "1" and opens the main screen. Both branches finish the host activity.
        if (SharePreferenceUtil.getInstance(getActivity()).getLoginFirst().equals("1")) {
            Intent splashI = new Intent(getActivity(), GuidePageActivity.class);
            startActivity(splashI);
            getActivity().finish();
        }else{
            SharePreferenceUtil.getInstance(getActivity()).setJump("1");
            Intent splashI = new Intent(getActivity(), MainActivity.class);
            startActivity(splashI);
            getActivity().finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending jump keeps Splash from running after the fragment is destroyed.
        handler.removeCallbacks(runnable);
        loginStep = 0;
    }
}
