/*
 * Handles a click by calling onBackPressed on the activity hosting the given BaseTitleFragment;
 * when $change is non-null, the constructor and click calls are forwarded to it by signature
 * string instead.
 */
package com.belnetia.xunfish.ui.base;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class BaseTitleFragmentBackClickListener implements View.OnClickListener {
    
    private final BaseTitleFragment fragment;
    
    public BaseTitleFragmentBackClickListener(BaseTitleFragment fragment){
        IncrementalChange instantChange = $change;
        this.fragment=fragment;
        if (instantChange != null) {
            // The fragment is stored before forwarding, so it is set whether or not $change is
            // present.
            instantChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/base/BaseTitleFragment$2;Lcom/belnetia/xunfish/ui/base/BaseTitleFragment;)V", this, fragment);
        }
    }
    
    @Override
    public void onClick(View v) {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            instantChange._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
        }else{
            fragment.getActivity().onBackPressed();
        }
    }
    static public transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
}
