package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.ui.adapter.SunShareAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.ShareLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SunsharingFragment extends BaseTitleFragment {

    private View rootView;
    ListView myListView;
    SunShareAdapter mSunShareAdapter;
    SunSharingInfo mSunSharingInfo;
    List<SunSharingInfo> sunSharingInfoList = new ArrayList<>();
    boolean isLoadFinished;
    String type;
    private String share;
    ShareLoader loader;
    int page = 1;
    //标题
    private ImageView iv_sun_return;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            share = args.getString("share");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is cached, so init() and the first request run once per fragment instance, not
        // each time the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.sunsharing_fragment, container, false);
            init();
            // A "type" argument is required. Only "1" (all shares) and "4" (one product's shares)
            // start a load; any other value leaves the list empty.
            if (type.equals("1")) {
                Loger.e("全部晒单");
                ALLShare();
            } else if (type.equals("4")) {
                CommodityShare(share);
            }
        }
        // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    //初始化
    public void init() {
        myListView = (ListView) rootView.findViewById(R.id.mlv_sun_share_list);
        iv_sun_return = (ImageView) rootView.findViewById(R.id.iv_sun_return);
        iv_sun_return.setOnClickListener(SunShareListener);


        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoViewFragment fragment = new PhotoViewFragment();
                SunSharingInfo sun = sunSharingInfoList.get(position);
                List<String> images = new ArrayList<String>();
                // Empty image fields are skipped, so the viewer gets zero to three URLs. Each
                // field must be non-null for these checks.
                if (!sun.image1.equals("")) {
                    images.add(sun.image1);
                }
                if (!sun.image2.equals("")) {
                    images.add(sun.image2);
                }
                if (!sun.image3.equals("")) {
                    images.add(sun.image3);
                }


                Bundle args = new Bundle();
                // This cast holds because images was created as an ArrayList above.
                args.putStringArrayList(PhotoViewFragment.URLS_KEY, (ArrayList<String>) images);
                args.putInt(PhotoViewFragment.FILETYPE_KEY, 2);

                fragment.setArguments(args);
                // The photo view is added over this fragment rather than replacing it, so Back
                // returns to the same list and scroll position.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_fragment, fragment)
                        .addToBackStack("PhotoViewFragment")
                        .commit();

            }
        });
    }

    //返回
    public View.OnClickListener SunShareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Back closes the whole activity, not just this fragment.
            getActivity().finish();
        }
    };

    //加载全部晒单
    public void ALLShare() {
        String url = "https://www.shop.example/index.php/api/Buy/allShare";
        Map<String, String> params = new HashMap<>();
        StringParamsRequest ser = new StringParamsRequest(com.lib.android.volley.Request.Method.POST, url, ALLShareListener, errorListener, params);
        ser.setRetryPolicy(this.getRetryPolicy());
        RequestManager.getInstance().addRequest(ser, this);
    }

    //加载商品详情晒单
    public void CommodityShare(String good_id) {
        String url = "https://www.shop.example/index.php/api/Buy/goodsShareDetail";
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", good_id);
        StringParamsRequest ser = new StringParamsRequest(com.lib.android.volley.Request.Method.POST, url, ALLShareListener, errorListener, params);
        ser.setRetryPolicy(this.getRetryPolicy());
        RequestManager.getInstance().addRequest(ser, this);
    }

    /**
     * Both initial requests share this listener. On state "1", items are appended to
     * sunSharingInfoList, and a new adapter and loader are built. Any other state leaves the list
     * and adapter untouched.
     */
    public Response.Listener<String> ALLShareListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {

            JSONObject stringResponse = JSON.parseObject(response);
            String state = stringResponse.getString("state");
            if ("1".equals(state)) {
                JSONArray array = stringResponse.getJSONArray("data");
                final int size = array.size();
                for (int i = 0; i < size; i++) {
                    String string = array.get(i).toString();
                    mSunSharingInfo = JSON.parseObject(string, SunSharingInfo.class);
                    sunSharingInfoList.add(mSunSharingInfo);
                }
                // 初始化晒单数据
                mSunShareAdapter = new SunShareAdapter(getActivity(), sunSharingInfoList);
                // The loader gets the same list instance, so pages it loads extend what the
                // adapter shows.
                loader = new ShareLoader(getActivity(), onCompletedListener, myListView, sunSharingInfoList);
                myListView.setAdapter(mSunShareAdapter);
                loader.setAdapter(mSunShareAdapter);
            } else if ("-2".equals(state)){
                Loger.e("-2");

            }
            else if ("-1".equals(state)){
                Loger.e("-1");

            }

        }
    };

    // 上一页加载完成后才加载下一页
    public View.OnClickListener ShareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // isLoadFinished starts false and is set only when the loader reports a page done.
            // Clicks before that, or during a load, are ignored, so requests never overlap.
            if (isLoadFinished) {
                isLoadFinished = false;
                loadMoreData();
            }
        }
    };

    public ShareLoader.OnCompletedListener onCompletedListener = new ShareLoader.OnCompletedListener() {
        @Override
        public void onCompleted() {
            //加载完一页才能继续加载下一页
             isLoadFinished = true;
        }
    };

    final void loadMoreData(){
        if (loader != null){
            // The first load was page 1, so the first click requests page 2.
            page ++;
            if (mSunShareAdapter != null){
                mSunShareAdapter.setFooterViewStatus(2);
            }
            if (type.equals("1")) {
                // The all-shares type sends an empty share id; type "4" sends the goods id taken
                // from the arguments.
                loader.startLoading(page, sunSharingInfoList, type, "");
            } else if (type.equals("4")) {
                loader.startLoading(page, sunSharingInfoList, type, share);
            }
        }
    }
}
