/*
 * Shows the goods of one category, or of the ten-yuan zone, in a list, and lets the user put every
 * listed item in the cart with one tap. onCreate reads the arguments. onCreateView builds the view
 * once and fires the query that type selects. SearchListener then replaces searchInfosList and
 * rebinds the adapter. The "all" click reads that same list: with no session id it saves each item
 * to the local SQLite store, otherwise it posts them together as a JSON cart_info, and
 * AllAddCartListener reports the server's reply.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.adapter.CommoditySearchAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralFragment extends BaseTitleFragment {
    private View rootView;
    /**
     * Shared by the response listener, which replaces it, and the click listener, which reads it;
     * it stays empty until the first successful response.
     */
    List<CommoditySearchInfo> searchInfosList = new ArrayList<CommoditySearchInfo>();

    ListView mlv_general_list;
    CommoditySearchAdapter mCommoditySearchAdapter;
    private String cate_id;
    private String SearchName;
    String type;
    private ImageView iv_general_return;
    private TextView tv_general_name;
    TextView tv_general_commodity;
    private TextView tv_general_all;
    /**
     * Local cart store, used only when the user has no session id.
     */
    RecordSQLiteOpenHelper goodspenHelper;


    public GeneralFragment() {
    }

    public JsonArrary jsonArrary = new JsonArrary(getActivity());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are expected to carry "title" for the heading, "cate_id" for the category
        // query, and "type" to pick which query runs.
        Bundle arg = getArguments();
        if (arg != null) {
            SearchName = arg.getString("title");
            cate_id = arg.getString("cate_id");
            type = arg.getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is kept in a field, so a recreated view reuses it without inflating
        // again or re-running the network query.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.general_fragment, container, false);
            init();
            goodspenHelper = new RecordSQLiteOpenHelper(getActivity());
            // type "0" runs the category query and "1" runs the ten-yuan query; any other value
            // leaves the list empty.
            if (type.equals("0")) {
                ClassSearch(cate_id);
            } else if (type.equals("1")) {
                TenSearch();
            }
        }
        // A View can have only one parent, so the cached root is detached from its previous
        // container before it is returned for reattachment.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);

        }
        return rootView;
    }

    public void init() {
        mlv_general_list = (ListView) rootView.findViewById(R.id.mlv_general_list);
        iv_general_return = (ImageView) rootView.findViewById(R.id.iv_general_return);
        tv_general_name = (TextView) rootView.findViewById(R.id.tv_general_name);
        tv_general_commodity = (TextView) rootView.findViewById(R.id.tv_general_commodity);
        tv_general_all = (TextView) rootView.findViewById(R.id.tv_general_all);
        // SearchName comes from the "title" argument that onCreate read, so init must run after
        // onCreate.
        tv_general_name.setText(SearchName);
        iv_general_return.setOnClickListener(Generallistener);
        tv_general_all.setOnClickListener(Generallistener);
    }

    //分类查询
    public void ClassSearch(String title) {
        String url = "http://www.shop.example/index.php/api/Goods/cateGoods";
        Map<String, String> mParams = new HashMap<String, String>();
        // The method's title parameter carries the category id, which is sent as cate_id.
        mParams.put("cate_id", title);
        StringParamsRequest mRequest = new StringParamsRequest(Request.Method.POST,
                url, SearchListener, errorListener, mParams);
        mRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(mRequest, this);
    }

    //10元专区
    public void TenSearch() {
        String url = "http://www.shop.example/index.php/api/Goods/tenGoods";
        // This query sends no parameters; the endpoint alone selects the goods.
        Map<String, String> mParams = new HashMap<String, String>();
        StringParamsRequest mRequest = new StringParamsRequest(Request.Method.POST,
                url, SearchListener, errorListener, mParams);
        mRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(mRequest, this);
    }

    //商品请求
    public Response.Listener<String> SearchListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            // The status code is compared as a string; any code other than "200" shows the count
            // as zero plus the server's message.
            if(JsonStateUtil.getJsonCode(response).equals("200")){
                // The parsed list replaces the old one, so a later "all" tap adds exactly what is
                // now shown.
                searchInfosList = JsonStateUtil.getJSONArrarySearchInfo(response);
                if (searchInfosList.size()>0) {
                    tv_general_commodity.setText(getActivity().getString(R.string.general_total,searchInfosList.size()));
                }else {
                    tv_general_commodity.setText(getActivity().getString(R.string.general_total,0));
                }

                // A fresh adapter is built for each response instead of updating the old one's
                // data.
                mCommoditySearchAdapter = new CommoditySearchAdapter(searchInfosList, getActivity(), addFragmentCallBack,type);

                mlv_general_list.setAdapter(mCommoditySearchAdapter);
                mCommoditySearchAdapter.notifyDataSetChanged();
            }else{
                tv_general_commodity.setText(getActivity().getString(R.string.general_total, 0));
                showMsg(JsonStateUtil.getJsonComMsg(response));
            }
        }
    };

    public View.OnClickListener Generallistener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_general_return:
                    getActivity().onBackPressed();
                    break;
                case R.id.tv_general_all:
                    String sessionid = SharePreferenceUtil.getInstance(getActivity()).getSessionId();//获取用户的sessionid
                    String uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
                    // An empty list means nothing has loaded or the category has no goods, and
                    // both cases show the same message.
                    if (searchInfosList.size() > 0) {
                        // An empty session id is taken to mean the user is not logged in, so items
                        // go to the local database instead of the server.
                        if (sessionid.equals("")) {
                            for (int i = 0; i < searchInfosList.size(); i++) {
                                CommoditySearchInfo cominfo = searchInfosList.get(i);
                                DetailedInfo detailedInfo = new DetailedInfo();
                                detailedInfo.setNper_id(cominfo.nper_id);
                                detailedInfo.setSum_times(cominfo.sum_times);
                                detailedInfo.setMin_times(cominfo.min_times);
                                detailedInfo.setName(cominfo.name);
                                // Remaining count is total slots minus participants, for example
                                // sum_times "100" and participant_num "30" give "70". Both strings
                                // are parsed as integers.
                                String num = String.valueOf(Integer.valueOf(cominfo.sum_times) - Integer.valueOf(cominfo.participant_num));
                                detailedInfo.setNum(num);
                                detailedInfo.setImage_src(cominfo.image_src);
                                detailedInfo.setUnit_price(cominfo.unit_price);
                                detailedInfo.setRemain_num(cominfo.remain_num);
                                detailedInfo.setDeposer_type(cominfo.deposer_type);
                                // The quantity saved locally is the item's minimum purchase count,
                                // matching the "num" sent in the logged-in branch.
                                detailedInfo.setDetailedComnum(Integer.valueOf(cominfo.min_times));
                                goodspenHelper.save(detailedInfo);
                                showMsg("加入购物车成功！");
                            }
                        } else {//登录过后

                            try {
                                //JsonArray
                                JSONArray jsonArray = new JSONArray();
                                for (int i = 0; i < searchInfosList.size(); i++) {
                                    CommoditySearchInfo cominfo = searchInfosList.get(i);
                                    //JsonObject
                                    JSONObject detailedcom = new JSONObject();
                                    detailedcom.put("nper_id", cominfo.nper_id);
                                    // Each entry carries only the period id and a quantity equal
                                    // to min_times. The server fills in the other item details.
                                    detailedcom.put("num", cominfo.min_times);

                                    jsonArray.put(detailedcom);
                                }
                                //JsonArray转成String cart_info
                                String cart_info = jsonArray.toString();
                                // cart_info is the array as text, such as
                                // [{"nper_id":"5","num":"1"}] for a single item.
                                AlladdCart(uid, sessionid, cart_info);

                            } catch (JSONException e) {
                                // A JSON failure is only logged, so no request is sent and the
                                // user sees no message.
                                e.printStackTrace();
                            }

                        }

                    } else {
                        showMsg("该分类下没有商品！");
                    }
                    break;
            }
        }
    };

    //多个商品 加入购物车 登录过后
    public void AlladdCart(String uid, String session_id, String cart_info) {
        //调用多个商品加入购物车接口
        String url = "https://www.shop.example/index.php/api/Cart/allAddCart";
        // uid and session_id both come from SharePreferenceUtil in the click handler, and
        // cart_info is the JSON array text built there.
        Map<String, String> mParams = new HashMap<String, String>();
        mParams.put("uid", uid);
        mParams.put("session_id", session_id);
        mParams.put("cart_info", cart_info);

        StringParamsRequest mRequest = new StringParamsRequest(Request.Method.POST,
                url, AllAddCartListener, errorListener, mParams);
        mRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(mRequest, this);
    }

    public Response.Listener<String> AllAddCartListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            // Success is shown with showMsg, while a failure shows the server's message as a short
            // Toast.
            if(JsonStateUtil.getJsonCode(response).equals("200")){
                showMsg("加入购物车成功！");
            }else {
                Toast.makeText(getActivity(), JsonStateUtil.getJsonComMsg(response), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
