/*
 * Shows the detail of one draw period (identified by nper_id) and the list of purchase records for
 * it, either for the signed-in user or for another user. onCreate reads the arguments.
 * onCreateView inflates the layout once, binds the views in init and fires one of two POST
 * requests depending on type. Both requests share LndianaDetaileListener, which parses the JSON
 * into the fields below, fills the list through LndianaLvAdapter and sets the header labels.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.model.OrderInfo;
import com.belnetia.xunfish.ui.adapter.LndianaLvAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.util.TimeToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 夺宝详情
 */
public class LndianaDetailFragment extends BaseTitleFragment {

    /**
     * Inflated once and cached, so that recreating the view does not rebind the views or repeat
     * the network request.
     */
    private View rootView;//根布局
    private ImageView iv_lndiana_detail_return;

    TextView tv_lndiana_detail_number;//夺宝幸运号码
    TextView tv_lndiana_detail_time;//开奖时间
    TextView tv_lndiana_detail_nper;//最新夺宝期数
    TextView tv_lndiana_detail_name;
    TextView tv_lndiana_involved;//参与人次
    ListView lv_lndiana_detail;
    CommodityInfos commodityInfos;//中奖信息
    LndianaLvAdapter mLndianaLvAdapter;
    List<OrderInfo> orderInfoList;//购买夺宝记录
    /**
     * Taken from the "nper_id" argument; it is sent with both requests and passed on to the list
     * adapter.
     */
    String nper_id;//商品期数
    String total_num;//本商品参与人次数
    /**
     * "0" selects the signed-in user's records and "1" selects another user's; any other value
     * leaves the view empty because no request is sent.
     */
    String type;
    /**
     * Used only by OtherLndianaDetail; PersonalLndianaDetail reads the stored user id instead.
     */
    private String Uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them nper_id, type and Uid stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            nper_id = bundle.getString("nper_id");
            type = bundle.getString("type");
            Uid = bundle.getString("uid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request fires only on the first inflation; later calls return the same populated
        // view.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.lndiana_detail_fragment, container, false);
            init();
            if (type.equals("0")) {
                PersonalLndianaDetail();
            } else if (type.equals("1")) {
                OtherLndianaDetail();
            }
        }
        // A cached view may still be attached to the container it had before, and adding a child
        // that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    public void init() {
        //返回
        iv_lndiana_detail_return = (ImageView) rootView.findViewById(R.id.iv_lndiana_detail_return);
        //幸运号码
        tv_lndiana_detail_number = (TextView) rootView.findViewById(R.id.tv_lndiana_detail_number);
        //开奖时间
        tv_lndiana_detail_time = (TextView) rootView.findViewById(R.id.tv_lndiana_detail_time);
        //商品期数
        tv_lndiana_detail_nper = (TextView) rootView.findViewById(R.id.tv_lndiana_detail_nper);
        //名字
        tv_lndiana_detail_name = (TextView) rootView.findViewById(R.id.tv_lndiana_detail_name);
        //本产品参与人数
        tv_lndiana_involved = (TextView) rootView.findViewById(R.id.tv_lndiana_involved);
        //夺宝列表
        lv_lndiana_detail = (ListView) rootView.findViewById(R.id.lv_lndiana_detail);

        // The listener switches on the view id, so only this back button reacts to it.
        iv_lndiana_detail_return.setOnClickListener(LndianaClistener);
    }

    //夺宝详情按钮监听器
    public View.OnClickListener LndianaClistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_lndiana_detail_return:
                    // Returns the way the system back key would, which closes this fragment when
                    // it was added to the back stack.
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    //个人夺宝详情
    public void PersonalLndianaDetail() {
        createProgressDialog(getResources().getString(R.string.general_load), false);
        // The personal request authenticates with the session id and user id saved in preferences
        // rather than the arguments; this local Uid hides the field.
        String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
        String Uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
        String url = "https://www.shop.example/index.php/api/Buy/personIndianaDetails";
        Map<String, String> params = new HashMap<>();
        params.put("session_id", session_id);
        params.put("uid", Uid);
        params.put("nper_id", nper_id);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LndianaDetaileListener, errorListener, params);
        // Both requests use the retry policy supplied by the base class.
        request.setRetryPolicy(getRetryPolicy());
        // The request is tagged with this fragment so the manager can associate it with it.
        RequestManager.getInstance().addRequest(request, this);
    }

    //其他人夺宝详情
    public void OtherLndianaDetail() {
        createProgressDialog(getResources().getString(R.string.general_load), false);
        // No session id is sent here, only the target user's id from the arguments and the period.
        String url = "http://www.shop.example/index.php/api/Buy/otherIndianaDetails";
        Map<String, String> params = new HashMap<>();
        params.put("uid", Uid);
        params.put("nper_id", nper_id);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, LndianaDetaileListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    //夺宝详情响应处理
    public Response.Listener<String> LndianaDetaileListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
            // Any code other than "200" just dismisses the loading dialog and leaves the labels
            // and list as they were.
            if (JsonStateUtil.getJsonCode(s).equals("200")) {//成功
                destroyProgressDialog();
                commodityInfos = JsonStateUtil.getJSONArraryLndianaDetail(s);
                orderInfoList = JsonStateUtil.getJSONArraryOrderInfo(s);
                total_num = JsonStateUtil.getJsonTotalNum(s);
                // type and nper_id go to the adapter so that each row can tell which kind of
                // detail it belongs to.
                mLndianaLvAdapter = new LndianaLvAdapter(orderInfoList, getActivity(), addFragmentCallBack, type, nper_id);
                lv_lndiana_detail.setAdapter(mLndianaLvAdapter);
                mLndianaLvAdapter.notifyDataSetChanged();

                tv_lndiana_detail_name.setText(commodityInfos.name);
                // Statuses "1" and "2" hide both the lucky number and the draw time; every other
                // status shows whichever of the two is non-empty.
                if (commodityInfos.status.equals("1") || commodityInfos.status.equals("2")) {
                    tv_lndiana_detail_time.setVisibility(View.GONE);
                    tv_lndiana_detail_number.setVisibility(View.GONE);
                } else {
                    TimeToString tts = new TimeToString();
                    if (commodityInfos.luck_num.equals("")) {
                        tv_lndiana_detail_number.setVisibility(View.GONE);
                    } else {
                        // luck_num is parsed as an integer and combined with Common.WINNUM before
                        // display, so a server value of "12" is not shown as plain 12.
                        tv_lndiana_detail_number.setText(getString(R.string.personal_lndiana_luck_number, (Common.WINNUM + Integer.valueOf(commodityInfos.luck_num)) + ""));
                    }
                    if (commodityInfos.open_time.equals("")) {
                        tv_lndiana_detail_time.setVisibility(View.GONE);
                    } else {
                        // open_time is parsed as a long and formatted by TimeToString.getStrTime.
                        tv_lndiana_detail_time.setText(getString(R.string.commodity_win_time, tts.getStrTime(Long.valueOf(commodityInfos.open_time))));
                    }
                }
                // The period number is shown combined with Common.NPERNUM in the same way as the
                // lucky number.
                tv_lndiana_detail_nper.setText(getString(R.string.newest_no, Integer.valueOf(Common.NPERNUM + Integer.valueOf(commodityInfos.nper_id))));
                // total_num is shown exactly as it came from the response.
                tv_lndiana_involved.setText(getString(R.string.personal_lndiana_involve, total_num));
            } else {//失败
                destroyProgressDialog();
            }
        }
    };

}
