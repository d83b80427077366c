/*
 * Sends each click on the settings screen to a fragment action chosen by the clicked view's id.
 * The about and common problem rows open a web view titled from string resources, using values
 * read from SharePreferenceUtil. Other rows trigger back navigation, cache handling, an update
 * check or logout.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class SettingFragment$2 implements View.OnClickListener {  
                 // the settings screen whose actions are triggered
                 public final SettingFragment fragment;

                 public SettingFragment$2(SettingFragment fragment) {
                             this.fragment = fragment;
                 }

                 @Override  
                 public void onClick(View v) {  
                             // One listener serves every row, so the view id alone decides the
                             // action.
                             switch (v.getId()) {  
                             case R.id.iv_setting_return:  
                                         fragment.getActivity().onBackPressed();
                                         break;  
                             case R.id.rl_setting_about:  
                       // The title comes from resources and the second argument comes from
                       // preferences, so what is shown depends on what was stored earlier.
                       fragment.WebView(fragment.getResources().getString(R.string.setting_about_us)
                             , SharePreferenceUtil.getInstance(fragment.getActivity()).getAbout());
                       
                       break;  

                       case R.id.rl_setting_ommonproblem:
                       fragment.WebView(fragment.getResources().getString(R.string.lndiana_commonproblem)
                             , SharePreferenceUtil.getInstance(fragment.getActivity()).getCommonProblem());
                       break;
                             case R.id.rl_setting_ceche:  
                                         fragment.initCanche();  
                                         break; 
                       case R.id.rl_setting_update:
                        fragment.Update();
                        break;
                       case R.id.rl_loginout:
                        // The fragment's current session field is passed as it is when the click
                        // happens.
                        fragment.loginout(fragment.session);
                        break;
                             // Ids with no case are ignored.
                             default:  
                                         break;  
                             }  
                       
                 }  
     }
