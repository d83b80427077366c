package com.belnetia.xunfish.ui.fragment.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.UpdateInfo;
import com.belnetia.xunfish.model.UserInfo;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.CacheCleanUtil;
import com.belnetia.xunfish.util.Contacts;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.UON;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置 Fragment
 */

public class SettingFragment extends BaseTitleFragment {

    private View view;
    private ImageView iv_setting_return;
    private TextView tv_setting_code;
    private CacheCleanUtil cacheCleanUtil;
    private RelativeLayout rl_loginout, rl_setting_about, rl_setting_ommonproblem,rl_setting_ceche,rl_setting_update;
    TextView tv_setting_ceche;
    UpdateInfo updateInfo;
    String updateMsg;

    public SettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so binding and cache sizing happen
        // only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.setting_fragment, container, false);
            init();
            calculateCache();
        }

        // A view can belong to only one parent, so the cached view is detached from its previous
        // container before it is handed back for re-attachment.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    public void init() {
        iv_setting_return = (ImageView) view.findViewById(R.id.iv_setting_return);
        tv_setting_code = (TextView) view.findViewById(R.id.tv_setting_code);
        tv_setting_ceche = (TextView) view.findViewById(R.id.tv_setting_ceche);
        rl_loginout = (RelativeLayout) view.findViewById(R.id.rl_loginout);
        rl_setting_about = (RelativeLayout) view.findViewById(R.id.rl_setting_about);
        rl_setting_ommonproblem = (RelativeLayout) view.findViewById(R.id.rl_setting_ommonproblem);
        rl_setting_ceche = (RelativeLayout) view.findViewById(R.id.rl_setting_ceche);
        rl_setting_update = (RelativeLayout) view.findViewById(R.id.rl_setting_update);

        tv_setting_code.setText(getVersionName());

        iv_setting_return.setOnClickListener(SettingClickListener);
        rl_loginout.setOnClickListener(SettingClickListener);
        rl_setting_ommonproblem.setOnClickListener(SettingClickListener);
        rl_setting_about.setOnClickListener(SettingClickListener);
        rl_setting_ceche.setOnClickListener(SettingClickListener);
        rl_setting_update.setOnClickListener(SettingClickListener);
    }

    /**
     * 计算缓存
     */
    private void calculateCache() {
        cacheCleanUtil = new CacheCleanUtil(handler);
        // run() executes the cache task on the calling thread rather than starting a new one, so
        // this first size calculation finishes before onCreateView returns.
        new Thread(cacheCleanUtil).run();
    }

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the fragment.
     * Results posted from the background clear-cache thread therefore reach the text view on that
     * thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Contacts.CLEAN_CACHE_SUCCESS:
                    tv_setting_ceche.setText((String) msg.obj);
                    break;
                case Contacts.CLEAN_CACHE_FAIL:
                    showMsg(getResources().getString(R.string.setting_cache_null));
                    break;
            }
        }
    };

    final void clearCache() {
        // Only runs when the utility reports state 1. Any other state, or a null utility before
        // the first calculation, makes the tap a no-op.
        if (cacheCleanUtil != null && cacheCleanUtil.getState() == 1) {
            new Thread(cacheCleanUtil).run();
        }
    }

    private String getVersionName() {
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    public View.OnClickListener SettingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_setting_return:
                    getActivity().finish();
                    break;
                case R.id.rl_loginout:
                    AlertDialog(getResources().getString(R.string.setting_loginout));
                    break;
                case R.id.rl_setting_about:
                    WebView(getResources().getString(R.string.setting_about), APP.ServerUrl + "index.php/Web/About/yunghouabout.html");
                    break;
                case R.id.rl_setting_ommonproblem:
                    WebView(getResources().getString(R.string.setting_commonproblem), APP.ServerUrl + "index.php/Web/About/question.html");
                    break;
                case R.id.rl_setting_ceche:
                    // Shows the placeholder text right away. The real result arrives later through
                    // the handler.
                    tv_setting_ceche.setText(getResources().getString(R.string.setting_cache));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Waits one second on a worker thread before clearing, so the
                                // placeholder stays visible for at least that long.
                                Thread.sleep(1000);

                                // Called from the worker thread, so the cache task's run()
                                // executes there and not on the UI thread.
                                clearCache();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                    break;
                case R.id.rl_setting_update:
                    Update();
                    break;
            }
        }
    };

    public void WebView(String title,String url){
        WebViewInfo webViewInfo=new WebViewInfo();
        webViewInfo.webtitle = title;
        webViewInfo.weburl = url;
        Intent webI=new Intent(getActivity(),WebActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("webinfo",webViewInfo);
        webI.putExtras(bundle);
        startActivity(webI);
    }


    public int getVerCode() {
        // Stays -1 when the named package is not installed, and -1 is then sent as the version.
        int verCode = -1;
        try {
            verCode = getActivity().getPackageManager().getPackageInfo(
                    "com.immiao.yungou", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Loger.e(e.getMessage());
        }
        return verCode;
    }

    public void Update() {
        createProgressDialog(getResources().getString(R.string.general_load), true);
        // The version code is read from the package named in getVerCode, not from this app's own
        // package name.
        int code = getVerCode();
        String url = "https://www.shop.example/index.php/api/System/androidUpdate";
        Map<String,String> params= new HashMap<String, String>();
        params.put("version",code+"");
        params.put("package_name", APP.packname);
        // Both this request and the logout request are tagged with this fragment, and the progress
        // dialog opened above is closed in the success listener.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, UpdateListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> UpdateListener=new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            UON uon=new UON(response);
            destroyProgressDialog();
            Loger.d(uon.toString());
            // Prefixes the returned relative url with the old server base before the object is
            // converted to UpdateInfo.
            uon.url = APP.OldServerUrl+uon.optString("url");
            updateMsg=uon.getResult();
            // The message field must parse as an integer, and only the value 1 shows the dialog.
            // Any other value just shows the result text as a toast-style message.
            if (Integer.parseInt(uon.getMessage()) ==1) {
                Gson gson = new Gson();
                updateInfo=gson.fromJson(uon.toString(), UpdateInfo.class);
                // This reuses the same dialog as logout, so confirming it also clears the stored
                // user and closes the activity.
                AlertDialog(updateMsg);
            } else {
                showMsg(uon.getResult());
            }

        }
    };

    public void loginout(String session){
        createProgressDialog(getResources().getString(R.string.general_load), true);
        String url = "https://www.shop.example/index.php/api/user/logout";
        Map<String,String> params= new HashMap<String, String>();
        params.put("session_id",session);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LoginOutListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> LoginOutListener=new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            UON uon=new UON(response);
            destroyProgressDialog();
            Loger.d(uon.toString());
            // Closes the activity whatever the response content is, since the body is only logged.
            getActivity().finish();

        }
    };

    /**
     * Shared by the logout and update paths. The positive button always wipes the saved user info
     * and login data and then finishes the host activity.
     */
    public void AlertDialog(String message) {
        final AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(
                getActivity(),R.style.AppCompatAlertDialogStyle);
        mAlertDialog.setMessage(message);
        mAlertDialog.setCancelable(true);
        mAlertDialog.setPositiveButton(R.string.dialog_determine,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user info is cleared before the login info, and both happen before
                        // finishing, so the next screen sees a logged-out state.
                        UserInfo.getUserInfo().saveUserInfo(null);
                        UserInfo.getUserInfo().clearUserLoginInfo();
                        getActivity().finish();

                    }
                });
        mAlertDialog.show();
    }

}
