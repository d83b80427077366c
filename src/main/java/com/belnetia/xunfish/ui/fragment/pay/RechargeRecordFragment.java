/*
 * Shows the signed-in user's recharge history in a list under a pull-to-refresh layout. The first
 * onCreateView builds the title frame and content, calls init and starts the first request; later
 * calls reuse the cached rootView. rechargeRecord posts the session and user ids, and
 * RecordListener or the inline error listener clears the refresh state when the answer arrives.
 * isRefreshing is shared by the request, both listeners and onRefresh so only one request runs at
 * a time, and onDestroy cancels whatever is still pending.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.RechargeRcrodInfo;
import com.belnetia.xunfish.ui.adapter.RechargeRecordAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录（“我的”-充值记录，MeType.RECHARGER）：向 Order/rechargeRecord 取本人的充值记录，下拉刷新
 */
public class RechargeRecordFragment extends BaseTitleFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Frame returned by the base class's onCreateView; view below is the content layout placed
     * inside it by setContentLayout.
     */
    private View rootView;
    private View view;
    SwipeRefreshLayout mRefreshLayout;
    ListView lv_recharge_record;
    TextView tv_recharge_record_null;
    /**
     * Set before each request and cleared on success or error; onRefresh checks it to skip
     * overlapping requests.
     */
    boolean isRefreshing = false;
    List<RechargeRcrodInfo> dataList = new ArrayList<RechargeRcrodInfo>();
    RechargeRecordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first creation loads data; a recreated view keeps its old list until the user
        // pulls to refresh.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.recharge_record_fragment, container, false);
            setTitleContent(TitleType.IMAGEVIEW).setTitleText(getResources().getString(R.string.me_recharge_record)).setContentLayout(view);
            init();
            rechargeRecord();
        }
        // The cached rootView may still be attached to its old container, and Android refuses to
        // add a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshlayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.holo_light_blue, R.color.holo_green, R.color.holo_pink, R.color.holo_colored);
        lv_recharge_record = (ListView) view.findViewById(R.id.lv_recharge_record);
        tv_recharge_record_null = (TextView) view.findViewById(R.id.tv_recharge_record_null);
    }

    /**
     * 请求充值记录：info.recharge_info[] 中每项 {price, pay_time, plat_form, pay_status}
     */
    public void rechargeRecord() {
        isRefreshing = true;
        // Shows the spinner for the first automatic load too, not only for pulls by the user.
        mRefreshLayout.setRefreshing(isRefreshing);
        Map<String, String> params = new HashMap<String, String>();
        params.put("session_id", SharePreferenceUtil.getInstance(getActivity()).getSessionId());
        params.put("uid", SharePreferenceUtil.getInstance(getActivity()).getUserId());
        // The error path clears the spinner and isRefreshing first, then passes the error on to
        // the base class's errorListener.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, HttpInterfaces.CHARGERECORD, RecordListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isRefreshing = false;
                mRefreshLayout.setRefreshing(isRefreshing);
                errorListener.onErrorResponse(error);
            }
        }, params);
        request.setRetryPolicy(getRetryPolicy());
        // Tagged with this fragment so cancelAll(this) in onDestroy can drop it.
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> RecordListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String json) {
            isRefreshing = false;
            mRefreshLayout.setRefreshing(isRefreshing);
            // Only a "200" code replaces the list; any other code shows the server's message and
            // leaves the old list on screen.
            if (JsonStateUtil.getJsonCode(json).equals("200")) {
                dataList = JsonStateUtil.getJSONArraryRechargeRecord(json);
                // A new adapter is built on each success rather than updating the old one.
                adapter = new RechargeRecordAdapter(dataList, getActivity());
                lv_recharge_record.setAdapter(adapter);
                // The empty-state text shows only when the server returns no records, for example
                // a new account.
                tv_recharge_record_null.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                showMsg(JsonStateUtil.getJsonComMsg(json));
            }
        }
    };

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout calls this on every pull; while a request is still running the pull
        // is ignored.
        if (!isRefreshing) {
            rechargeRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their listeners do not touch this fragment's views after it
        // is destroyed.
        RequestManager.getInstance().cancelAll(this);
    }
}
