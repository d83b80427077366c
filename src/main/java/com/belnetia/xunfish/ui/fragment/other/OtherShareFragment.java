/*
 * Shows another user's shared items in a list. On the first onCreateView it inflates the layout,
 * finds the ListView and posts a request carrying the other user's id, read from
 * SharePreferenceUtil. The response listener runs later: when the JSON code is "200" it parses the
 * share entries, builds a SunShareAdapter over them and attaches it to the list. The root view is
 * cached on the fragment and reused, so the layout and the request happen only once per fragment
 * instance.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.ui.adapter.SunShareAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherShareFragment extends BaseTitleFragment {

    private View rootView;
    ListView lv_othersahre_list;
    List<SunSharingInfo> sharingInfoList = new ArrayList<SunSharingInfo>();
    SunShareAdapter mSunShareAdapter;

    /* (non-Javadoc)
             * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup,
             * android.os.Bundle)
             */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned as is, so no new request is sent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.other_share_fragment, container, false);
           init();
            OtherSahre();
        }
        // A view can have only one parent, so it is detached from its old container before the
        // framework adds it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void init() {
        lv_othersahre_list= (ListView) rootView.findViewById(R.id.lv_othersahre_list);
    }

    public void OtherSahre() {
        String url= "http://www.shop.example/index.php/api/Buy/otherShare";
        String otheruid= SharePreferenceUtil.getInstance(getActivity()).getOtherUserId();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", otheruid);
        StringParamsRequest sr = new StringParamsRequest(Request.Method.POST, url, OtherShareListener, errorListener, params);
        // The retry policy comes from the base fragment.
        sr.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(sr, this);
    }
    public Response.Listener<String> OtherShareListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            // Any other code leaves the list and adapter unchanged.
            if(JsonStateUtil.getJsonCode(response).equals("200")) {
                sharingInfoList=JsonStateUtil.getJSONArraryShare(response);
                // A new adapter is built for each successful response, replacing the old list and
                // adapter fields.
                mSunShareAdapter=new SunShareAdapter(sharingInfoList,getActivity(),addFragmentCallBack);
                lv_othersahre_list.setAdapter(mSunShareAdapter);
                mSunShareAdapter.notifyDataSetChanged();

            }

        }
    };
}
