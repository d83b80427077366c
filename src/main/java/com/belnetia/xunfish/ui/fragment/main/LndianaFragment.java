/*
 * Builds the home tab: a wheeling banner carousel, a winners notice, shortcut rows, and a grid of
 * goods that can be sorted, paged by offset and refreshed by a pull. Every request goes through
 * post as a POST with the base retry policy, and each has its own numbered success listener class.
 * page doubles as the offset sent with goods requests. refreshAndLoadMore stops a pull from
 * starting while a refresh is still running. startShopping and the counter methods drive the image
 * that flies toward the list tab when an item is added.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.ADInfo;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.AdverNotice;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.adapter.GridViewCommodityAdapter;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.util.CycleViewPager;
import com.belnetia.xunfish.util.LJAdverView;
import com.belnetia.xunfish.util.PopupWindowTips;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页（夺宝）：轮播图、中奖公告、入口、商品网格（排序、加载更多、下拉刷新）
 */
public class LndianaFragment extends BaseLifeCycleFragment implements SwipeRefreshLayout.OnRefreshListener {

    private View rootView;
    public List<AdverNotice> homeTextList = new ArrayList<AdverNotice>();   //中奖公告
    public LJAdverView ljView;
    public List<Map<String, String>> banner_list = new ArrayList<Map<String, String>>();  //轮播图
    public List<Map<String, String>> adDataList = new ArrayList<Map<String, String>>();
    public CycleViewPager cycleViewPager;
    public List<CommodityInfos> commodityList = new ArrayList<CommodityInfos>();   //商品
    public GridViewCommodityAdapter adapter;
    public GridView lndiana_GridView;
    public View loadMoreView;               //加载更多
    public int page = 0;                    //已加载的商品数
    /**
     * Set by onRefresh and cleared through access$2102. While it is true, further pulls are
     * ignored.
     */
    public boolean refreshAndLoadMore = false;
    public SwipeRefreshLayout refreshLayout;

    /**
     * The current sort key is sent with every goods request, including refreshes and load-more.
     */
    String sort = "hot";                    //排序：hot, new, process, total_desc, total_asc
    boolean isDemandDesc = false;           //总需人次当前为降序
    TextView tv_lndiana_progress, tv_lndiana_newst, tv_lndiana_pop, tv_lndiana_demand;
    View v_lndiana_lower, v_lndiana_up;

