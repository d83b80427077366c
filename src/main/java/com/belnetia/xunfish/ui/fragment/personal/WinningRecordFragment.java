package com.belnetia.xunfish.ui.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.activity.AwardsHallActivity;
import com.belnetia.xunfish.ui.activity.LoginActivity;
import com.belnetia.xunfish.ui.activity.OneTouchActivity;
import com.belnetia.xunfish.ui.adapter.WinningRecordAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.L;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.util.ToastUtil;
import com.belnetia.xunfish.util.WinngRecordLoader;

import android.support.v4.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinningRecordFragment extends BaseTitleFragment implements SwipeRefreshLayout.OnRefreshListener{

    public WinningRecordFragment() {
        this.mWinningRecordInfolist = new ArrayList<WinningRecordInfo>();
        this.page = 0;
        this.isRefreshing = false;
        this.PersonalWinListener = new Response.Listener<String>() {

            public void onResponse(String response) {
                L.i("阿飞接受的结果为", response);
                // The reply can arrive after the fragment is detached; getActivity() and the views
                // are only used while it is added.
                if(WinningRecordFragment.this.isAdded()) {
                    // Clears the spinner before any early return below, so an empty or failed
                    // reply never leaves it running.
                    if(WinningRecordFragment.this.isRefreshing) {
                        WinningRecordFragment.this.isRefreshing = false;
                        WinningRecordFragment.this.mRefreshLayout.setRefreshing(WinningRecordFragment.this.isRefreshing);
                    }

                    if(TextUtils.isEmpty(response)) {
                        return;
                    }

                    // Parses the whole reply as one WinningRecordInfo; the record list for the
                    // page comes from its getWinPrizeList(), so the same type serves as envelope
                    // and item.
                    WinningRecordInfo info = (WinningRecordInfo)WinningRecordFragment.this.gson.fromJson(response, WinningRecordInfo.class);
                    if(info == null) {
                        return;
                    }

                    if(!TextUtils.isEmpty(info.getErrFlag())) {
                        if(info.getErrFlag().equals("0")) {
                            if(info.getErrCode().equals("-11")) {
                                Intent loginIntent = new Intent("com.belnetia.xunfish.DoLogin");
                                loginIntent.setClass(WinningRecordFragment.this.getActivity(), LoginActivity.class);
                                WinningRecordFragment.this.startActivity(loginIntent);
                            } else if(info.getErrCode().equals("-10")) {
                                Intent oneTouchIntent = new Intent();
                                oneTouchIntent.setClass(WinningRecordFragment.this.getActivity(), OneTouchActivity.class);
                                WinningRecordFragment.this.startActivity(oneTouchIntent);
                            }
                        }
                    }

                    // Falls through from the redirect above, so that for -11 or -10 nothing is
                    // shown here once the login or one-touch screen has been started. getErrCode()
                    // is read without a null check, so a reply that lacks errCode throws here.
                    if(info.getErrCode().equals("-11") || info.getErrCode().equals("-10")) {
                        return;
                    }

                    List<WinningRecordInfo> winList;
                    // A reply is treated as good only when errMsg is non-empty. Any other reply
                    // longer than 100 characters brings up a data-error toast, and shorter ones
                    // are dropped without a message.
                    if(info != null && !TextUtils.isEmpty(info.getErrMsg())) {
                        WinningRecordFragment.this.winningRecordInfo = info;
                        winList = WinningRecordFragment.this.winningRecordInfo.getWinPrizeList();
                        String winCount;
                        if(winList.size() <= 0) {
                            WinningRecordFragment.this.tv_win_record_null.setVisibility(View.VISIBLE);
                            // The empty-state text leads to the awards hall and finishes the
                            // current activity, so the back button does not return to this empty
                            // screen.
                            WinningRecordFragment.this.tv_win_record_null.setOnClickListener(WinningRecordFragment.this.WinngListener);
                            winCount = WinningRecordFragment.this.winningRecordInfo.getWinCount();
                            if(!TextUtils.isEmpty(winCount)) {
                                L.i("哈哈哈", "低调了");
                                Toast.makeText(WinningRecordFragment.this.getActivity(), winCount, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Rows are appended to the existing list, not swapped in. Because
                            // onRefresh resets page to 0 without clearing the list, a
                            // pull-to-refresh adds page 0 again after the rows already shown.
                            WinningRecordFragment.this.mWinningRecordInfolist.addAll(winList);
                            // A new adapter and a new loader are built on every non-empty reply,
                            // so a loader made before this point keeps pointing at the old
                            // adapter.
                            WinningRecordFragment.this.mWinningRecordAdapter = new WinningRecordAdapter(WinningRecordFragment.this.getActivity(), WinningRecordFragment.this.mWinningRecordInfolist);
                            WinningRecordFragment.this.mlv_winning_addess.setAdapter(WinningRecordFragment.this.mWinningRecordAdapter);
                            winCount = WinningRecordFragment.this.winningRecordInfo.getWinCount();
                            if(!TextUtils.isEmpty(winCount)) {
                                L.i("哈哈哈", "哭X了");
                                Toast.makeText(WinningRecordFragment.this.getActivity(), winCount, Toast.LENGTH_SHORT).show();
                            }

                            WinningRecordFragment.this.loader = new WinngRecordLoader(WinningRecordFragment.this.mlv_winning_addess, WinningRecordFragment.this.mWinningRecordAdapter, WinningRecordFragment.this.onCompletedListener);
                        }

                    } else {
                        if(response.length() > 100) {
                            ToastUtil.showToastShort((String)"接口数据出错");
                            return;
                        }
                    }
                }
            }
        };
        this.WinngListener = new View.OnClickListener() {

            public void onClick(View v) {
                Intent hallIntent = new Intent();
                hallIntent.setClass(WinningRecordFragment.this.getActivity(), AwardsHallActivity.class);
                WinningRecordFragment.this.getActivity().startActivity(hallIntent);
                WinningRecordFragment.this.getActivity().finish();
            }
        };
        this.onCompletedListener = new WinngRecordLoader.OnCompletedListener() {

            public void onCompleted(List<WinningRecordInfo> refreshedList) {
                // A null list means no further page came back; the adapter is notified and the
                // current rows are kept. A non-null list replaces the rows, and
                // notifyDataSetChanged runs before that replacement.
                WinningRecordFragment.this.mWinningRecordAdapter.notifyDataSetChanged();
                if(refreshedList == null) {
                    ToastUtil.showToastShort("已经到最后了");
                } else {
                    // Contents are copied into the list the adapter already holds, not a new list,
                    // so that the adapter keeps seeing the same instance.
                    WinningRecordFragment.this.mWinningRecordInfolist.clear();
                    WinningRecordFragment.this.mWinningRecordInfolist.addAll(refreshedList);
                }

            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // init must run before PersonalWIn, which uses mRefreshLayout from the view that has just
        // been inflated.
        this.rootView = inflater.inflate(R.layout.winnig_record_fragment, container, false);
        this.init();
        this.PersonalWIn();
        return this.rootView;
    }

    private View rootView;
    private ImageView iv_winning_return;
    TextView tv_win_record_null;
    WinningRecordInfo winningRecordInfo;
    List<WinningRecordInfo> mWinningRecordInfolist;
    int page;
    public SwipeRefreshLayout mRefreshLayout;
    public boolean isRefreshing;
    WinningRecordAdapter mWinningRecordAdapter;
    public Response.Listener<String> PersonalWinListener;
    public View.OnClickListener WinngListener;
    WinngRecordLoader loader;
    public WinngRecordLoader.OnCompletedListener onCompletedListener;
    boolean isLoadFinished;

    public void init() {
        this.iv_winning_return = (ImageView)this.rootView.findViewById(R.id.iv_winning_return);
        this.tv_win_record_null = (TextView)this.rootView.findViewById(R.id.tv_win_record_null);
        this.mRefreshLayout = (SwipeRefreshLayout)this.rootView.findViewById(R.id.refreshlayout);
        this.mRefreshLayout.setOnRefreshListener(this);
        this.mRefreshLayout.setColorSchemeResources(new int[]{R.color.holo_light_blue, R.color.holo_green, R.color.holo_pink, R.color.holo_colored});
        this.mRefreshLayout.setRefreshing(false);
        this.mlv_winning_addess = (ListView)this.rootView.findViewById(R.id.mlv_winning_addess);

        this.iv_winning_return.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                WinningRecordFragment.this.getActivity().finish();
            }
        });
    }

    public void onRefresh() {
        // Ignores a pull that comes while a request is running, so two page-0 requests never
        // overlap.
        if(!this.isRefreshing) {
            this.page = 0;
            this.PersonalWIn();
        }
    }

    /**
     * Does nothing until the first non-empty reply has created the loader. The page counter goes
     * up before the request is sent, so with three pages already loaded (0–2) the next call asks
     * for page 3.
     */
    final void loadMoreData() {
        if(this.loader == null) {
            return;
        }

        ++this.page;
        if(this.mWinningRecordAdapter != null) {
            // Status 2 is given to the adapter's footer before the load starts.
            this.mWinningRecordAdapter.setFooterViewStatus(2);
        }

        this.loader.startLoading(this.page, this.mWinningRecordInfolist);
    }

    public void PersonalWIn() {
        // Set before sending, so that onRefresh rejects repeats until PersonalWinListener clears
        // the flag.
        this.isRefreshing = true;
        this.mRefreshLayout.setRefreshing(this.isRefreshing);
        String uid = SharePreferenceUtil.getInstance(this.getActivity()).getUserId();
        String session_id = SharePreferenceUtil.getInstance(this.getActivity()).getSessionId();
        String url = "https://www.shop.example/index.php/api/Buy/personalWinRecord";
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("session_id", session_id);
        // The page is sent as its decimal string, with 0 for the first page.
        params.put("page", this.page + "");
        // The first argument 1 is passed to StringParamsRequest as is; the error path goes to
        // errorListener, which never touches isRefreshing here.
        StringParamsRequest request = new StringParamsRequest(1, url, this.PersonalWinListener, this.errorListener, params);
        request.setRetryPolicy(this.getRetryPolicy());
        // The fragment is given along with the request, which ties it to this fragment in
        // RequestManager.
        RequestManager.getInstance().addRequest(request, this);
    }

    ListView mlv_winning_addess;
}
