/*
 * Touch handler that dismisses the given switch popup on any touch event it receives.
 */
package com.belnetia.xunfish.util;

import android.view.MotionEvent;
import android.view.View;

//触摸时销毁弹出框  
public class OutsideTouchListener implements View.OnTouchListener {    
	
	 public final SwitchPopuWindow popupWindow;
	 
	    public OutsideTouchListener(SwitchPopuWindow popupWindow) {
	      this.popupWindow = popupWindow;
	    }
	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
	    popupWindow.dismiss();
	        // Returning true consumes the event, so no later touch handling runs.
	        return true;
	    }
}