    ViewGroup animation_viewGroup;          //飞入清单动画层
    boolean isClean = false;                //动画完成，动画层待清理
    int number = 0;                         //进行中的动画数
    /**
     * Used for the startup task posted after three seconds, and handed to animation code through
     * getAnimationHandler.
     */
    Handler myHandler = new LndianaFragment$1(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation only: bind the views, then send the carousel, notice, first goods page
        // and system settings requests together. Later calls reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lndiana_fragment, container, false);
            init();
            doWeb();
            HomeText();
            CommodityInfo(sort);
            SystemUrl();
            SharePreferenceUtil preferences = SharePreferenceUtil.getInstance(context);
            // Win notices need a logged-in session, so they are requested only when one is stored.
            if (!preferences.getSessionId().equals("")) {
                WinNotice();
            }
            // When the stored third-party login flag is "1", the user is logged in again with the
            // saved type and union id.
            if (preferences.getThirdLogin().equals("1")) {
                ThirdLogin();
            }
            // Posts a task to myHandler that runs 3000 ms after the view is first built.
            myHandler.postDelayed(new LndianaFragment$14(this), 3000);
        }
        // The cached view is detached from any previous parent, since a view can have only one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshlayout);
        refreshLayout.setOnRefreshListener(this);
        ljView = (LJAdverView) rootView.findViewById(R.id.ljview_lndiana);
        lndiana_GridView = (GridView) rootView.findViewById(R.id.gv_lndiana);
        loadMoreView = rootView.findViewById(R.id.ll_lndiana_load);
        tv_lndiana_progress = (TextView) rootView.findViewById(R.id.tv_lndiana_progress);
        tv_lndiana_newst = (TextView) rootView.findViewById(R.id.tv_lndiana_newst);
        tv_lndiana_pop = (TextView) rootView.findViewById(R.id.tv_lndiana_pop);
        tv_lndiana_demand = (TextView) rootView.findViewById(R.id.tv_lndiana_demand);
        v_lndiana_lower = rootView.findViewById(R.id.v_lndiana_lower);
        v_lndiana_up = rootView.findViewById(R.id.v_lndiana_up);
        LndianaFragment$4 clickListener = new LndianaFragment$4(this);
        // All ten rows and buttons share one listener instance.
        int[] ids = {R.id.iv_lndiana_search, R.id.rl_lndiana_class, R.id.rl_lndiana_area, R.id.rl_lndiana_pop,
                R.id.rl_lndiana_newst, R.id.rl_lndiana_progress, R.id.rl_lndiana_demand, R.id.rl_sun_sharing,
                R.id.rl_lndiana_peroblem, R.id.ll_lndiana_load};
        for (int id : ids) {
            rootView.findViewById(id).setOnClickListener(clickListener);
        }
        cycleViewPager = new CycleViewPager();
        // add() attaches the carousel fragment. init runs only on first creation, so the fragment
        // is not added twice.
        getChildFragmentManager().beginTransaction().add(R.id.fl_lndiana_cycle, cycleViewPager).commit();
    }

    /**
     * 下拉刷新：从第一页重新加载商品，并刷新系统链接
     */
    @Override
    public void onRefresh() {
        // A pull while a refresh is running does nothing. Otherwise page returns to 0, so the
        // goods request asks for offset 0. System settings are then fetched with a
        // refresh-specific listener rather than the one SystemUrl uses.
        if (!refreshAndLoadMore) {
            refreshAndLoadMore = true;
            page = 0;
            CommodityInfo(sort);
            systemUrl(new LndianaFragment$7(this));
        }
    }

    private void post(String url, Map<String, String> params, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        // The common path for every request in this class: a POST with form params and the base
        // retry policy, queued on the shared RequestManager with this fragment passed along.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, listener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 轮播图
     */
    public void doWeb() {
        createProgressDialog(getResources().getString(R.string.general_load));
        post(HttpInterfaces.CAROUSE, new HashMap<String, String>(), new LndianaFragment$6(this), errorListener);
    }

    /**
     * 用轮播图数据建立轮播：首尾各加一页以便循环
     */
    public void doWeb2() {
        // adDataList becomes the same list object as banner_list, not a copy, so later changes to
        // one show in the other.
        adDataList = banner_list;
        // With no banners, the pager is left untouched.
        if (adDataList.isEmpty()) {
            return;
        }
        List<ADInfo> infos = new ArrayList<ADInfo>();
        for (Map<String, String> map : adDataList) {
            ADInfo info = new ADInfo();
            info.setUrl(map.get("url"));
            info.setContent(map.get("content"));
            info.setType(map.get("type"));
            info.setTitle(map.get("title"));
            infos.add(info);
        }
        List<ImageView> views = new ArrayList<ImageView>();
        // Wraps the pages with a copy of the last banner in front and the first behind. Banners A,
        // B give views B, A, B, A, while infos stays A, B.
        views.add(getImageView(infos.get(infos.size() - 1).getUrl()));
        for (ADInfo info : infos) {
            views.add(getImageView(info.getUrl()));
        }
        views.add(getImageView(infos.get(0).getUrl()));
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, infos, new LndianaFragment$12(this));
        // Wheeling is switched on only after setData has supplied the pages.
        cycleViewPager.setWheel(true);
    }

    private ImageView getImageView(String url) {
        ImageView imageView = new ImageView(getActivity());
        // CENTER_CROP fills the banner area and crops the overflow. The banner placeholder shows
        // while loading and on error.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(imageView,
                R.drawable.lndiana_banner_default, R.drawable.lndiana_banner_default);
        RequestManager.getInstance().getImageLoader().get(url, imageListener);
        return imageView;
    }

    /**
     * 中奖公告
     */
    public void HomeText() {
        post(HttpInterfaces.HOMETEXT, new HashMap<String, String>(), new LndianaFragment$2(this), errorListener);
    }

    /**
     * 商品第一页
     */
    public void CommodityInfo(String sort) {
        // The first page and load-more send identical parameters and share an error listener
        // class. Only the success listener differs: LndianaFragment$9 here, LndianaFragment$10 for
        // load-more.
        post(HttpInterfaces.COMMODITYINFO, goodsParams(sort), new LndianaFragment$9(this), new LndianaFragment$11(this));
    }

    /**
     * 加载更多商品
     */
    public void CommodityInfoLoad(String sort) {
        post(HttpInterfaces.COMMODITYINFO, goodsParams(sort), new LndianaFragment$10(this), new LndianaFragment$11(this));
    }

    private Map<String, String> goodsParams(String sort) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sort", sort);
        // page is sent as the offset, the count of goods already loaded. With 20 loaded the
        // request carries "20"; after a refresh it carries "0".
        params.put("offset", String.valueOf(page));
        return params;
    }

    /**
     * 系统链接与配置
     */
    public void SystemUrl() {
        systemUrl(new LndianaFragment$8(this));
    }

    void systemUrl(Response.Listener<String> listener) {
        post(HttpInterfaces.SYSTEMURL, new HashMap<String, String>(), listener, errorListener);
    }

    /**
     * 中奖通知
     */
    public void WinNotice() {
        Map<String, String> params = new HashMap<String, String>();
        // The user id and session are read fresh from preferences rather than from fields.
        params.put("uid", SharePreferenceUtil.getInstance(context).getUserId());
        params.put("session_id", SharePreferenceUtil.getInstance(context).getSessionId());
        post(HttpInterfaces.WINNOTICE, params, new LndianaFragment$3(this), errorListener);
    }

    /**
     * 第三方登录用户自动登录
     */
    public void ThirdLogin() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", SharePreferenceUtil.getInstance(context).getLoginType());
        params.put("unionid", SharePreferenceUtil.getInstance(context).getUnionid());
        // cart_info is sent empty.
        params.put("cart_info", "");
        post(HttpInterfaces.THIRDLOGIN, params, new LndianaFragment$5(this), errorListener);
    }

    /**
     * 中奖弹窗
     */
    public void PopupWindow(WinningRecordInfo winningRecordInfo) {
        // The win dialog is centred over the fragment's root view.
        new PopupWindowTips(getActivity(), winningRecordInfo).showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public void WebView(String title, String url) {
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.webtitle = title;
        webViewInfo.weburl = url;
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("webinfo", webViewInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 加入清单：商品图片飞向清单标签
     */
    public void startShopping(Drawable drawable, int[] start_location, int pos) {
        // If the overlay was marked finished, it is emptied before the next flying image is added.
        if (isClean) {
            animation_viewGroup.removeAllViews();
            isClean = false;
        }
        // The overlay is created once and added full-screen to the window's decor view, so the
        // image can fly over the tab bar and every other view.
        if (animation_viewGroup == null) {
            animation_viewGroup = new FrameLayout(getActivity());
            ((ViewGroup) getActivity().getWindow().getDecorView()).addView(animation_viewGroup,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The flying image is 48 dp square, for example 144 px at density 3.0.
        int size = (int) (48 * metrics.density);
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageDrawable(drawable);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = start_location[0];
        params.topMargin = start_location[1];
        animation_viewGroup.addView(imageView, params);
        // 清单是底部五个标签中的第四个
        int endX = metrics.widthPixels * 7 / 10 - start_location[0];
        // The fourth of five equal tabs is centred at 3.5 / 5 = 0.7 of the width. The translation
        // is relative to the start point, hence the subtraction: width 1080 and start x 200 give
        // 756 - 200 = 556 px to the right. endY likewise carries the image down to the bottom edge
        // of the screen.
        int endY = metrics.heightPixels - start_location[1];
        // false lets each child animation keep its own interpolator. The 800 ms duration set on
        // the set applies to both children.
        AnimationSet set = new AnimationSet(false);
        // Scales from 1 to 0.3 around the image's top-left corner while it travels.
        set.addAnimation(new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f));
        set.addAnimation(new TranslateAnimation(0, endX, 0, endY));
        set.setDuration(800);
        set.setAnimationListener(new LndianaFragment$13(this));
        imageView.startAnimation(set);
    }

    /**
     * Counts flights in progress. It pairs with decreaseAnimationCount and is read through
     * getAnimationCount; setAnimationsFinished marks the overlay to be cleared at the next
     * startShopping.
     */
    public void increaseAnimationCount() {
        number++;
    }

    public void decreaseAnimationCount() {
        number--;
    }

    public int getAnimationCount() {
        return number;
    }

    public void setAnimationsFinished(boolean isClean) {
        this.isClean = isClean;
    }

    public Handler getAnimationHandler() {
        return myHandler;
    }

    /**
     * Visibility callbacks from the base class; this tab does nothing on show or hide.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /**
     * Static accessors for code outside this class body. The ones ending in 02 store the value and
     * return it.
     */
    public static ViewGroup access$000(LndianaFragment fragment) {
        return fragment.animation_viewGroup;
    }

    public static boolean access$102(LndianaFragment fragment, boolean isClean) {
        fragment.isClean = isClean;
        return isClean;
    }

    public static String access$500(LndianaFragment fragment) {
        return fragment.sort;
    }

    public static String access$502(LndianaFragment fragment, String sort) {
        fragment.sort = sort;
        return sort;
    }

    public static int access$600(LndianaFragment fragment) {
        return fragment.page;
    }

    public static int access$602(LndianaFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static TextView access$700(LndianaFragment fragment) {
        return fragment.tv_lndiana_progress;
    }

    public static TextView access$800(LndianaFragment fragment) {
        return fragment.tv_lndiana_newst;
    }

    public static TextView access$900(LndianaFragment fragment) {
        return fragment.tv_lndiana_pop;
    }

    public static TextView access$1000(LndianaFragment fragment) {
        return fragment.tv_lndiana_demand;
    }

    public static View access$1100(LndianaFragment fragment) {
        return fragment.v_lndiana_lower;
    }

    public static View access$1200(LndianaFragment fragment) {
        return fragment.v_lndiana_up;
    }

    public static boolean access$1300(LndianaFragment fragment) {
        return fragment.isDemandDesc;
    }

    public static boolean access$1302(LndianaFragment fragment, boolean isDemandDesc) {
        fragment.isDemandDesc = isDemandDesc;
        return isDemandDesc;
    }

    public static List<CommodityInfos> access$1600(LndianaFragment fragment) {
        return fragment.commodityList;
    }

    public static GridViewCommodityAdapter access$1700(LndianaFragment fragment) {
        return fragment.adapter;
    }

    public static View access$2000(LndianaFragment fragment) {
        return fragment.loadMoreView;
    }

    public static boolean access$2102(LndianaFragment fragment, boolean refreshAndLoadMore) {
        fragment.refreshAndLoadMore = refreshAndLoadMore;
        return refreshAndLoadMore;
    }

    public static SwipeRefreshLayout access$2200(LndianaFragment fragment) {
        return fragment.refreshLayout;
    }
}
