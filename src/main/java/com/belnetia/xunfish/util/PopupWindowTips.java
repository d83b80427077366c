/*
 * A full-screen, non-focusable popup shows one winning record (product image, name, period number
 * and winning number) over a translucent dark backdrop. The constructor inflates the layout and
 * calls init(), which binds the views and fills them from the record; only then is the view set as
 * the window content. One click listener, shared by three views, either dismisses the popup, opens
 * the product detail screen, or opens the winning record screen with the whole record attached.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.WinningRecordActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;

public class PopupWindowTips extends PopupWindow {

    private View mMenuView;
    private ImageView iv_tips_pic;//商品图片
    private ImageView iv_tips_delete;//取消
    private TextView tv_tips_comnmae;//商品名称
    private TextView tv_tips_no;//中奖期号
    private TextView tv_tips_number;//夺宝号
    private Button bt_tips_take;//按钮
    private LinearLayout ll_tips_info;//商品信息

    Context mContext;
    WinningRecordInfo winningRecordInfo;

    /**
     * The record must be non-null with its fields filled before construction, because init() reads
     * them right away.
     */
    public PopupWindowTips(Activity context, WinningRecordInfo winningRecordInfo) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        this.winningRecordInfo = winningRecordInfo;
        mMenuView = inflater.inflate(R.layout.win_tips_popupwindow, null);
        // Must run after mMenuView and winningRecordInfo are assigned, since init() looks views up
        // in mMenuView and reads the record.
        init();

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体不可获取焦点
        this.setFocusable(false);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    public void init() {
        iv_tips_pic = (ImageView) mMenuView.findViewById(R.id.iv_tips_pic);
        iv_tips_delete = (ImageView) mMenuView.findViewById(R.id.iv_tips_delete);
        tv_tips_comnmae = (TextView) mMenuView.findViewById(R.id.tv_tips_comnmae);
        tv_tips_no = (TextView) mMenuView.findViewById(R.id.tv_tips_no);
        tv_tips_number = (TextView) mMenuView.findViewById(R.id.tv_tips_number);
        bt_tips_take = (Button) mMenuView.findViewById(R.id.bt_tips_take);
        ll_tips_info = (LinearLayout) mMenuView.findViewById(R.id.ll_tips_info);
        String urlHead = winningRecordInfo.commodityImg;
        // urlHead must not be null here, as calling equals on null throws before any fallback is
        // reached.
        if (!urlHead.equals("")) {
            // The watch drawable serves as both the loading placeholder and the error image.
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(
                    iv_tips_pic, R.drawable.watch, R.drawable.watch);
            RequestManager.getInstance().getImageLoader()
                    .get(urlHead, imageListener);
        } else {
            // With no URL the fallback is set as the background, not the image source.
            iv_tips_pic.setBackgroundResource(R.drawable.watch);
        }
        tv_tips_comnmae.setText(winningRecordInfo.commodityname);
        // Integer.valueOf parses the period id, so a non-numeric commoditynperid throws
        // NumberFormatException here.
        tv_tips_no.setText(mContext.getString(R.string.newest_no, Common.NPERNUM + Integer.valueOf(winningRecordInfo.commoditynperid)));
        Loger.e("总需人数：" + winningRecordInfo.winningalways);
        // The trailing + "" turns the combined value into a String before it fills the
        // win_tips_number format.
        tv_tips_number.setText(mContext.getString(R.string.win_tips_number, Common.WINNUM + Integer.valueOf(winningRecordInfo.winningnumber) + ""));
        // Field initializers run before the constructor body, so WinTipsListener is already set
        // when init() attaches it.
        bt_tips_take.setOnClickListener(WinTipsListener);
        iv_tips_delete.setOnClickListener(WinTipsListener);
        ll_tips_info.setOnClickListener(WinTipsListener);
    }

    public View.OnClickListener WinTipsListener = new View.OnClickListener() {

        public void onClick(View v) {
            // The switch relies on view ids, so clicks from any other view do nothing.
            switch (v.getId()) {
                case R.id.iv_tips_delete:
                    dismiss();
                    break;
                case R.id.ll_tips_info:// 跳转到商品详情
                    Intent commdateI = new Intent(mContext, CommodityDetailActivity.class);
                    Bundle bundle1 = new Bundle();
                    // The detail screen receives commoditynperid under the key "commodity_id".
                    bundle1.putString("commodity_id", winningRecordInfo.commoditynperid);
                    commdateI.putExtras(bundle1);
                    // mContext holds the Activity given to the constructor, so startActivity needs
                    // no new-task flag.
                    mContext.startActivity(commdateI);
                    dismiss();
                    break;
                case R.id.bt_tips_take://跳转到夺宝确认页面
                    Intent shareI = new Intent(mContext, WinningRecordActivity.class);
                    bundle1 = new Bundle();
                    // The whole record travels as a Serializable extra under "confirmation".
                    bundle1.putSerializable("confirmation", winningRecordInfo);
                    shareI.putExtras(bundle1);
                    mContext.startActivity(shareI);

                    dismiss();

                    break;
            }

        }

    };
}
