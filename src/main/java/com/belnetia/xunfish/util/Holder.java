package com.belnetia.xunfish.util;

import android.content.Context;
import android.view.View;

/**
 * 抽象View创建和更新的接口，可以使创建和更新与要处理的逻辑解耦
 */
public interface Holder<T> {
    /**
     * 返回要显示的view
     */
     View createView(Context context);

    /**
     * 当显示的view发生变化时调用,可以利用这个方法和data更新view
     *
     * @param context  上下文
     * @param position 当前页面
     * @param data     数据
     */
     void UpdateUI(Context context, int position, T data);
}
