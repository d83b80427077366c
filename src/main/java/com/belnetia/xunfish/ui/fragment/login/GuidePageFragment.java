/*
 * Runs the first-launch guide: a four-page ViewPager of ProductTourFragment pages with dot
 * indicators and a done button. onCreateView marks the first dot and asks the server for guide
 * pictures through GuideImg. The static accessors let code outside this class body set the picture
 * list, pager and adapter, move the dots and end the guide. endTutorial stores that the guide has
 * been seen, opens MainActivity and closes the host activity.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lib.android.volley.Request;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.PictureInfo;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.ui.base.BaseFragment;
import com.belnetia.xunfish.util.ProductTourFragment;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首次启动引导页：三张引导图（服务器下发）+ 一张空白页，滑到空白页或点“立即体验”进入首页
 */
public class GuidePageFragment extends BaseFragment {
    /** 三张引导图 + 最后一张结束页 */
    static final int NUM_PAGES = 4;
    /**
     * One layout per page, indexed by pager position. getItem reads PAGE_LAYOUTS[position], so the
     * array must hold at least NUM_PAGES entries.
     */
    static final int[] PAGE_LAYOUTS = {R.layout.welcome_fragment1, R.layout.welcome_fragment2,
            R.layout.welcome_fragment3, R.layout.welcome_fragment4};

    public boolean isOpaque = true;
    List<PictureInfo> pictureInfos;
    ViewPager pager;
    ScreenSlidePagerAdapter pagerAdapter;
    View view;
    LinearLayout circles;
    View done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_guide_page, container, false);
        circles = (LinearLayout) view.findViewById(R.id.ll_guide_circles);
        done = view.findViewById(R.id.done);
        done.setOnClickListener(new GuidePageFragment$1(this));
        // The pager does not exist yet, but marking dot 0 now shows the first page as current
        // before the pictures arrive.
        setIndicator(0);
        GuideImg();
        return view;
    }

    /**
     * 获取引导图片
     */
    public void GuideImg() {
        Map<String, String> params = new HashMap<>();
        // The request body only identifies the platform as android.
        params.put("origin", "android");
        StringParamsRequest postReq = new StringParamsRequest(Request.Method.POST, HttpInterfaces.GUIDE,
                new GuidePageFragment$2(this), errorListener, params);
        postReq.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(postReq, this);
    }

    /**
     * 圆点指示当前页
     */
    private void setIndicator(int position) {
        // Exactly the dot at position is selected and every other dot is cleared. A position past
        // the last dot leaves none selected.
        for (int i = 0; i < circles.getChildCount(); i++) {
            circles.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * 结束引导：以后启动不再显示引导页，jump 设为 "1" 让主界面打开首页标签
     */
    private void endTutorial() {
        // Both flags are saved to preferences before MainActivity starts. Finishing the host
        // activity afterwards keeps the guide off the back stack.
        SharePreferenceUtil.getInstance(getActivity()).setLoginFirst("0");
        SharePreferenceUtil.getInstance(getActivity()).setJump("1");
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    static void access$000(GuidePageFragment fragment) {
        fragment.endTutorial();
    }

    static List<PictureInfo> access$100(GuidePageFragment fragment) {
        return fragment.pictureInfos;
    }

    /**
     * These setters return the assigned value, as an assignment expression does.
     */
    static List<PictureInfo> access$102(GuidePageFragment fragment, List<PictureInfo> list) {
        return fragment.pictureInfos = list;
    }

    static ViewPager access$200(GuidePageFragment fragment) {
        return fragment.pager;
    }

    static ViewPager access$202(GuidePageFragment fragment, ViewPager pager) {
        return fragment.pager = pager;
    }

    static View access$300(GuidePageFragment fragment) {
        return fragment.view;
    }

    static ScreenSlidePagerAdapter access$400(GuidePageFragment fragment) {
        return fragment.pagerAdapter;
    }

    static ScreenSlidePagerAdapter access$402(GuidePageFragment fragment, ScreenSlidePagerAdapter adapter) {
        return fragment.pagerAdapter = adapter;
    }

    static void access$500(GuidePageFragment fragment, int position) {
        fragment.setIndicator(position);
    }

    static View access$600(GuidePageFragment fragment) {
        return fragment.done;
    }

    /**
     * 引导页适配器：每页一个 ProductTourFragment
     */
    class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        private final List<PictureInfo> list;

        public ScreenSlidePagerAdapter(FragmentManager fm, List<PictureInfo> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the same picture list plus its own layout and position.
            return ProductTourFragment.newInstance(PAGE_LAYOUTS[position], position, list);
        }

        @Override
        public int getCount() {
            // Fixed at four, whatever the size of the picture list.
            return NUM_PAGES;
        }
    }
}
