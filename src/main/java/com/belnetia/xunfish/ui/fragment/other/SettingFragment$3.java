/*
 * Handles the server reply to the update check started from the settings screen. The progress
 * dialog is dismissed on both branches. A code of "200" stores the parsed version data on the
 * fragment and opens the update prompt. Any other code shows a "no update" alert instead.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.UpdateManager;

public class SettingFragment$3 implements Response.Listener<String> {  
                 // the settings screen that requested the update check
                 public final SettingFragment fragment;

                 public SettingFragment$3(SettingFragment fragment) {
                             this.fragment = fragment;
                 }

                 @Override  
                 public void onResponse(String response) {  
                             Loger.e("更新："+response);
                             // The status code is compared as a string, so only the exact text
                             // "200" counts as success.
                             String code = JsonStateUtil.getJsonCode(response);
                             if (code.equals("200")) {
                              fragment.destroyProgressDialog();
                              fragment.versionInfo = JsonStateUtil.getJSONArraryUpdate(response);
                              // The massge field is kept in versionCode and then passed to
                              // UpdateManager as the version text.
                              fragment.versionCode = fragment.versionInfo.massge;
                              new UpdateManager(fragment.getActivity()).showUpdateInfo(fragment.versionCode, fragment.versionInfo.url);
                             }else{
                              fragment.destroyProgressDialog();
                              // Any code other than "200", such as "404", ends here with the
                              // alert.
                              fragment.AlertDialog(fragment.getResources().getString(R.string.setting_update_no));
                             }
                 }  
     }
