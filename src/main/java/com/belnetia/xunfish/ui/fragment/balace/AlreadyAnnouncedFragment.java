/*
 * Shows the signed-in user's already-announced records as a pull-to-refresh list with paging. The
 * first load and each swipe refresh POST the session id and user id to the server, and a 200 reply
 * replaces the list and the adapter. Further pages come through a records loader, started either
 * by scrolling to the bottom or by tapping the footer. The page counter, the list and the
 * adapter's footer state are shared by those paths. While the footer is shown, the list ends in
 * one blank placeholder record.
 */
package com.belnetia.xunfish.ui.fragment.balace;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.ui.adapter.LndianaRecordsAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.LndianaRecordsLoader;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已揭晓fragment
 */
public class AlreadyAnnouncedFragment extends BaseTitleFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View rootView;
    ListView myListView;
    public SwipeRefreshLayout mRefreshLayout;
    /**
     * Last page handed to the loader: set to 1 on each fresh load, raised before each load-more
     * and lowered again if that load fails.
     */
    int page = 1;
    List<LndianaSecordsInfo> mLndianaSecordslsit = new ArrayList<LndianaSecordsInfo>();
    LndianaRecordsAdapter mLndianaRecordsAdapter;
    /**
     * True while the first-page request is in flight, so that onRefresh does not start a second
     * one.
     */
    public boolean isRefreshing = false;
    LndianaRecordsLoader loader;
    LndianaSecordsInfo mLndianaSecordsInfo;
    /**
     * Set once a page comes back empty; the scroll trigger then stops asking for more pages until
     * the next fresh load clears it.
     */
    boolean isLoadFinished;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated and loaded only once and reused after that, so returning to the
        // fragment keeps the list without a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.already_announced_fragment,
                    container, false);
            init();
            String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
            String uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
            PersonalRecord(session_id, uid);
        }
        // The cached view may still be attached to the parent of an earlier onCreateView, and it
        // must be detached before it can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshlayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.holo_light_blue, R.color.holo_green, R.color.holo_pink, R.color.holo_colored);
        mRefreshLayout.setRefreshing(false);
        myListView = (ListView) rootView.findViewById(R.id.mlv_alredy_list);
    }

    /**
     * 已揭晓接口
     */
    public void PersonalRecord(String session_id, String uid) {
        isRefreshing = true;
        mRefreshLayout.setRefreshing(isRefreshing);
        createProgressDialog(getResources().getString(R.string.general_load), false);
        String url = "https://api.example/index.php/api/Buy/personIndiana";
        Map<String, String> params = new HashMap<>();
        params.put("session_id", session_id);
        params.put("uid", uid);
        params.put("type", "done");
        // On failure the spinner is cleared here before the error is passed on, so a later swipe
        // can retry.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, RecordListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isRefreshing = false;
                mRefreshLayout.setRefreshing(isRefreshing);
                errorListener.onErrorResponse(error);
            }
        }, params);
        request.setRetryPolicy(getRetryPolicy());
        // The fragment is the request tag, which lets onDestroy cancel it.
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> RecordListener = new Response.Listener<String>() {
        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(String url) {
            if (JsonStateUtil.getJsonCode(url).equals("200")) {
                destroyProgressDialog();
                // The parsed list replaces the old one, and a new adapter is bound to it, so a
                // refresh drops every page loaded before.
                mLndianaSecordslsit = JsonStateUtil.getJSONArraryLndInfo(url);
                mLndianaRecordsAdapter = new LndianaRecordsAdapter(mLndianaSecordslsit, getActivity(), addFragmentCallBack);
                mLndianaRecordsAdapter.setOnFooterViewClickListener(ShareListener);
                myListView.setAdapter(mLndianaRecordsAdapter);
                page = 1;
                isLoadFinished = false;
                myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Loads more only when scrolling stops with the last row visible, paging
                        // is not finished, and the footer is not already loading; the loading
                        // check keeps repeated scroll stops from doubling a request.
                        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !isLoadFinished && mLndianaRecordsAdapter.getFooterView().getStatus() != FooterView.STATUS_LOADING)

                        {
                            loadMoreData();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });
                // The loader exists only after the first successful reply, so loadMoreData does
                // nothing before that.
                loader = new LndianaRecordsLoader(getActivity());
                loader.setOnCompletedListerner(onCompletedListener);
                loader.startLoading(page, mLndianaSecordslsit, "personal", "done");
            } else {
                destroyProgressDialog();
            }
            isRefreshing = false;
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    };

    /**
     * 加载更多事件的点击监听器
     */
    public View.OnClickListener ShareListener = new View.OnClickListener() {


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.foot_view_layout:
                    // Tapping the footer area loads only from the idle state, while the footer
                    // button loads unconditionally.
                    if (mLndianaRecordsAdapter != null && mLndianaRecordsAdapter.getFooterView().getStatus() == FooterView.STATUS_IDLE) {
                        loadMoreData();
                    }
                    break;
                case R.id.footview_button:
                    loadMoreData();
                    break;
            }
        }
    };

    /**
     * 加载更多的方法
     */
    final void loadMoreData() {
        if (loader != null) {
            // The page is raised before the request, and onCompletedFailed lowers it again; for
            // example, a failure while moving from page 2 to 3 leaves page at 2.
            page++;
            if (mLndianaRecordsAdapter != null) {
                // Setting the footer to loading also blocks the scroll trigger until the load
                // ends.
                mLndianaRecordsAdapter.setFooterViewStatus(FooterView.STATUS_LOADING);
            }

            loader.startLoading(page, mLndianaSecordslsit, "personal", "done");
        }
    }

    public LndianaRecordsLoader.OnCompletedListener onCompletedListener = new LndianaRecordsLoader.OnCompletedListener() {
        @Override
        public void onCompletedSucceed(List<LndianaSecordsInfo> l) {
            // While the footer is enabled, the last entry is the blank placeholder, so it is
            // dropped before new rows are appended.
            if (mLndianaRecordsAdapter.isFooterViewEnable()) {
                mLndianaSecordslsit.remove(mLndianaSecordslsit.get(mLndianaSecordslsit.size() - 1));
            }
            Loger.e("ogsllglgs  ：" + l.size());
            // An empty page ends paging and removes the footer, with no new placeholder added.
            if (l.size() == 0) {
                isLoadFinished = true;
                mLndianaRecordsAdapter.setFootreViewEnable(false);
                mLndianaRecordsAdapter.notifyDataSetChanged();
            } else {
                // For example, 10 real rows plus the placeholder make 11; a page of 10 gives 10,
                // then 20 after appending, then 21 with a new placeholder at the end.
                mLndianaSecordslsit.addAll(l);
                Loger.e("ogsllglgs  ");
                mLndianaSecordsInfo = new LndianaSecordsInfo();
                mLndianaSecordslsit.add(mLndianaSecordsInfo);
                mLndianaRecordsAdapter.setFootreViewEnable(true);
                mLndianaRecordsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onCompletedFailed(String obj) {
            page--;
            if (mLndianaRecordsAdapter != null) {
                // Going back to idle lets the footer tap or the scroll trigger try the same page
                // again.
                mLndianaRecordsAdapter.setFooterViewStatus(FooterView.STATUS_IDLE);
            }
        }

        @Override
        public void getCount(int count) {

        }
    };

    @Override
    public void onRefresh() {//刷新
        // Ignored while a first-page request is still running.
        if (!isRefreshing) {
            String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
            String uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
            PersonalRecord(session_id, uid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelAll(this);
    }
}
