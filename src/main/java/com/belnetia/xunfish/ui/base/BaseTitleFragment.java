/*
 * Gives subclasses a base_title_fragment layout with a title bar and a content frame, keeping
 * references to the title text, back icon, button and frame from onCreateView. The setters fill
 * those views and return the fragment for chaining. They work only after onCreateView has run;
 * before that the fields are null and any setter that touches a view throws NullPointerException.
 */
package com.belnetia.xunfish.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetia.xunfish.R;

/**
 * 带标题栏的 Fragment 基类：标题栏 + 内容区
 */
public class BaseTitleFragment extends BaseFragment {

    public enum TitleType {
        TEXTVIEW, IMAGEVIEW, BUTTON
    }

    private TextView titleText;
    private ImageView titleBack;
    private TextView titleButton;
    private FrameLayout titleContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.base_title_fragment, container, false);
        titleText = (TextView) root.findViewById(R.id.tv_base_title);
        titleBack = (ImageView) root.findViewById(R.id.iv_base_title_back);
        titleButton = (TextView) root.findViewById(R.id.tv_base_title_button);
        titleContent = (FrameLayout) root.findViewById(R.id.fl_base_title_content);
        titleBack.setOnClickListener(new BaseTitleFragmentBackClickListener(this));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 拦截触摸，点击不会穿透到下层的 Fragment
        view.setOnTouchListener(new BaseTitleFragmentTouchListener(this));
    }

    /**
     * 设置标题栏类型：文字标题、带返回图标的标题、带按钮的标题
     */
    public BaseTitleFragment setTitleContent(TitleType type) {
        // titleTypeCases turns the enum ordinal into a case number: case 2 shows the back icon,
        // case 3 shows the button, and any other value changes nothing. Views are only ever made
        // visible here, so a later call cannot hide what an earlier one showed.
        switch (BaseTitleFragmentTypeMap.titleTypeCases[type.ordinal()]) {
            case 2:
                titleBack.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return this;
    }

    public BaseTitleFragment setTitleText(String text) {
        titleText.setText(text);
        return this;
    }

    public BaseTitleFragment setContentLayout(View content) {
        // Clearing first keeps exactly one content child, so calling this again swaps the content
        // instead of stacking it.
        titleContent.removeAllViews();
        titleContent.addView(content);
        return this;
    }
}
