package com.belnetia.xunfish.ui.base;

/**
 * 首页各标签页的基类：切换标签时由 MainFragment 调用 onShow / onHide
 */
public class BaseLifeCycleFragment extends BaseTitleFragment {

    /**
     * No-op here; a tab overrides it to start its work when shown, and undoes that in onHide.
     */
    public void onShow() {
    }

    public void onHide() {
    }
}
