/*
 * Shows a list of share posts, either for all goods or for one goods id, depending on the "type"
 * argument read in onCreate. onCreateView inflates the layout once, wires the click listeners in
 * init, and sends a single POST request whose reply goes to ALLShareListener. Later pages are
 * fetched through loadMoreData, which advances page and passes the shared list to the ShareLoader.
 * The page number, list, adapter, loader and finished flag are shared state that the listener
 * objects read and write through the static accessors at the end of the class.
 */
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
import com.belnetia.xunfish.util.FooterView;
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

/**
 * Every request built here takes its retry policy from the inherited getRetryPolicy.
 */
public class SunsharingFragment extends BaseTitleFragment {

    /**
     * Cached so that inflating, wiring and the first request happen only once per fragment
     * instance, even when onCreateView runs again.
     */
    private View rootView;
    ListView myListView;
    SunShareAdapter mSunShareAdapter;
    SunSharingInfo mSunSharingInfo;
    List<SunSharingInfo> sunSharingInfoList = new ArrayList<>();
    boolean isLoadFinished;
    /**
     * "1" loads all shares and "4" loads the shares of one goods; any other value sends no request
     * and loads no further pages.
     */
    String type;
    /**
     * Goods id, sent as goods_id for type "4" and passed to the loader for later pages of that
     * goods.
     */
    private String share;
    ShareLoader loader;
    /**
     * Starts at 1 and is incremented before each further load, so the first loadMoreData call asks
     * for page 2.
     */
    int page = 1;
    //标题
    private ImageView iv_sun_return;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and share stay null.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            share = args.getString("share");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a later call the cached view is returned as it is, so the list keeps its data and no
        // new request is sent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.sunsharing_fragment, container, false);
            init();
            // The type picks the endpoint: "1" loads all shares, and "4" loads the shares of the
            // goods whose id is in share.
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
        // Must run after rootView is inflated, because both views are looked up inside it.
        myListView = (ListView) rootView.findViewById(R.id.mlv_sun_share_list);
        iv_sun_return = (ImageView) rootView.findViewById(R.id.iv_sun_return);
        iv_sun_return.setOnClickListener(SunShareListener);


        // Item clicks are handled by a helper object that holds a reference to this fragment.
        myListView.setOnItemClickListener(new SunsharingFragment$1(this));
    }

    //返回
    public View.OnClickListener SunShareListener = new SunsharingFragment$2(this);

    //加载全部晒单
    public void ALLShare() {
        // This request sends an empty parameter map.
        String url = "https://www.shop.example/index.php/api/Buy/allShare";
        Map<String, String> params = new HashMap<>();
        // Success goes to ALLShareListener. Failure goes to errorListener, which this class does
        // not declare and so inherits.
        StringParamsRequest ser = new StringParamsRequest(com.lib.android.volley.Request.Method.POST, url, ALLShareListener, errorListener, params);
        ser.setRetryPolicy(this.getRetryPolicy());
        RequestManager.getInstance().addRequest(ser, this);
    }

    //加载商品详情晒单
    public void CommodityShare(String good_id) {
        String url = "https://www.shop.example/index.php/api/Buy/goodsShareDetail";
        Map<String, String> params = new HashMap<>();
        // The server key is goods_id, while the fragment argument is named share.
        params.put("goods_id", good_id);
        // Reuses ALLShareListener, so both endpoints are parsed the same way.
        StringParamsRequest ser = new StringParamsRequest(com.lib.android.volley.Request.Method.POST, url, ALLShareListener, errorListener, params);
        ser.setRetryPolicy(this.getRetryPolicy());
        RequestManager.getInstance().addRequest(ser, this);
    }

    /**
     * Both initial requests share this listener (SunsharingFragment$3): on code "200" it shows the
     * parsed list and sets up the adapter, paging and loader; otherwise it shows the server message.
     */
    public Response.Listener<String> ALLShareListener = new SunsharingFragment$3(this);

    // 上一页加载完成后才加载下一页
    public View.OnClickListener ShareListener = new SunsharingFragment$4(this);

    public ShareLoader.OnCompletedListener onCompletedListener = new SunsharingFragment$5(this);

    /**
     * Does nothing until a response has set loader. Example: with page 1 and type "1", page
     * becomes 2, the footer shows loading, and startLoading(2, list, "1", "") is called. For a
     * type other than "1" or "4", page still advances but nothing is loaded.
     */
    final void loadMoreData(){
        if (loader != null){
            page ++;
            if (mSunShareAdapter != null){
                mSunShareAdapter.setFooterViewStatus(FooterView.STATUS_LOADING);
            }
            if (type.equals("1")) {
                loader.startLoading(page, sunSharingInfoList, type, "");
            } else if (type.equals("4")) {
                loader.startLoading(page, sunSharingInfoList, type, share);
            }
        }
    }

    /**
     * These static accessors let the helper listener objects reach the fields. Those ending in 2
     * assign the given value and return it.
     */
    static SunSharingInfo access$000(SunsharingFragment f) { return f.mSunSharingInfo; }
    static SunSharingInfo access$002(SunsharingFragment f, SunSharingInfo v) { return f.mSunSharingInfo = v; }
    static List<SunSharingInfo> access$100(SunsharingFragment f) { return f.sunSharingInfoList; }
    static List<SunSharingInfo> access$102(SunsharingFragment f, List<SunSharingInfo> v) { return f.sunSharingInfoList = v; }
    static SunShareAdapter access$200(SunsharingFragment f) { return f.mSunShareAdapter; }
    static SunShareAdapter access$202(SunsharingFragment f, SunShareAdapter v) { return f.mSunShareAdapter = v; }
    static ListView access$300(SunsharingFragment f) { return f.myListView; }
    static int access$400(SunsharingFragment f) { return f.page; }
    static int access$402(SunsharingFragment f, int v) { return f.page = v; }
    static boolean access$500(SunsharingFragment f) { return f.isLoadFinished; }
    static boolean access$502(SunsharingFragment f, boolean v) { return f.isLoadFinished = v; }
    /**
     * Lets the helpers trigger the next page load.
     */
    static void access$600(SunsharingFragment f) { f.loadMoreData(); }
    static ShareLoader access$700(SunsharingFragment f) { return f.loader; }
    static ShareLoader access$702(SunsharingFragment f, ShareLoader v) { return f.loader = v; }
    static String access$800(SunsharingFragment f) { return f.type; }
}
