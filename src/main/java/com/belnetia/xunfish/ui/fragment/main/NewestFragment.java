/*
 * Shows a grid of recently drawn goods that it fetches from a server, with pull-to-refresh and
 * page-by-page loading. theLotteryGoods posts the offset through RequestManager and shows the
 * spinner and a progress dialog; successful replies go to LotteryGoodsListener, and errors clear
 * the refreshing state here before reaching the shared errorListener. isRefreshing blocks a second
 * request while one is pending. loadMoreData moves the page counter forward and hands the shared
 * item list to a DataLoader. The static access methods let the listener, handler and loader
 * callbacks in the NewestFragment$ classes read and change this fragment's private state.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.v4.widget.SwipeRefreshLayout;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.ui.adapter.NewestGridViewAdapter;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.DataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewestFragment extends BaseLifeCycleFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept across calls to onCreateView so that the view tree and the first request are created
     * only once per fragment instance.
     */
    private View rootView;                                // 所有的UI对象的根
    private View view;
    SwipeRefreshLayout mRefreshLayout;                            // 下拉刷新控件
    List<NewestCommodInfo> newestCommodInfoList = new ArrayList<>();// 存放中奖商品信息的集合
    NewestCommodInfo newestCommodInfo;
    NewestGridViewAdapter newestGridViewAdapter;                    // 最新揭晓中商品列表数据适配器
    GridView mMyGridView;
    /**
     * Never changed by this class directly; it is read, set and reduced only through access$700,
     * access$702 and access$720.
     */
    int recLen;                                                        // 商品揭晓总进度从此变量获取
    boolean isRefreshing = false;                                    // 是否处于刷新状态
    /**
     * Starts at 1 and is sent as the "offset" form parameter, so the first request posts offset
     * "1".
     */
    private int pageNumber = 1;                                    // 页码
    /**
     * Raised by one just before each DataLoader call, so the first load-more after page 1 asks for
     * page 2.
     */
    int page = 1;                                                    // 当前展示页数
    boolean isLoadFinished;                                            // 是否加载完毕
    boolean isGoods = false;
    /**
     * Stays null until a callback assigns it through access$602; until then loadMoreData does
     * nothing, and page does not change.
     */
    DataLoader loader;                                                // 数据加载器，在上拉过程中，此加载器负责数据的加载和填充
    public static final int PAGE_SIZE = 10;                        // 滑至列表底部时的一页容量

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls skip setup and reuse the stored rootView, so listeners are not attached
        // twice and no new request is sent.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.newest_fragment, container, false);//获取子界面的布局
            setTitleContent(BaseTitleFragment.TitleType.TEXTVIEW).setTitleText(getResources().getString(R.string.tab_newest)).setContentLayout(view);
                /* 初始化下拉刷新控件 */
            mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshlayout);
                /* 刷新的时候调用 */
            mRefreshLayout.setOnRefreshListener(this);
                /* 自动刷新 */
            mRefreshLayout.setRefreshing(true);
                /* 改变外圈的颜色 */
            mRefreshLayout.setColorSchemeResources(
                    R.color.holo_light_blue,
                    R.color.holo_green,
                    R.color.holo_pink,
                    R.color.holo_colored);
            mRefreshLayout.setRefreshing(false);
            //获取子界面数据
            mMyGridView = (GridView) view.findViewById(R.id.mgv_newest);
            // Sends the first request as soon as the grid exists, so the list fills without a
            // swipe.
            theLotteryGoods();
        }
        // An Android View can have only one parent, and returning a view that is still attached
        // would fail when the container adds it, so any earlier parent is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 获取最新揭晓的商品
     */
    public void theLotteryGoods() {
        // Set before the request is queued, so a swipe that arrives while the request is pending
        // is ignored by onRefresh.
        isRefreshing = true;
        mRefreshLayout.setRefreshing(true);// 进度条
        isGoods = false;
        /* 提示加载信息 */
        createProgressDialog(getActivity().getResources().getString(R.string.general_load), true);
        String url = "http://api.example/index.php/api/Goods/theLotteryGoods";
        Map<String, String> params = new HashMap<String, String>();
        params.put("offset", "" + pageNumber);
        // On success LotteryGoodsListener receives the reply, and any reset of the refreshing
        // state happens there. On error the flag and the spinner are reset in this class.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LotteryGoodsListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isRefreshing = false;
                mRefreshLayout.setRefreshing(false);
                // Runs after the local reset, so shared error handling sees the refresh already
                // stopped.
                errorListener.onErrorResponse(error);
            }
        }, params);
        // Uses the retry policy supplied by the base class instead of Volley's default.
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 加载更多的数据
     */
    final void loadMoreData() {
        if (loader != null) {
            // Incremented only when a loader exists, so a missing loader leaves the page count
            // unchanged.
            page++;
            // 列表底部显示加载中
            if (newestGridViewAdapter != null) newestGridViewAdapter.setFooterViewStatus(FooterView.STATUS_LOADING);
            loader.startLoading(page, newestCommodInfoList);
        }
    }

    /**
     * Finds the smallest nonzero countdown, skipping zeros. The list must not be empty, because
     * element 0 is read first. Example: countdowns [0, 5, 3] start at 0, then 5 replaces it
     * because endTime is 0, then 3 replaces 5. The result is 3*1000+10000 = 13000. If every
     * countdown is zero, it returns 10000.
     */
    public int gettime() {
        int endTime = newestCommodInfoList.get(0).countdown;//获取第一条数据的时间
        for (int i = 0; i < newestCommodInfoList.size(); i++) {
            if (newestCommodInfoList.get(i).countdown != 0) {
                // The endTime == 0 test lets the first nonzero value replace a zero taken from
                // element 0.
                if (endTime == 0 || endTime > newestCommodInfoList.get(i).countdown) {
                    endTime = newestCommodInfoList.get(i).countdown;
                }
            }
        }
        // The handler counts this down by 1000 ms a second before reloading, so the reload comes
        // about 10 s after the earliest countdown ends.
        return endTime * 1000 + 10000;
    }

    /**
     * 上拉加载监听
     */
    public DataLoader.OnCompletedListener onCompletedListener = new NewestFragment$3(this);

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh() {
        // isRefreshing stays true from the request until a response arrives, which keeps a
        // swipe from sending a second request while one is pending.
        if (!isRefreshing) {
            isGoods = false;
            theLotteryGoods();
        }
    }

    /**
     * 最新揭晓商品获取监听
     */
    public Response.Listener<String> LotteryGoodsListener = new NewestFragment$1(this);

    /**
     * onHide clears message 1 from this handler.
     */
    public Handler handler = new NewestFragment$4(this);

    public View.OnClickListener NewsetListener = new NewestFragment$2(this);

    /**
     * Each $…2 accessor assigns the given value and returns it. The plain ones read a field.
     */
    static List<NewestCommodInfo> access$000(NewestFragment f) { return f.newestCommodInfoList; }
    static List<NewestCommodInfo> access$002(NewestFragment f, List<NewestCommodInfo> v) { return f.newestCommodInfoList = v; }
    static NewestGridViewAdapter access$100(NewestFragment f) { return f.newestGridViewAdapter; }
    static NewestGridViewAdapter access$102(NewestFragment f, NewestGridViewAdapter v) { return f.newestGridViewAdapter = v; }
    static GridView access$200(NewestFragment f) { return f.mMyGridView; }
    static int access$300(NewestFragment f) { return f.page; }
    static int access$302(NewestFragment f, int v) { return f.page = v; }
    static boolean access$400(NewestFragment f) { return f.isLoadFinished; }
    static boolean access$402(NewestFragment f, boolean v) { return f.isLoadFinished = v; }
    /**
     * Gives the callback classes a way to trigger loading of the next page.
     */
    static void access$500(NewestFragment f) { f.loadMoreData(); }
    static DataLoader access$600(NewestFragment f) { return f.loader; }
    static DataLoader access$602(NewestFragment f, DataLoader v) { return f.loader = v; }
    static int access$700(NewestFragment f) { return f.recLen; }
    static int access$702(NewestFragment f, int v) { return f.recLen = v; }
    /**
     * Subtracts v from recLen and returns the new value.
     */
    static int access$720(NewestFragment f, int v) { return f.recLen -= v; }
    /**
     * The only accessor for isRefreshing, and it can only write the flag. Callbacks set it this
     * way.
     */
    static boolean access$802(NewestFragment f, boolean v) { return f.isRefreshing = v; }
    static SwipeRefreshLayout access$900(NewestFragment f) { return f.mRefreshLayout; }
    static NewestCommodInfo access$1000(NewestFragment f) { return f.newestCommodInfo; }
    static NewestCommodInfo access$1002(NewestFragment f, NewestCommodInfo v) { return f.newestCommodInfo = v; }
    // isGoods: 倒计时结束后已自动刷新过一次（theLotteryGoods() 重置）
    static boolean access$1100(NewestFragment f) { return f.isGoods; }
    static boolean access$1102(NewestFragment f, boolean v) { return f.isGoods = v; }

    @Override
    public void onHide() {
        // Clearing message 1 stops the countdown; nothing restarts it until the next reply.
        handler.removeMessages(1);
    }

    @Override
    public void onShow() {

    }
}
