/*
 * Full-screen popup with a translucent dark background that shows a list of accounts through
 * PersonalSwitchAdapter. The constructor inflates the switch_poppupwindow layout and has init()
 * look up its views and wire the close button. It then sets the popup's properties and attaches
 * the list adapter. A click on the close button, or a touch that reaches the root view, dismisses
 * the popup through the two listener classes that share this instance.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.AccountsInfo;
import com.belnetia.xunfish.ui.adapter.PersonalSwitchAdapter;

import java.util.List;

public class SwitchPopuWindow extends PopupWindow {
	private Context mContext;
	private View mMenuView;  //加载布局
	private ImageView iv_switch_close;
	private TextView tv_switch_choice;
	private ListView lv_switch_lsit;
	private PersonalSwitchAdapter switchAdapter;
	
	public SwitchPopuWindow(Activity context,List<AccountsInfo> list) {  
        super(context);  
        LayoutInflater inflater = (LayoutInflater) context  
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
        this.mContext = context;
        mMenuView=inflater.inflate(R.layout.switch_poppupwindow, null);
        // init() must come after the inflate because it looks up child views in mMenuView; it also
        // assigns lv_switch_lsit, which the adapter step below needs.
        init();   
        //设置弹出窗口的View  
        this.setContentView(mMenuView);  
        //设置弹出窗口的宽  
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);  
        //设置弹出窗口的高  
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);  
        //设置弹出窗口可点击  
        this.setFocusable(true);  
        //设置弹出窗口动画  
        this.setAnimationStyle(R.style.AnimBottom);   
        //实例化一个ColorDrawable颜色为半透明  
        ColorDrawable dw = new ColorDrawable(0xB0000000);  
        //设置弹出窗口的背景  
        this.setBackgroundDrawable(dw);  
        //mMenuView添加OnTouchListener监听，触摸时销毁弹出框  
        mMenuView.setOnTouchListener(new OutsideTouchListener(this));  
        switchAdapter = new PersonalSwitchAdapter(list, mContext);
        lv_switch_lsit.setAdapter(switchAdapter);
    }  
	
	 /** 
     * 初始化各个控件 
     */  
    public void init(){  
    	iv_switch_close = (ImageView) mMenuView.findViewById(R.id.iv_switch_close);
    	tv_switch_choice = (TextView) mMenuView.findViewById(R.id.tv_switch_choice);
    	lv_switch_lsit =  (ListView) mMenuView.findViewById(R.id.lv_switch_lsit);
        //为弹出窗口各个按钮绑定监听  
    	iv_switch_close.setOnClickListener(ShareClickListener);
    } 
    
    /** 
     * 为弹出窗口各个按钮实例化监听类 
     */  
    public View.OnClickListener ShareClickListener = new CloseClickListener(this);  
	
}
