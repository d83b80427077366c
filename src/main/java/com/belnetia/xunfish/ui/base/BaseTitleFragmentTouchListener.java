/*
 * Consumes every touch on the view it is attached to, so touches do not reach views beneath a
 * BaseTitleFragment's title area; when $change is non-null, onTouch returns whatever that object's
 * dispatch yields instead of true.
 */
package com.belnetia.xunfish.ui.base;

import android.view.MotionEvent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class BaseTitleFragmentTouchListener implements View.OnTouchListener {
    
    private final BaseTitleFragment fragment;
    
    public BaseTitleFragmentTouchListener(BaseTitleFragment fragment){
        IncrementalChange instantChange = $change;
        this.fragment=fragment;
        if (instantChange != null) {
            instantChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/base/BaseTitleFragment$1;Lcom/belnetia/xunfish/ui/base/BaseTitleFragment;)V", this, fragment);
        }
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            // The dispatched result must be a Boolean; its unboxed value replaces the default of
            // true.
            return ((Boolean)instantChange._access$dispatch("onTouch.(Landroid/view/View;Landroid/view/MotionEvent;)Z", this, v, event)).booleanValue();
        }
        
        // 消费所有触摸事件，防止点击穿透到下层
        return true;
    }
    static public transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
}
