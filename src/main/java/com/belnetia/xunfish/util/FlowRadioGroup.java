/*
 * Acts as a radio group over RadioButtons found at any depth among its children. After inflation
 * it walks the tree once and registers one shared listener on each button. When a button becomes
 * checked, that listener unchecks every other collected button and then reports the checked id to
 * the group listener. Buttons added after inflation are not collected.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选按钮组：RadioButton 可以嵌套在子布局里（例如与小红点放在同一个 FrameLayout 中），
 * 组内同一时间只有一个被选中
 */
public class FlowRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlowRadioGroup group, int checkedId);
    }

    /** 按布局顺序收集的按钮 */
    private final List<RadioButton> radioButtons = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the other buttons fires this listener again, once per button. Returning
            // early on false keeps those nested calls from clearing or reporting anything.
            if (!isChecked) {
                return;
            }
            for (RadioButton button : radioButtons) {
                if (button != buttonView) {
                    button.setChecked(false);
                }
            }
            if (onCheckedChangeListener != null) {
                // Reports the view id, so buttons need distinct ids to be told apart; the report
                // comes after the other buttons have been cleared.
                onCheckedChangeListener.onCheckedChanged(FlowRadioGroup.this, buttonView.getId());
            }
        }
    };

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The walk is depth-first in child order, so getRadioButton indices follow the layout
            // order.
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * 按布局顺序取第 index 个按钮
     */
    public RadioButton getRadioButton(int index) {
        // Throws for an index outside the collected buttons.
        return radioButtons.get(index);
    }
}
