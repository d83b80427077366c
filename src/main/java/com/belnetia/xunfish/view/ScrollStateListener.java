/*
 * Tracks whether an AbsListView shows its last item and, when scrolling comes to rest there, asks
 * the callback to load more. isLoading and isLoadNull gate that request: the caller clears
 * isLoading with setLoading(false) once a load ends, and calls reset after setLoadNull(true) to
 * allow loads again. Every scroll event is also passed on to an optional second listener.
 */
package com.belnetia.xunfish.view;

import android.widget.AbsListView;

public class ScrollStateListener implements AbsListView.OnScrollListener {

    private IScrollStateCallback mIScrollStateCallback;
    private AbsListView.OnScrollListener mOnScrollListener;
    /**
     * Recomputed on every onScroll, so the setter's value lasts only until the next scroll event.
     */
    private boolean isScrollBottom;
    private boolean isLoadNull;
    private boolean isLoading;

    public ScrollStateListener(IScrollStateCallback pIScrollStateCallback){
        this.mIScrollStateCallback = pIScrollStateCallback;
    }

    public IScrollStateCallback getmIScrollStateCallback() {
        return mIScrollStateCallback;
    }

    public void setmIScrollStateCallback(IScrollStateCallback mIScrollStateCallback) {
        this.mIScrollStateCallback = mIScrollStateCallback;
    }



    public AbsListView.OnScrollListener getmOnScrollListener() {
        return mOnScrollListener;
    }

    public void setmOnScrollListener(AbsListView.OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }



    public boolean isScrollBottom() {
        return isScrollBottom;
    }

    public void setScrollBottom(boolean scrollBottom) {
        isScrollBottom = scrollBottom;
    }

    /**
     * Clears only isLoadNull; isLoading and isScrollBottom keep their values.
     */
    public void reset(){
        this.isLoadNull = false;
    }
    public boolean isLoadNull() {
        return isLoadNull;
    }

    public void setLoadNull(boolean loadNull) {
        isLoadNull = loadNull;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * True only when neither flag is set, the same gate onScrollStateChanged applies before
     * calling onScrollBottom.
     */
    public boolean isLoadAvariable(){
        return !(isLoadNull || isLoading);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Bottom means the last item is visible, e.g. first 10 plus 5 visible equals total 15; an
        // empty list also counts, since 0 + 0 == 0.
        if((firstVisibleItem + visibleItemCount) == totalItemCount){
            isScrollBottom = true;
        } else {
            isScrollBottom = false;
        }
        if(mOnScrollListener != null){
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // The callback is used without a null check, so it must be set before any scroll state
        // change.
        switch (scrollState){
            case SCROLL_STATE_FLING:
                mIScrollStateCallback.onScrollStart();
                break;
            case SCROLL_STATE_IDLE:
                mIScrollStateCallback.onScrollFinish();
                if(isScrollBottom && !isLoadNull && !isLoading){
                    // Set before the callback so a later idle event during the load does not
                    // request another one.
                    this.isLoading = true;
                    mIScrollStateCallback.onScrollBottom();
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                mIScrollStateCallback.onScrollStart();
                break;
        }

        // Forwarded after this class has handled the state change and called its own callbacks.
        if(mOnScrollListener != null){
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public interface IScrollStateCallback{
        public void onScrollStart();
        public void onScrollFinish();
        public void onScrollBottom();
    }

}
