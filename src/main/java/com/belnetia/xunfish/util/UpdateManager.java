/*
 * Posts the installed version code and the package name to the update endpoint. On code 200 it
 * parses the update info and, if the server's version code is higher, shows a dialog whose confirm
 * button opens the download URL. Failures are only logged. The context has to be able to show
 * dialogs and start activities.
 */
package com.belnetia.xunfish.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.UpdateInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新：向服务器查询最新版本，比本机新时弹窗提示下载
 */
public class UpdateManager {

    private Context mContext;

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    public void checkUpdate() {
        Map<String, String> params = new HashMap<String, String>();
        // Sent as a decimal string, and as 0 when the package info cannot be read.
        params.put("version", String.valueOf(getVersionCode()));
        params.put("package_name", APP.packname);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, HttpInterfaces.UPDATE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loger.e("更新：" + response);
                // The code is compared as the string "200", and any other response is ignored.
                if (JsonStateUtil.getJsonCode(response).equals("200")) {
                    UpdateInfo updateInfo = JsonStateUtil.getJSONArraryUpdate(response);
                    // The server sends the version code as text; e.g. "12" parses to 12, which
                    // shows the dialog when the installed code is 11.
                    if (Integer.parseInt(updateInfo.getVersioncode()) > getVersionCode()) {
                        showUpdateInfo(updateInfo.getMassge(), updateInfo.getUrl());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loger.e("更新检查失败：" + error);
            }
        }, params);
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 更新提示，确定后用浏览器下载新版本
     */
    public void showUpdateInfo(String message, String url) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.update_title)
                .setMessage(message)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW with the raw URL lets the system pick an app that can handle
                        // it.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton(R.string.update_later, null)
                .show();
    }

    private int getVersionCode() {
        try {
            // Reads the versionCode of this app's own package; NameNotFoundException maps to 0.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
