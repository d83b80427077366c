/*
 * Shows an order-confirmation screen and submits the order. The order JSON and cart id come in the
 * fragment arguments. The order JSON is parsed twice: once into a summary (item count and money)
 * for the text views, and once into the item list behind the adapter. Tapping submit posts the
 * cart id, user id and session to the server. Code 200 stores the returned order id, opens
 * SumbitOrderActivity with the payment details and finishes the host activity. Any other code goes
 * back and shows the server message.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.ConfirmOrderInfo;
import com.belnetia.xunfish.model.ConfrimComInfo;
import com.belnetia.xunfish.model.PaymentInfo;
import com.belnetia.xunfish.ui.SumbitOrderActivity;
import com.belnetia.xunfish.ui.adapter.ConfirmOrderAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.MyListView;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads its data once in onCreate, builds its view once, and handles three clicks through one
 * shared listener: submit, return and the expandable item list.
 */
public class ConfirmOrderFragment extends BaseTitleFragment {
    private View rootView;
    private TextView tv_confirm_commodity_total;
    private TextView tv_confirm_money;
    private TextView tv_confirm_total_money;
    private Button btn_confirm_sumbit;
    private String order;
    /**
     * Sent unchanged as cart_id in the submit request.
     */
    private String cart_id;
    private MyListView lv_order_list;
    private ImageView iv_confirm_return;
    private ConfirmOrderAdapter mConfirmOrderAdapter;
    private List<ConfrimComInfo> confrimComInfoList = new ArrayList<ConfrimComInfo>();
    private ConfirmOrderInfo confirmOrderInfo;
    private RelativeLayout rl_confirm_balance_record;
    ImageView iv_confirm_arrow;
    LinearLayout ll_order_order;
    /**
     * True while ll_order_order is shown; the balance-record row flips it on each tap.
     */
    boolean isList = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, order and cart_id stay null and are later passed on as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //通过key取出对应的值
            order = bundle.getString("order");
            cart_id = bundle.getString("cart_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused; detach it from any previous parent
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.confirm_order_fragment, container, false);
            init();
            // Must follow init, because ConfirmList writes into the views init looks up.
            ConfirmList();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        tv_confirm_commodity_total = (TextView) rootView.findViewById(R.id.tv_confirm_commodity_total);
        tv_confirm_money = (TextView) rootView.findViewById(R.id.tv_confirm_money);
        tv_confirm_total_money = (TextView) rootView.findViewById(R.id.tv_confirm_total_money);
        btn_confirm_sumbit = (Button) rootView.findViewById(R.id.btn_confirm_sumbit);
        lv_order_list = (MyListView) rootView.findViewById(R.id.lv_order_list);
        iv_confirm_return = (ImageView) rootView.findViewById(R.id.iv_confirm_return);
        iv_confirm_arrow = (ImageView) rootView.findViewById(R.id.iv_confirm_arrow);
        rl_confirm_balance_record = (RelativeLayout) rootView.findViewById(R.id.rl_confirm_balance_record);
        ll_order_order = (LinearLayout) rootView.findViewById(R.id.ll_order_order);
        btn_confirm_sumbit.setOnClickListener(ConfirmOrderListener);
        iv_confirm_return.setOnClickListener(ConfirmOrderListener);
        rl_confirm_balance_record.setOnClickListener(ConfirmOrderListener);
    }

    public void ConfirmList() {
        // Both parsers read the same order string: this one gives the totals, the next gives one
        // entry per item.
        confirmOrderInfo = JsonStateUtil.getJSONArraryOrder(order);
        confrimComInfoList = JsonStateUtil.getJSONArraryConfrimCominfo(order);
        Loger.e("确认订单数量：" + confrimComInfoList.size() + "  " + order);
        // The adapter also receives addFragmentCallBack, which this class does not declare.
        mConfirmOrderAdapter = new ConfirmOrderAdapter(confrimComInfoList, getActivity(),addFragmentCallBack);
        lv_order_list.setAdapter(mConfirmOrderAdapter);
        tv_confirm_commodity_total.setText(getString(R.string.confirm_order_total, confirmOrderInfo.number));
        tv_confirm_money.setText(getString(R.string.confirm_order_money, confirmOrderInfo.money));
        // The total line reuses the same money value, so nothing is added on top of the item money
        // here.
        tv_confirm_total_money.setText(getString(R.string.confirm_order_total_money, confirmOrderInfo.money));
    }

    public View.OnClickListener ConfirmOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm_sumbit:
                    SumbitOrder();
                    break;
                case R.id.iv_confirm_return:
                    // The return icon behaves like the system back key.
                    getActivity().onBackPressed();
                    break;
                case R.id.rl_confirm_balance_record:
                    // Starting collapsed, the first tap shows the list with an up arrow and the
                    // second hides it with a down arrow.
                    if (!isList) {
                        ll_order_order.setVisibility(View.VISIBLE);
                        iv_confirm_arrow.setBackgroundResource(R.drawable.up_arrow);
                        isList = true;
                    } else {
                        ll_order_order.setVisibility(View.GONE);
                        iv_confirm_arrow.setBackgroundResource(R.drawable.lower_arrow);
                        isList = false;
                    }
                    break;
            }
        }
    };

    public void SumbitOrder() {
        String session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
        String url = "https://api.example/index.php/api/Order/submitOrder";
        Map<String, String> params = new HashMap<>();
        // UId is not declared in this class; session_id comes from shared preferences, and origin
        // is always "Android".
        params.put("uid", UId);
        params.put("cart_id", cart_id);
        params.put("session_id", session_id);
        params.put("origin", "Android");
        // The same listener object handles every response; failures at the transport level go to
        // errorListener instead.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, SumbitOrderListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());//设置超时之后的处理机制
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> SumbitOrderListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            Loger.e("提交订单=" + response);
            // The code is compared as the string "200"; every other value, including other
            // success-looking codes, takes the failure branch.
            if (JsonStateUtil.getJsonCode(response).equals("200")) {
                PaymentInfo paymentInfo = JsonStateUtil.getJSONArraryPayment(response);

                //订单ID缓存
                SharePreferenceUtil.getInstance(getActivity()).setOrderId(paymentInfo.order_id);
                Intent ConfirmI = new Intent(getActivity(), SumbitOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("payment", paymentInfo);
                ConfirmI.putExtras(bundle);
                startActivity(ConfirmI);
                // Finishing removes the confirmation screen, so backing out of the payment screen
                // does not return to it.
                getActivity().finish();
            } else {
                // On failure the screen is left first, then the server's message is shown as a
                // short toast.
                getActivity().onBackPressed();
                Loger.e("提交订单失败：" + response);
                Toast.makeText(getActivity(), JsonStateUtil.getJsonComMsg(response), Toast.LENGTH_SHORT).show();
            }
        }
    };

}
