/*
 * Click handler that dismisses the given switch popup only when the clicked view's id is
 * iv_switch_close; other ids are ignored.
 */
package com.belnetia.xunfish.util;

import android.view.View;

import com.belnetia.xunfish.R;

//为弹出窗口各个按钮实例化监听类  
public class CloseClickListener implements View.OnClickListener{    
	
	/**
	 * Popup closed by this handler; set once in the constructor.
	 */
	public final SwitchPopuWindow popupWindow;
	 
    public CloseClickListener(SwitchPopuWindow popupWindow) {
      this.popupWindow = popupWindow;
    }
    public void onClick(View v) { 
		//控制显示状态   
        switch (v.getId()) {    
        case R.id.iv_switch_close:  
        	popupWindow.dismiss();
        	break;
        default:    
        	break;    
        } 
    }             
}
