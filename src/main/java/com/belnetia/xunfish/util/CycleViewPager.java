/*
 * Hosts a ViewPager banner over caller-supplied image views. setData installs the adapter and, in
 * cycle mode, starts on page 1. onPageSelected maps the duplicate end pages back to real ones, and
 * when scrolling goes idle the pager jumps there without animation. setWheel schedules the shared
 * runnable on the main-thread handler, and that runnable and the handler read the private state
 * through the static accessors. onCreateView must run before setData or setWheel, since both use
 * viewPager or handler.
 */
package com.belnetia.xunfish.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.ADInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：循环模式下页面为 [末页, 第1页 … 第n页, 首页]，可自动轮播
 */
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

    List<ImageView> imageViews = new ArrayList<ImageView>();
    List<ADInfo> infos;
    ViewPager viewPager;
    ViewPagerAdapter adapter;
    CycleViewPagerHandler handler;
    ImageCycleViewListener mImageCycleViewListener;
    int time = 5000;                // 轮播间隔（毫秒）
    int currentPosition = 0;
    boolean isScrolling = false;
    boolean isCycle = false;
    boolean isWheel = false;
    long releaseTime = 0;           // 手指松开或上次轮播的时间
    int WHEEL = 100;                // 轮播
    int WHEEL_WAIT = 101;           // 等待

    /**
     * The runnable that setWheel posts to the handler and onDestroyView removes from it.
     */
    public Runnable runnable = new CycleViewPager$2(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cycle_viewpager_contet, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Built on the activity's main looper, so posted work runs on the UI thread; a new handler
        // is made each time the view is created.
        handler = new CycleViewPager$1(this, getActivity());
        return view;
    }

    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews.clear();
        imageViews.addAll(views);
        // imageViews is cleared and refilled first, so later changes to the caller's list do not
        // reach the pager.
        adapter = new ViewPagerAdapter(this);
        // Keeps up to three pages on each side of the current one alive during swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // Cycle mode starts on index 1, the first real page, because index 0 holds the copy of the
        // last page; setCycle therefore has to be called before setData.
        currentPosition = isCycle ? 1 : 0;
        viewPager.setCurrentItem(currentPosition);
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        if (isWheel) {
            // Only turning the wheel on posts anything; turning it off just clears isWheel.
            handler.postDelayed(runnable, time);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending runs of the runnable from the handler together with the view.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With pages [last copy, 1..n, first copy], max is the index of the first-page copy. E.g.
        // with 5 views (3 real), selecting 0 records 3, the real last page, and selecting 4
        // records 1, the real first page.
        int max = imageViews.size() - 1;
        currentPosition = position;
        if (isCycle) {
            if (position == 0) {
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging marks the pager as scrolling and returns early, so the flag reset at the end is
        // skipped.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
            return;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // On idle the release time is recorded and the pager jumps to currentPosition. On a
            // real page that is already the current item; on a copy page it moves to the matching
            // real page without animation.
            releaseTime = System.currentTimeMillis();
            // 循环模式下从首尾的复制页跳回真正的页面
            viewPager.setCurrentItem(currentPosition, false);
        }
        // Reached for settling and idle, both of which clear the scrolling flag.
        isScrolling = false;
    }

    /**
     * Static accessors from here on read the pager's private fields; access$502 instead writes
     * releaseTime.
     */
    public static int access$000(CycleViewPager pager) {
        return pager.WHEEL;
    }

    public static List<ImageView> access$100(CycleViewPager pager) {
        return pager.imageViews;
    }

    public static boolean access$200(CycleViewPager pager) {
        return pager.isScrolling;
    }

    public static int access$300(CycleViewPager pager) {
        return pager.currentPosition;
    }

    public static ViewPager access$400(CycleViewPager pager) {
        return pager.viewPager;
    }

    public static long access$500(CycleViewPager pager) {
        return pager.releaseTime;
    }

    /**
     * Returns the value it stored, as an assignment expression would.
     */
    public static long access$502(CycleViewPager pager, long releaseTime) {
        pager.releaseTime = releaseTime;
        return releaseTime;
    }

    public static CycleViewPagerHandler access$600(CycleViewPager pager) {
        return pager.handler;
    }

    public static int access$700(CycleViewPager pager) {
        return pager.time;
    }

    public static int access$800(CycleViewPager pager) {
        return pager.WHEEL_WAIT;
    }

    public static boolean access$1000(CycleViewPager pager) {
        return pager.isWheel;
    }

    public static ImageCycleViewListener access$1100(CycleViewPager pager) {
        return pager.mImageCycleViewListener;
    }

    public static List<ADInfo> access$1200(CycleViewPager pager) {
        return pager.infos;
    }

    /**
     * 轮播图点击
     */
    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    /**
     * 页面适配器
     */
    static class ViewPagerAdapter extends PagerAdapter {
        /**
         * The outer pager whose imageViews and listener are read on every call.
         */
        final CycleViewPager this$0;

        ViewPagerAdapter(CycleViewPager pager) {
            this$0 = pager;
        }

        @Override
        public int getCount() {
            // In cycle mode the count includes the two copy pages.
            return this$0.imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the image views themselves, so the object returned by instantiateItem is
            // matched by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the caller's view for this index instead of inflating one. A view can have
            // only one parent, which is why destroyItem removes it from the container.
            ImageView v = this$0.imageViews.get(position);
            if (this$0.mImageCycleViewListener != null) {
                // A click listener is attached only when setData was given one, and it is set
                // again each time the page is instantiated.
                v.setOnClickListener(new CycleViewPager$ViewPagerAdapter$1(this));
            }
            container.addView(v);
            return v;
        }
    }
}
