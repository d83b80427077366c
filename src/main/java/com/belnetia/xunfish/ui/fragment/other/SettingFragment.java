/*
 * Settings screen fragment that inflates its layout once and reuses it across view re-creations,
 * routing every clickable row and the back icon to one shared listener. After inflation it
 * computes the cache size through a CacheCleanUtil that reports to the handler field. Later clicks
 * can rerun that same util to clear the cache. It posts the version-check and logout requests
 * through RequestManager with this fragment as the tag. It also opens pages in WebActivity and
 * shows simple message dialogs.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.UpdateInfo;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.CacheCleanUtil;
import com.belnetia.xunfish.util.Loger;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置 Fragment
 */

public class SettingFragment extends BaseTitleFragment {

    /**
     * Kept across onCreateView calls, so inflation, init and the first cache calculation happen
     * once per fragment instance.
     */
    private View view;
    private ImageView iv_setting_return;
    private TextView tv_setting_code;
    private CacheCleanUtil cacheCleanUtil;
    private RelativeLayout rl_loginout, rl_setting_about, rl_setting_ommonproblem,rl_setting_ceche,rl_setting_update;
    TextView tv_cacheSize;
    UpdateInfo versionInfo;
    String versionCode;

    public SettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls, such as when the fragment comes back from the
        // back stack, reuse the same view tree.
        if (view == null) {
            view = inflater.inflate(R.layout.setting_fragment, container, false);
            init();
            calculateCache();
        }

        // A View can have only one parent, so the reused view is detached from its old container
        // first; adding it again while attached would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    /**
     * Needs view to be inflated already; it is called only from onCreateView right after
     * inflation.
     */
    public void init() {
        iv_setting_return = (ImageView) view.findViewById(R.id.iv_setting_return);
        tv_setting_code = (TextView) view.findViewById(R.id.tv_setting_code);
        tv_cacheSize = (TextView) view.findViewById(R.id.tv_setting_ceche);
        rl_loginout = (RelativeLayout) view.findViewById(R.id.rl_loginout);
        rl_setting_about = (RelativeLayout) view.findViewById(R.id.rl_setting_about);
        rl_setting_ommonproblem = (RelativeLayout) view.findViewById(R.id.rl_setting_ommonproblem);
        rl_setting_ceche = (RelativeLayout) view.findViewById(R.id.rl_setting_ceche);
        rl_setting_update = (RelativeLayout) view.findViewById(R.id.rl_setting_update);

        // Reads the version name from the package manager, so the fragment must be attached to an
        // activity here.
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
        // Stored in the field so clearCache can run the same object again; the util reports to
        // handler.
        cacheCleanUtil = new CacheCleanUtil(handler);
        new Thread(cacheCleanUtil).run();
    }

    /**
     * Field initializers run at construction, so handler exists before onCreateView passes it to
     * CacheCleanUtil.
     */
    private Handler handler = new SettingFragment$1(this);

    /**
     * Does nothing if calculateCache has not run yet or the util's state is anything other than 1.
     */
    final void clearCache() {
        if (cacheCleanUtil != null && cacheCleanUtil.getState() == 1) {
            new Thread(cacheCleanUtil).run();
        }
    }

    /**
     * Flags 0 asks for the basic PackageInfo only.
     */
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

    public View.OnClickListener SettingClickListener = new SettingFragment$2(this);

    /**
     * 清除缓存
     */
    public void initCanche() {
        // The label changes at once, while the clear runs on a new thread after a 1000 ms pause;
        // an interrupt during the sleep skips the clear.
        tv_cacheSize.setText(getResources().getString(R.string.setting_cache));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);

                    clearCache();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Wraps title and url in a WebViewInfo passed as a Serializable extra under the key "webinfo".
     */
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


    /**
     * Returns -1 when the package lookup fails, so Update would then send version "-1".
     */
    public int getVerCode() {
        int verCode = -1;
        try {
            verCode = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Loger.e(e.getMessage());
        }
        return verCode;
    }

    public void Update() {
        createProgressDialog(getResources().getString(R.string.general_load), true);
        // The code is sent as a decimal string, so versionCode 12 becomes "12".
        int code = getVerCode();
        String url = "https://www.shop.example/index.php/api/System/androidUpdate";
        Map<String,String> params= new HashMap<String, String>();
        params.put("version",code+"");
        params.put("package_name", APP.packname);
        // Both this request and the logout request are tagged with this fragment, and the progress
        // dialog opened above is closed in the response listener.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, UpdateListener, errorListener, params);
        // Takes its retry policy from the base fragment, like the logout request.
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> UpdateListener = new SettingFragment$3(this);

    /**
     * The session is sent unchanged as session_id and is not checked for null or empty here.
     */
    public void loginout(String session){
        createProgressDialog(getResources().getString(R.string.general_load), true);
        String url = "https://www.shop.example/index.php/api/user/logout";
        Map<String,String> params= new HashMap<String, String>();
        params.put("session_id",session);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LoginOutListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> LoginOutListener = new LogoutResponseListener(this);

    /**
     * Shows a message (no update); the positive button only closes the dialog.
     */
    public void AlertDialog(String message) {
        // The dialog uses the AppCompatAlertDialogStyle theme, and being cancelable lets the back
        // key also close it.
        final AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(
                getActivity(),R.style.AppCompatAlertDialogStyle);
        mAlertDialog.setMessage(message);
        mAlertDialog.setCancelable(true);
        mAlertDialog.setPositiveButton(R.string.dialog_determine, new DismissClickListener(this));
        mAlertDialog.show();
    }

}
