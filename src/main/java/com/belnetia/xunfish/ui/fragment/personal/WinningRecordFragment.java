/*
 * Shows the signed-in user's winning records in a pull-to-refresh list that pages through results
 * from a server. onCreateView inflates the layout, init binds the views and registers the refresh
 * listener, and PersonalWIn posts a request carrying the user id, session id and page number from
 * shared preferences. Replies go to PersonalWinListener, and later pages are fetched through
 * loadMoreData and a loader. The page counter, record list, adapter, loader and noMoreData flag
 * are shared with helper objects built in the constructor, which read and write them through the
 * static access methods at the end.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.adapter.WinningRecordAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.util.WinngRecordLoader;

import android.support.v4.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinningRecordFragment extends BaseTitleFragment implements SwipeRefreshLayout.OnRefreshListener{

    public WinningRecordFragment() {
        this.dataList = new ArrayList<WinningRecordInfo>();
        this.page = 0;
        this.isRefreshing = false;
        // The listeners are built once here, each holding this fragment. PersonalWinListener must
        // exist before PersonalWIn runs, because PersonalWIn hands it to the request.
        this.PersonalWinListener = new WinningRecordFragment$2(this);
        this.WinngListener = new WinningRecordFragment$3(this);
        this.onCompletedListener = new WinningRecordFragment$4(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        this.rootView = inflater.inflate(R.layout.winnig_record_fragment, container, false);
        // init must run before PersonalWIn, since PersonalWIn calls setRefreshing on
        // mRefreshLayout, which is null until init assigns it.
        this.init();
        this.PersonalWIn();
        return this.rootView;
    }

    private View rootView;
    private ImageView iv_winning_return;
    TextView tv_win_record_null;
    WinningRecordInfo winningRecordInfo;
    List<WinningRecordInfo> dataList;
    int page;
    public SwipeRefreshLayout mRefreshLayout;
    public boolean isRefreshing;
    WinningRecordAdapter adapter;
    public Response.Listener<String> PersonalWinListener;
    public View.OnClickListener WinngListener;
    WinngRecordLoader loader;
    public WinngRecordLoader.OnCompletedListener onCompletedListener;
    /**
     * Read by other classes through access$400.
     */
    boolean noMoreData;
    WinningRecordInfo footerInfo;  //列表末尾的占位项，显示为“加载更多”

    public void init() {
        this.iv_winning_return = (ImageView)this.rootView.findViewById(R.id.iv_winning_return);
        this.tv_win_record_null = (TextView)this.rootView.findViewById(R.id.tv_win_record_null);
        this.mRefreshLayout = (SwipeRefreshLayout)this.rootView.findViewById(R.id.refreshlayout);
        // A pull gesture then calls onRefresh on this fragment.
        this.mRefreshLayout.setOnRefreshListener(this);
        this.mRefreshLayout.setColorSchemeResources(new int[]{R.color.holo_light_blue, R.color.holo_green, R.color.holo_pink, R.color.holo_colored});
        this.mRefreshLayout.setRefreshing(false);
        this.mlv_winning_addess = (ListView)this.rootView.findViewById(R.id.mlv_winning_addess);

        // The return button's behaviour lives in a separate listener object that holds this
        // fragment.
        this.iv_winning_return.setOnClickListener(new WinningRecordFragment$1(this));
    }

    /**
     * A pull made while a request is in flight is ignored. Otherwise the counter goes back to 0,
     * so after pages 0 to 4 have loaded, a refresh asks for page 0 again.
     */
    public void onRefresh() {
        if(!this.isRefreshing) {
            this.page = 0;
            this.PersonalWIn();
        }
    }

    /**
     * Does nothing until the first "200" reply has created the loader. The page counter goes
     * up before the request is sent, so with three pages already loaded (0–2) the next call asks
     * for page 3.
     */
    final void loadMoreData() {
        if(this.loader == null) {
            return;
        }

        ++this.page;
        // The adapter stays null until a reply creates it, so the footer status is only set once
        // the list exists.
        if(this.adapter != null) {
            this.adapter.setFooterViewStatus(FooterView.STATUS_LOADING);
        }

        this.loader.startLoading(this.page, this.dataList);
    }

    public void PersonalWIn() {
        // Set before sending, so that onRefresh rejects repeats until PersonalWinListener or the
        // error path clears the flag.
        this.isRefreshing = true;
        this.mRefreshLayout.setRefreshing(this.isRefreshing);
        // Both values come from shared preferences on each call, so a change in the signed-in user
        // applies to the next request.
        String uid = SharePreferenceUtil.getInstance(this.getActivity()).getUserId();
        String session_id = SharePreferenceUtil.getInstance(this.getActivity()).getSessionId();
        String url = "https://www.shop.example/index.php/api/Buy/personalWinRecord";
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("session_id", session_id);
        // The page number is sent as a decimal string, so page 0 becomes "0".
        params.put("page", this.page + "");
        // The error path clears isRefreshing, stops the spinner and then goes on to errorListener.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, this.PersonalWinListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The flag is cleared before errorListener runs, so a failed request still lets
                // the next pull start a new one.
                WinningRecordFragment.this.isRefreshing = false;
                WinningRecordFragment.this.mRefreshLayout.setRefreshing(false);
                // errorListener is not declared here and is inherited from BaseTitleFragment.
                WinningRecordFragment.this.errorListener.onErrorResponse(error);
            }
        }, params);
        // The retry policy comes from getRetryPolicy, which is also inherited.
        request.setRetryPolicy(this.getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * Assigned in init from the R.id.mlv_winning_addess view.
     */
    ListView mlv_winning_addess;

    /**
     * These static accessors give code outside the class read and write access to the fragment's
     * fields. Each setter variant returns the value it stored.
     */
    static List<WinningRecordInfo> access$000(WinningRecordFragment fragment) {
        return fragment.dataList;
    }

    static List<WinningRecordInfo> access$002(WinningRecordFragment fragment, List<WinningRecordInfo> list) {
        return fragment.dataList = list;
    }

    static WinningRecordAdapter access$100(WinningRecordFragment fragment) {
        return fragment.adapter;
    }

    static WinningRecordAdapter access$102(WinningRecordFragment fragment, WinningRecordAdapter adapter) {
        return fragment.adapter = adapter;
    }

    static ListView access$200(WinningRecordFragment fragment) {
        return fragment.mlv_winning_addess;
    }

    static int access$300(WinningRecordFragment fragment) {
        return fragment.page;
    }

    static int access$302(WinningRecordFragment fragment, int page) {
        return fragment.page = page;
    }

    static boolean access$400(WinningRecordFragment fragment) {
        return fragment.noMoreData;
    }

    /**
     * Lets other classes trigger the next page load, including the null-loader check at its start.
     */
    static void access$500(WinningRecordFragment fragment) {
        fragment.loadMoreData();
    }

    static WinngRecordLoader access$600(WinningRecordFragment fragment) {
        return fragment.loader;
    }

    static WinngRecordLoader access$602(WinningRecordFragment fragment, WinngRecordLoader loader) {
        return fragment.loader = loader;
    }

    /**
     * Returns the empty-record TextView typed as a plain View.
     */
    static View access$700(WinningRecordFragment fragment) {
        return fragment.tv_win_record_null;
    }
}
