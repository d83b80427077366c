/*
 * Loads the user's saved addresses from the server with a POST request and shows them in a list,
 * so the user can pick one and hand it back to the activity that opened this screen. The create
 * path inflates the layout once, wires the click handlers and sends the first request. Its
 * response listener fills addressInfoList, and it switches between the list and a lone add button
 * depending on the returned state code. The add controls open AddAddressActivity for a result, and
 * a RESULT_OK reply triggers a fresh request so the new address appears.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.AddressInfo;
import com.belnetia.xunfish.ui.AddAddressActivity;
import com.belnetia.xunfish.ui.adapter.NewAddAddessListAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAddAddessFragment extends BaseTitleFragment {
    ListView lv_newaddress_list;
    Button bt_newadd_address;
    LinearLayout ll_address_list;
    private TextView tv_newaddess_add;
    private ImageView iv_newaddess_return;
    /**
     * Request code shared by AddAddress and onActivityResult; the two must match for the reload to
     * happen.
     */
    private int ADDRESS_ADD = 0;

    /**
     * Replaced wholesale by each successful response; list positions from item clicks index into
     * whichever list was last given to the adapter.
     */
    List<AddressInfo> addressInfoList = new ArrayList<>();
    NewAddAddessListAdapter addressListAdapter;

    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, so inflating, wiring listeners and the first network request
        // happen only on the first call; later calls reuse the same view and its loaded data.
        if (null == rootView) {
            rootView = inflater.inflate(
                    R.layout.new_add_addess_fragment, container, false);
            init();
            AddressList();
        }
        // A View can have only one parent, so the cached view is detached from its old container
        // before being returned; re-attaching it would otherwise throw IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        tv_newaddess_add = (TextView) rootView
                .findViewById(R.id.tv_newaddess_add);
        bt_newadd_address = (Button) rootView
                .findViewById(R.id.bt_newadd_address);
        iv_newaddess_return = (ImageView) rootView
                .findViewById(R.id.iv_newaddess_return);
        lv_newaddress_list = (ListView) rootView
                .findViewById(R.id.lv_newaddress_list);
        ll_address_list = (LinearLayout) rootView
                .findViewById(R.id.ll_newaddress_list);
        tv_newaddess_add.setOnClickListener(AddressClickListener);
        bt_newadd_address.setOnClickListener(AddressClickListener);
        iv_newaddess_return.setOnClickListener(AddressClickListener);
        lv_newaddress_list.setOnItemClickListener(lsitViewListener);
    }

    public View.OnClickListener AddressClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both the text control and the button start the same add flow, while the return icon
            // behaves like the back key.
            switch (v.getId()) {
                case R.id.tv_newaddess_add:
                    AddAddress();
                    break;
                case R.id.bt_newadd_address:
                    AddAddress();
                    break;
                case R.id.iv_newaddess_return:
                    getActivity().onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    public void AddAddress() {
        Intent addI = new Intent(getActivity(), AddAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        addI.putExtras(bundle);
        // Started from the fragment rather than the activity, so the result is delivered to this
        // fragment's onActivityResult with ADDRESS_ADD intact.
        startActivityForResult(addI, ADDRESS_ADD);
    }

    public AdapterView.OnItemClickListener lsitViewListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Hand the chosen address back to the calling activity
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The clicked position indexes the same list instance passed to the adapter, so the
            // row and the returned AddressInfo correspond.
            bundle.putSerializable("addess", (Serializable) addressInfoList.get(position));
            intent.putExtras(bundle);
            // The result is set on the host activity, which is then closed, so the chosen address
            // goes to whoever started that activity.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    };

    public void AddressList() {
        String url = "https://www.shop.example/index.php/api/user/addressList";
        Map<String, String> params = new HashMap<String, String>();
        params.put("session_id", session);
        params.put("uid", UId);
        // The session and user id go as form parameters. The response arrives on
        // AddressListListener.
        StringParamsRequest sr = new StringParamsRequest(Request.Method.POST,
                url, AddressListListener, errorListener, params);
        sr.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(sr, this);
    }

    public Response.Listener<String> AddressListListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            // The state is compared as a string; only "200" and "118" change the screen, and any
            // other code leaves the views as they were.
            String state = JsonStateUtil.getJsonCode(response);
            if (state.equals("200")) {
                addressInfoList = JsonStateUtil.getJSONArraryAddress(response);
                // With one or more addresses, the list is shown and the standalone add button
                // hidden; an empty list changes nothing.
                if (addressInfoList.size() >= 1) {
                    ll_address_list.setVisibility(View.VISIBLE);
                    bt_newadd_address.setVisibility(View.GONE);

                    // A new adapter is built on each response around the freshly parsed list.
                    addressListAdapter = new NewAddAddessListAdapter(
                            addressInfoList, getActivity(), addFragmentCallBack);
                    lv_newaddress_list.setAdapter(addressListAdapter);
                    addressListAdapter.notifyDataSetChanged();
                }
            } else if (state.equals("118")) {
                // For state "118", the list is hidden and the add button shown instead.
                ll_address_list.setVisibility(View.GONE);
                bt_newadd_address.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add leaves the current list untouched; only RESULT_OK for this
        // request code sends a new request.
        if (requestCode == ADDRESS_ADD && resultCode == Activity.RESULT_OK) {
            AddressList();
        }
    }
}
