/*
 * Shows the shopping cart as a list: it is read from a local SQLite table when the stored session
 * id is empty, and fetched from the cart API otherwise. The selected-count, item-count and
 * total-price labels and the empty-cart panel are kept in step with that list. onCreateView
 * inflates and loads the view once, onShow reloads the cart each time the page appears, and onHide
 * leaves edit mode. The cart-list, delete and confirm-order calls post uid and session_id through
 * Volley. Their responses and the click handling go to the DetailedListFragment$N classes, which
 * read and write this class's fields through the static access methods at the end.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.util.SharePreferenceUtil;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailedListFragment extends BaseLifeCycleFragment {
    /**
     * 用于触发热加载信息
     */
    public static transient volatile IncrementalChange $change;
    private Button btn_detailed_settlement, btn_detailed_delete;
    LinearLayout ll_detailed_shopping, ll_detailed_delete;
    private RelativeLayout rl_detailed_list, rl_detail_pass;
    TextView tv_detail_delete, tv_detailed_num, tv_detailed_total, tv_detailed_balance;
    ListView listView;
    DetailedInfoAdapter mDetailedInfoAdapter;
    private View rootView;
    CheckBox cb_detail_all;
    /**
     * Number of rows currently ticked; the listener classes change it through access$902,
     * access$908 and access$910, onHide resets it to 0, and dataChanged shows it.
     */
    int checkNum;
    private int COMMODITY_LOGIN = 0;
    StringBuilder cart_id;
    StringBuilder cart_id_delete;

    /**
     * The list the adapter is built on; the offline branch of ShoppingCart replaces the reference
     * outright, and access$202 lets the response listeners replace it too.
     */
    List<DetailedInfo> detailedInfoList = new ArrayList<>();
    List<DetailedInfo> list_delete = new ArrayList<>();
    RecordSQLiteOpenHelper goodspenHelper;
    String session_id;
    /**
     * True while the cart is in edit (delete) mode; the click listener switches it through
     * access$302 and onHide switches it back.
     */
    boolean isRight = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is cached, so views are bound and the first load runs only on the first call;
        // later calls hand back the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.detailedlist_fragment, container, false);

            // init must run before ShoppingCart because loading writes to the bound views, and
            // goodspenHelper must exist before it because the offline branch reads from it.
            init();
            /** 购物车数据处理 */
            session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
            goodspenHelper = new RecordSQLiteOpenHelper(getActivity());
            ShoppingCart();
        }
        //在Android中，一个View只能有一个parent,如果要移除rootView就必须先从一个View中删除他的parent
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        btn_detailed_settlement = (Button) rootView.findViewById(R.id.btn_detailed_settlement);//结算
        btn_detailed_delete = (Button) rootView.findViewById(R.id.btn_detailed_delete);//删除
        ll_detailed_shopping = (LinearLayout) rootView.findViewById(R.id.ll_detailed_shopping);
        ll_detailed_delete = (LinearLayout) rootView.findViewById(R.id.ll_detailed_delete);
        rl_detailed_list = (RelativeLayout) rootView.findViewById(R.id.rl_detailed_list);
        rl_detail_pass = (RelativeLayout) rootView.findViewById(R.id.rl_detail_pass);
        tv_detail_delete = (TextView) rootView.findViewById(R.id.tv_detail_delete);//编辑
        tv_detailed_num = (TextView) rootView.findViewById(R.id.tv_detailed_num);//选中几项
        tv_detailed_total = (TextView) rootView.findViewById(R.id.tv_detailed_total);//商品总数
        tv_detailed_balance = (TextView) rootView.findViewById(R.id.tv_detailed_balance);//总价进行结算
        listView = (ListView) rootView.findViewById(R.id.lv_detailed_view);
        cb_detail_all = (CheckBox) rootView.findViewById(R.id.cb_detail_allcommodity);

        btn_detailed_settlement.setOnClickListener(detailListener);
        tv_detail_delete.setOnClickListener(detailListener);
        btn_detailed_delete.setOnClickListener(detailListener);
        cb_detail_all.setOnClickListener(detailListener);
    }

    /**
     * Instance field initializers run when the fragment is constructed, so this listener already
     * exists when init attaches it even though it is declared below init.
     */
    public android.view.View.OnClickListener detailListener = new DetailedListFragment$1(this);

    /**
     * 确认订单
     **/
    public void ConfirmOrder(String cart_id) {
        // The progress dialog is opened before the request is queued.
        createProgressDialog(getResources().getString(R.string.general_load));
        // The session id and uid are read fresh from preferences here instead of using the
        // session_id field.
        String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
        String uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
        String confirmOrderurl = "https://www.shop.example/index.php/api/Order/confirmOrder";
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("cart_id", cart_id);
        params.put("session_id", session_id);

        // Success is handled by DetailedListFragment$3, while errors go to errorListener, which
        // the same requests in this class also use.
        StringParamsRequest req = new StringParamsRequest(Request.Method.POST, confirmOrderurl, new DetailedListFragment$3(this), errorListener, params);
        //设置VOLLEY超时时间
        req.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(req, this);
    }

    //删除购物车订单
    public Response.Listener<String> DeleteCartListener = new DetailedListFragment$2(this);

    /**
     * 删除购物车订单
     **/
    public void DeleteOrder(String cart_id) {
        createProgressDialog(getResources().getString(R.string.general_load));
        String DeleteOrderurl = "https://www.shop.example/index.php/api/Cart/deleteCart";
        Map<String, String> params = new HashMap<String, String>();
        // session_id here is the field, i.e. the value last stored by ShoppingCart or by a
        // listener through access$002, not a fresh read.
        params.put("uid", UId);
        params.put("cart_id", cart_id);
        params.put("session_id", session_id);

        StringParamsRequest req = new StringParamsRequest(Request.Method.POST, DeleteOrderurl, DeleteCartListener, errorListener, params);
        //设置VOLLEY超时时间
        req.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(req, this);
    }

    //改变时调用此方法，即可更新
    final void dataChanged() {
        // Redraws the rows from the adapter's data and rewrites the selected-count label from
        // checkNum, so checkNum must already be updated before this is called.
        mDetailedInfoAdapter.notifyDataSetChanged();
        tv_detailed_num.setText("已选中" + checkNum + "项");
    }

    /**
     * 加载购物车列表，未登录时读取本地数据
     **/
    public void ShoppingCart() {
        // Re-reading the session id on every load lets a login or logout between page shows switch
        // the cart between the local and the server source; getSessionId must return non-null, as
        // equals is called on it.
        session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
        // An empty session id loads the cart from SQLite. Otherwise the cart is fetched from the
        // server, and the list is filled in asynchronously by DetailedListFragment$5.
        if (session_id.equals("")) {
            // Clearing the pending-delete list here keeps rows from a previous load from being
            // deleted.
            list_delete.clear();
            detailedInfoList = goodspenHelper.getScrollData();// 获取数据库中的数据
            if (detailedInfoList.size() > 0) {
                mDetailedInfoAdapter = new DetailedInfoAdapter(detailedInfoList, getActivity(), addFragmentCallBack);
                // 数量改变时由 DetailedListFragment$4 重算合计
                mDetailedInfoAdapter.SetOnSetHolderClickListener(new DetailedListFragment$4(this));
                listView.setAdapter(mDetailedInfoAdapter);
                mDetailedInfoAdapter.notifyDataSetChanged();
                // The total label shows the number of cart rows, not the sum of their quantities.
                tv_detailed_total.setText(getResources().getString(R.string.detailed_total, detailedInfoList.size()));
                // Reached only with a non-empty list, so CartIsNull takes its first branch and
                // fills in the price total.
                CartIsNull();
            } else {
                // With no local rows only the empty-cart panel is shown; any earlier adapter is
                // left on the hidden list.
                ll_detailed_shopping.setVisibility(View.GONE);
                tv_detail_delete.setVisibility(View.GONE);
                rl_detailed_list.setVisibility(View.GONE);
                rl_detail_pass.setVisibility(View.VISIBLE);
            }
        } else {
            ListCart(session_id);
        }
    }

    public void CartIsNull() {
        // Sums unit price times quantity over all rows; e.g. prices 2.50 x 2 and 1.00 x 3 give 5.0
        // + 3.0 = 8.0 shown through detailed_balance, and an empty list instead hides the list,
        // the bottom bar and the edit label and shows the empty panel.
        if (detailedInfoList.size() > 0) {
            float detailed_total = 0.00f;
            for (int i = 0; i < detailedInfoList.size(); i++) {
                float detaileniaodNumber = detailedInfoList.get(i).detailedComnum;
                // Float.valueOf throws NumberFormatException if unit_price is not a number, which
                // would abort the whole total.
                detailed_total += Float.valueOf(detailedInfoList.get(i).unit_price) * detaileniaodNumber;
            }
            tv_detailed_balance.setText(getResources().getString(R.string.detailed_balance, detailed_total));
            ll_detailed_shopping.setVisibility(View.VISIBLE);
            rl_detailed_list.setVisibility(View.VISIBLE);
            tv_detail_delete.setVisibility(View.VISIBLE);
            rl_detail_pass.setVisibility(View.GONE);
        } else {
            ll_detailed_shopping.setVisibility(View.GONE);
            tv_detail_delete.setVisibility(View.GONE);
            rl_detailed_list.setVisibility(View.GONE);
            rl_detail_pass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通过网络购物车订单
     **/
    public Response.Listener<String> ListCartListener = new DetailedListFragment$5(this);

    /**
     * 获取网络购物车列表
     **/
    public void ListCart(String session_id) {
        String Uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
        String cartListurl = "https://www.shop.example/index.php/api/Cart/cartList";
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", Uid);
        params.put("session_id", session_id);

        StringParamsRequest req = new StringParamsRequest(Request.Method.POST, cartListurl, ListCartListener, errorListener, params);
        //设置VOLLEY超时时间
        req.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(req, this);
    }

    /**
     * 界面显示时自动刷新购物车
     */
    @Override
    public void onShow() {
        /**
         * 购物车数据处理
         */
        ShoppingCart();
    }

    @Override
    public void onHide() {
        if (isRight) {
            tv_detail_delete.setText(R.string.detailed_commodity_up);
            APP.isMicss = false;
            isRight = false;
            // The check map is reached through a static getter, so it is shared rather than owned
            // by the current adapter; keys 0 to size minus 1 match the list positions.
            for (int i = 0; i < detailedInfoList.size(); i++) {
                DetailedInfoAdapter.getIsChecked().put(i, false);
            }
            // Resetting the count, the select-all box and the bars leaves the page in normal
            // shopping mode the next time it is shown.
            checkNum = 0;
            cb_detail_all.setChecked(false);
            ll_detailed_delete.setVisibility(View.GONE);
            ll_detailed_shopping.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ---- DetailedListFragment$N 通过以下静态方法读写本类成员 ----

    static String access$000(DetailedListFragment f) {
        return f.session_id;
    }

    static String access$002(DetailedListFragment f, String value) {
        return f.session_id = value;
    }

    static StringBuilder access$100(DetailedListFragment f) {
        return f.cart_id;
    }

    static StringBuilder access$102(DetailedListFragment f, StringBuilder value) {
        return f.cart_id = value;
    }

    static List<DetailedInfo> access$200(DetailedListFragment f) {
        return f.detailedInfoList;
    }

    static List<DetailedInfo> access$202(DetailedListFragment f, List<DetailedInfo> value) {
        return f.detailedInfoList = value;
    }

    static boolean access$300(DetailedListFragment f) {
        return f.isRight;
    }

    static boolean access$302(DetailedListFragment f, boolean value) {
        return f.isRight = value;
    }

    static TextView access$400(DetailedListFragment f) {
        return f.tv_detail_delete;
    }

    static TextView access$500(DetailedListFragment f) {
        return f.tv_detailed_num;
    }

    static LinearLayout access$600(DetailedListFragment f) {
        return f.ll_detailed_delete;
    }

    static LinearLayout access$700(DetailedListFragment f) {
        return f.ll_detailed_shopping;
    }

    static DetailedInfoAdapter access$800(DetailedListFragment f) {
        return f.mDetailedInfoAdapter;
    }

    static DetailedInfoAdapter access$802(DetailedListFragment f, DetailedInfoAdapter value) {
        return f.mDetailedInfoAdapter = value;
    }

    static int access$900(DetailedListFragment f) {
        return f.checkNum;
    }

    static int access$902(DetailedListFragment f, int value) {
        return f.checkNum = value;
    }

    /**
     * Returns checkNum as it was before the increment, as the postfix operator does.
     */
    static int access$908(DetailedListFragment f) {
        return f.checkNum++;
    }

    /**
     * Returns checkNum as it was before the decrement, so callers that need the new value must
     * read it again.
     */
    static int access$910(DetailedListFragment f) {
        return f.checkNum--;
    }

    static CheckBox access$1000(DetailedListFragment f) {
        return f.cb_detail_all;
    }

    /**
     * Lets a listener refresh the list and the selected-count label after it has changed checkNum
     * or the row data.
     */
    static void access$1100(DetailedListFragment f) {
        f.dataChanged();
    }

    static List<DetailedInfo> access$1200(DetailedListFragment f) {
        return f.list_delete;
    }

    static StringBuilder access$1300(DetailedListFragment f) {
        return f.cart_id_delete;
    }

    static StringBuilder access$1302(DetailedListFragment f, StringBuilder value) {
        return f.cart_id_delete = value;
    }

    /**
     * Gives listeners the same SQLite helper that ShoppingCart reads, so local edits show up on
     * the next offline load.
     */
    static RecordSQLiteOpenHelper access$1400(DetailedListFragment f) {
        return f.goodspenHelper;
    }

    static ListView access$1500(DetailedListFragment f) {
        return f.listView;
    }

    static TextView access$1600(DetailedListFragment f) {
        return f.tv_detailed_balance;
    }

    static TextView access$1700(DetailedListFragment f) {
        return f.tv_detailed_total;
    }
}
