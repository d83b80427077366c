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
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.ui.adapter.NewestGridViewAdapter;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.DataLoader;
import com.belnetia.xunfish.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewestFragment extends BaseLifeCycleFragment implements SwipeRefreshLayout.OnRefreshListener {

    private View rootView;                                // 所有的UI对象的根
    private View view;
    SwipeRefreshLayout mRefreshLayout;                            // 下拉刷新控件
    List<NewestCommodInfo> newestCommodInfoList = new ArrayList<>();// 存放中奖商品信息的集合
    NewestCommodInfo newestCommodInfo;
    NewestGridViewAdapter newestGridViewAdapter;                    // 最新揭晓中商品列表数据适配器
    GridView mMyGridView;
    int recLen;                                                        // 商品揭晓总进度从此变量获取
    boolean isRefreshing = false;                                    // 是否处于刷新状态
    private int pageNumber = 1;                                    // 页码
    int page = 1;                                                    // 当前展示页数
    boolean isLoadFinished;                                            // 是否加载完毕
    boolean isGoods = false;
    DataLoader loader;                                                // 数据加载器，在上拉过程中，此加载器负责数据的加载和填充
    public static final int PAGE_SIZE = 10;                        // 滑至列表底部时的一页容量

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built once and reused across calls, so the request in theLotteryGoods()
        // fires only on the first creation.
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
            // The spinner ends off here and theLotteryGoods() turns it on again for the real load.
            mRefreshLayout.setRefreshing(false);
            //获取子界面数据
            mMyGridView = (GridView) view.findViewById(R.id.mgv_newest);
            theLotteryGoods();
        }
        // A cached rootView may still be attached to its previous container; Android throws if a
        // view with a parent is added again, so it is detached first.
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
        isRefreshing = true;
        mRefreshLayout.setRefreshing(true);// 进度条
        isGoods = false;
        /* 提示加载信息 */
        createProgressDialog(getActivity().getResources().getString(R.string.general_load), true);
        // Each call posts offset = pageNumber, which nothing here changes, so every refresh asks
        // for the same first batch; later pages go through the DataLoader.
        String url = "http://api.example/index.php/api/Goods/theLotteryGoods";
        Map<String, String> params = new HashMap<String, String>();
        params.put("offset", "" + pageNumber);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LotteryGoodsListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 加载更多的数据
     */
    final void loadMoreData() {
        // loader exists only after at least one non-empty response, so paging is ignored before
        // that.
        if (loader != null) {
            page++;
            // 2: 列表底部显示加载中
            if (newestGridViewAdapter != null) newestGridViewAdapter.setFooterViewStatus(2);
            loader.startLoading(page, newestCommodInfoList);
        }
    }

    /**
     * Returns the delay before the next auto-refresh, in milliseconds. It is the smallest nonzero
     * countdown in seconds, times 1000, plus a 10 s margin. With countdowns 30, 0 and 45 the
     * result is 30 * 1000 + 10000 = 40000. The list must not be empty, because get(0) is read
     * first.
     */
    public int gettime() {
        int endTime = newestCommodInfoList.get(0).countdown;//获取第一条数据的时间
        for (int i = 0; i < newestCommodInfoList.size(); i++) {
            if (newestCommodInfoList.get(i).countdown != 0) {
                if (endTime > newestCommodInfoList.get(i).countdown) {
                    endTime = newestCommodInfoList.get(i).countdown;
                }
            }
        }
        // The handler adds another 2000 ms before reloading, so the reload comes about 12 s after
        // the earliest countdown ends.
        return endTime * 1000 + 10000;
    }

    /**
     * 上拉加载监听
     */
    public DataLoader.OnCompletedListener onCompletedListener = new DataLoader.OnCompletedListener() {
        @Override
        public void onCompleted(Object data, int event) {

        }
    };

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh() {
        // isRefreshing stays true from the request until a successful response, which keeps a
        // swipe from sending a second request while one is pending.
        if (!isRefreshing) {
            isGoods = false;
            theLotteryGoods();
        }
    }

    /**
     * 最新揭晓商品获取监听
     */
    public Response.Listener<String> LotteryGoodsListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            destroyProgressDialog();
            isRefreshing = false;
            mRefreshLayout.setRefreshing(false);
            try {
                Map<String, Object> dataMap = JsonUtil.parsingJsonToMap(response);
                // Concatenating with "" turns a missing code into the text "null", so parseInt
                // throws and the catch below shows the exception message.
                int code = Integer.parseInt(dataMap.get("code") + "");
                if (code == 200) {
                    Map<String, Object> respMap = JsonUtil.parsingJsonToMap(dataMap.get("response") + "");
                    List<Map<String, Object>> commodList = JsonUtil.getListMapFromObject(respMap.get("goodsList"));
                    // Received items are appended to newestCommodInfoList; an empty goodsList
                    // shows the server message and cancels the pending auto-refresh.
                    if (commodList != null && !commodList.isEmpty()) {
                        for (Map<String, Object> commod : commodList) {
                            newestCommodInfo = JsonUtil.parsingJsonToBean(NewestCommodInfo.class, commod);
                            newestCommodInfoList.add(newestCommodInfo);
                        }
                        // isGoods is reset by theLotteryGoods(), so the first response after each
                        // request builds a fresh adapter; later ones only notify the existing
                        // adapter.
                        if (!isGoods) {
                            newestGridViewAdapter = new NewestGridViewAdapter(getActivity(), newestCommodInfoList);
                            mMyGridView.setAdapter(newestGridViewAdapter);
                            isGoods = true;
                        } else {
                            newestGridViewAdapter.notifyDataSetChanged();
                        }
                        handler.sendEmptyMessageDelayed(1, gettime());
                        int count = Integer.parseInt(respMap.get("count") + "");
                        // The loader is rebuilt from the latest total count on every non-empty
                        // response, and the paging counter starts again at 1.
                        loader = new DataLoader.Builder()
                                .setGv(mMyGridView, newestGridViewAdapter)
                                .setPageSize(PAGE_SIZE)
                                .setTotalCount(count)
                                .build();
                        loader.setOnCompletedListener(onCompletedListener);
                        page = 1;
                    } else {
                        String msg = String.valueOf(respMap.get("msg"));
                        showMsg(msg);
                        handler.removeMessages(1);
                    }
                } else {
                    String msg = String.valueOf(dataMap.get("response"));
                    showMsg(msg);

                }
            } catch (Exception e) {
                showMsg(e.getMessage());
            }
        }
    };

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The reload runs in two stages: message 1, posted after gettime(), queues message 2
            // two seconds later, and message 2 re-requests the list.
            switch (msg.what) {
                case 1:
                    handler.sendEmptyMessageDelayed(2, 2000);
                    break;
                case 2:
                    theLotteryGoods();
                    break;

            }
        }
    };

    public View.OnClickListener NewsetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    @Override
    public void onHide() {
        // Only message 1 is cleared here; a message 2 already queued will still run.
        handler.removeMessages(1);
    }

    @Override
    public void onShow() {

    }
}
