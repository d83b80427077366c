/*
 * Passes a cache size string, computed elsewhere and sent as a message, to the settings screen's
 * cache size label. Messages are handled on the thread of the looper this handler is bound to, so
 * the label is changed there.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Handler;
import android.os.Message;

public class SettingFragment$1  extends Handler{ 
                 // the settings screen whose cache size label is updated
                 public final SettingFragment fragment;

                 public SettingFragment$1(SettingFragment fragment) {
                             this.fragment = fragment;
                 }

                 /** 
                  * 所有消息传到这里处理 
               * @see android.os.Handler#handleMessage(android.os.Message) 
               */  
                 @Override  
                 public void handleMessage(Message msg) {  
                             // msg.obj must hold a String; any other type makes this cast throw
                             // ClassCastException.
                             final String size = (String) msg.obj;
                             
                             fragment.tv_cacheSize.setText(size);
                 }  
     }
