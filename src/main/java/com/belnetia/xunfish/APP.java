/*
 * Application subclass that, in onCreate, stores the application context and package name in
 * static fields and then initialises RequestManager with that context. The remaining static fields
 * hold payment parameters, the countdown, and the login and edit flags that screens share.
 */
package com.belnetia.xunfish;

import android.app.Application;
import android.content.Context;

import com.belnetia.xunfish.http.RequestManager;

/**
 * 应用入口：保存全局上下文与全局状态
 */
public class APP extends Application {

    public static Context CONTEXT;

    public static final String ServerUrl = "https://api.shop.example/";
    public static final String OldServerUrl = "https://api.shop.example/";

    public static String packname;
    public static String alipay_url;
    // 微信支付参数
    public static String partnerid, appid, prepayid, sign, noncestr, timestamp;
    // 短信验证码倒计时
    public static int timenubmer;
    public static long remaintime;
    public static boolean isLogin;
    // 清单编辑状态
    public static boolean isMicss;

    @Override
    public void onCreate() {
        super.onCreate();
        CONTEXT = getApplicationContext();
        packname = getPackageName();
        // Runs after CONTEXT is assigned, so RequestManager gets the application context instead
        // of null.
        RequestManager.init(CONTEXT);
    }
}
