/*
 * Shows a tab screen with a shortcut to SunSharingActivity and a list of activities fetched over
 * HTTP. Tapping a list item opens WebActivity with that item's name and link. onCreateView builds
 * the content once, then init wires the click listeners and activityInfo sends a POST request.
 * ActivityInfoListener replaces activityInfoList and the adapter on success, and findWebListener
 * reads that same list by row position.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.ActivityInfo;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.SunSharingActivity;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.adapter.ActivityListAdapter;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseLifeCycleFragment {

    private RelativeLayout rl_find_sun;
    private View rootView, view;
    ActivityListAdapter activityListAdapter;
    /**
     * Starts empty and is swapped for a new list on each successful response; the item listener
     * indexes it directly, so it must stay the list the current adapter was built from.
     */
    List<ActivityInfo> activityInfoList = new ArrayList<ActivityInfo>();
    ListView lsitView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Views are built only on the first call; later calls reuse rootView, so init and the
        // network request run once while this instance keeps its view.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
            view = inflater.inflate(R.layout.find_fragment, viewGroup, false);
            setTitleContent(BaseTitleFragment.TitleType.TEXTVIEW).setTitleText(getResources().getString(R.string.tab_find)).setContentLayout(view);
            init();
            activityInfo();
        }
        // The root view is cached and reused, so detach it from any previous parent
        ViewGroup viewGroup1 = (ViewGroup) rootView.getParent();
        if (viewGroup1 != null) {
            viewGroup1.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Looks children up in view, the inflated content layout, so it must run after the inflate and
     * setContentLayout calls in onCreateView.
     */
    public void init() {
        rl_find_sun = (RelativeLayout) view.findViewById(R.id.rl_find_sun);
        lsitView = (ListView) view.findViewById(R.id.lv_activity_list);
        rl_find_sun.setOnClickListener(findSunListener);
        lsitView.setOnItemClickListener(findWebListener);
    }

    public AdapterView.OnItemClickListener findWebListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row position is used as the list index, e.g. tapping the third row reads
            // activityInfoList.get(2); the data travels as a Serializable under the key "webinfo".
            WebViewInfo webViewInfo = new WebViewInfo();
            webViewInfo.webtitle = activityInfoList.get(position).getName();
            webViewInfo.weburl = activityInfoList.get(position).getLink();
            Intent webI = new Intent(getActivity(), WebActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("webinfo", webViewInfo);
            webI.putExtras(b);
            startActivity(webI);
        }
    };


    public View.OnClickListener findSunListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Only rl_find_sun has this listener, so the default branch does nothing.
            switch (view.getId()) {
                case R.id.rl_find_sun:
                    Intent sunI = new Intent(getActivity(), SunSharingActivity.class);
                    Bundle sunbundle = new Bundle();
                    // Opens the sharing screen with type "1" and an empty share string as extras.
                    sunbundle.putString("type", "1");
                    sunbundle.putString("share", "");
                    sunI.putExtras(sunbundle);
                    startActivity(sunI);
                    break;
                default:
                    break;
            }
        }

    };


    public void activityInfo() {

        String url = "https://www.shop.example/index.php/api/Goods/activityInfo";
        Map<String, String> params = new HashMap<String, String>();
        // Sends a POST with an empty parameter map, using the retry policy from getRetryPolicy;
        // the request is added to RequestManager together with this fragment.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST,
                url, ActivityInfoListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> ActivityInfoListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            // Only a "200" code replaces the list; any other code leaves the current list and
            // adapter as they were, and each success builds a fresh adapter rather than updating
            // the old one.
            if (JsonStateUtil.getJsonCode(response).equals("200")) {
                activityInfoList = JsonStateUtil.getJSONArraryActivity(response);
                activityListAdapter = new ActivityListAdapter(activityInfoList, getActivity(), addFragmentCallBack);
                lsitView.setAdapter(activityListAdapter);
                activityListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Left empty, so showing or hiding the tab does not reload the list.
     */
    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

}
