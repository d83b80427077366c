/*
 * Two separate callbacks, one for each border the caller reaches.
 */
package com.belnetia.xunfish.interfaces;

/**
 * 滑动到顶部/底部监听
 */
public interface OnBorderListener {
    void onTop();
    void onBottom();
}
