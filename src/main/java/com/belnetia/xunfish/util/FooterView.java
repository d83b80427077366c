/*
 * A list footer whose button text and enabled state follow one of three statuses. Clicks on the
 * button and on the surrounding layout both go to one listener object built with this view, which
 * reaches the caller's listener through access$000.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belnetia.xunfish.R;

/**
 * 列表尾部的“加载更多”：1 空闲（可点击加载），2 加载中，3 已全部加载
 */
public class FooterView extends LinearLayout {

    public static final int STATUS_IDLE = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_LOADALL = 3;

    private int status = STATUS_IDLE;
    private View.OnClickListener onFooterClickListener;
    private Button footview_button;

    public FooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.footer_view, this, true);
        footview_button = (Button) findViewById(R.id.footview_button);
        // One listener instance is shared by both views, so a tap on the layout or on the button
        // reaches the same handler.
        FooterView$1 clickListener = new FooterView$1(this);
        findViewById(R.id.foot_view_layout).setOnClickListener(clickListener);
        footview_button.setOnClickListener(clickListener);
    }

    static View.OnClickListener access$000(FooterView footerView) {
        return footerView.onFooterClickListener;
    }

    public void setOnFooterClickListener(View.OnClickListener listener) {
        onFooterClickListener = listener;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any value other than loading or load-all, including unknown ones, shows the load-more text
     * but is stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case STATUS_LOADING:
                footview_button.setText(R.string.footer_loading);
                break;
            case STATUS_LOADALL:
                footview_button.setText(R.string.footer_load_all);
                break;
            default:
                footview_button.setText(R.string.footer_load_more);
                break;
        }
        // 全部加载后尾部不再响应点击
        footview_button.setEnabled(status != STATUS_LOADALL);
    }
}
