/*
 * Runs a product search screen that keeps a local search history in a SQLite table named records
 * and sends keyword searches and whole-order cart additions to a server as POST requests. onCreate
 * reads the type and content arguments, and onCreateView inflates the layout only once, looks up
 * its views, then attaches the key, text and item listeners; init has to run before those listener
 * setups because they use et_search and listView. The history list is a cursor-backed adapter
 * rebuilt by resetAdapter, and the shared cursor field is also reassigned by addSerch. The
 * listener classes ProductSearchFragment$4 to $7 reach private views and state through the static
 * accessors at the end.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.adapter.CommoditySearchAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;
import com.belnetia.xunfish.util.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSearchFragment extends BaseTitleFragment {

    /**
     * Cached across onCreateView calls so the layout and its listeners are set up only once per
     * fragment instance.
     */
    private View rootView;
    /**
     * Compared with "1" and "2" in onCreateView; "2" means the search box is prefilled with
     * content and a search starts at once.
     */
    private String type;
    private String content;
    private ImageView iv_product_return;
    private TextView tv_product_clear;
    private MyListView listView;
    TextView tv_product_tip;
    private ImageView iv_personal_search;

    private BaseAdapter adapter;
    RecordSQLiteOpenHelper dao;
    private SQLiteDatabase db;
    /**
     * Shared by resetAdapter and addSerch; whichever query ran last owns it, and onDestroy closes
     * that one.
     */
    private Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "type" and "content" keys; if there are no arguments, both fields keep their
        // previous values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            content = bundle.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.commodity_search_fargment,
                    container, false);

            // Must precede the listener setup below, since KeyListenerET, TextChangedET and
            // ListViewItem dereference et_search and listView, which init assigns.
            init();
            // This helper is built on the activity, while the history queries below go through the
            // separate helper field.
            dao = new RecordSQLiteOpenHelper(getActivity());

            KeyListenerET();
            TextChangedET();
            ListViewItem();

            // Type "1" needs no extra step; type "2" shows the passed keyword in the box and sends
            // the same text to Search.
            if (type.equals("1")) {

            } else if (type.equals("2")) {

                et_search.setText(content);
                Search(content);

            }
        }
        // A reused rootView may still be attached to an earlier container, and Android refuses to
        // add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    ImageView iv_produce_delete;
    TextView tv_title;
    TextView tv_product_total;
    private TextView tv_product_all_cart;
    TextView tv_search_result_null;
    EditText et_search;

    MyListView mlv_search_list;
    LinearLayout linear;// 搜索历史
    LinearLayout comlinear;// 搜索结果
    ScrollView animtion;// 搜索历史列表（无结果时被替换）
    RelativeLayout lv_product_result;// 无结果提示

    /**
     * Looks up every view from rootView and gives the return, clear, delete, add-all and search
     * controls the same click listener.
     */
    public void init() {

        iv_produce_delete          = (ImageView) rootView.findViewById(R.id.iv_produce_delete);
        iv_product_return          = (ImageView) rootView.findViewById(R.id.iv_product_return);
        iv_personal_search         = (ImageView) rootView.findViewById(R.id.iv_personal_search);

        tv_product_clear           = (TextView) rootView.findViewById(R.id.tv_product_clear);
        tv_title                   = (TextView) rootView.findViewById(R.id.tv_product_title);
        tv_product_total           = (TextView) rootView.findViewById(R.id.tv_product_total);
        tv_product_all_cart        = (TextView) rootView.findViewById(R.id.tv_product_all_cart);
        tv_search_result_null      = (TextView) rootView.findViewById(R.id.tv_search_result_null);
        et_search                  = (EditText) rootView.findViewById(R.id.et_product_text);

        listView                   = (MyListView) rootView.findViewById(R.id.mlv_product_list);
        tv_product_tip             = (TextView) rootView.findViewById(R.id.tv_product_tip);
        mlv_search_list            = (MyListView) rootView.findViewById(R.id.mlv_search_list);
        linear                     = (LinearLayout) rootView.findViewById(R.id.ll_search_record);
        comlinear                  = (LinearLayout) rootView.findViewById(R.id.ll_search_result);
        animtion                   = (ScrollView) rootView.findViewById(R.id.sv_searcj_result);
        lv_product_result          = (RelativeLayout) rootView.findViewById(R.id.rl_search_result_null);

        iv_product_return.setOnClickListener(productSearchListtener);
        tv_product_clear.setOnClickListener(productSearchListtener);
        iv_produce_delete.setOnClickListener(productSearchListtener);
        tv_product_all_cart.setOnClickListener(productSearchListtener);
        iv_personal_search.setOnClickListener(productSearchListtener);
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, so the keyboard is hidden
     * only when a window token can be obtained.
     */
    public void keyET() {
        View view = getActivity().getWindow().peekDecorView();

        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity()
                    .getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Built during field initialisation, so the listener receives this fragment before onCreate
     * runs.
     */
    private View.OnClickListener productSearchListtener = new ProductSearchClickListener(this);

    public JsonArrary jsonArrary = new JsonArrary(getActivity());

    /**
     * 整单加入购物车
     */
    public void AlladdCart(String uid, String session, String cart_info) {
        // Posts uid, session_id and cart_info as form parameters; a success goes to
        // AllAddCartListener and a failure to errorListener, and the fragment is passed along with
        // the request to RequestManager.
        String url = "https://www.shop.example/index.php/api/Cart/allAddCart";
        Map<String, String> params = new HashMap<>();

        params.put("uid", uid);
        params.put("session_id", session);
        params.put("cart_info", cart_info);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, AllAddCartListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, ProductSearchFragment.this);
    }

    public Response.Listener<String> AllAddCartListener = new ProductSearchResponseListener(this);

    /**
     * Replaces the clear control's existing listener, set in init, with a
     * ProductSearchClearListener.
     */
    public void deleteSearch() {
        tv_product_clear.setOnClickListener(new ProductSearchClearListener(this));
    }

    List<CommoditySearchInfo> pinfoList = new ArrayList<CommoditySearchInfo>();

    /**
     * Posts only the title parameter; the reply goes to SearchListener, and the accessors below
     * let the listener classes replace pinfoList and mCommoditySearchAdapter and reach the result
     * views.
     */
    public void Search(String title) {
        String url = "http://www.shop.example/index.php/api/Goods/search";
        Map<String, String> params = new HashMap<>();

        params.put("title", title);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, SearchListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, ProductSearchFragment.this);
    }

    CommoditySearchAdapter mCommoditySearchAdapter;

    public Response.Listener<String> SearchListener = new ProductSearchFragment$4(this);

    public void KeyListenerET() {

        et_search.setOnKeyListener(new ProductSearchFragment$5(this));
    }

    public void TextChangedET() {
        et_search.addTextChangedListener(new ProductSearchFragment$6(this));
    }

    public void ListViewItem() {
        // The empty filter loads the full history, because the pattern "%%" matches every non-null
        // name.
        listView.setOnItemClickListener(new ProductSearchFragment$7(this));
        resetAdapter("");
    }

    /**
     * Adds one history row per call without checking for an existing entry, then closes the
     * database. The getDatabaseName result is not used.
     */
    final void setSerchAaray(String tempName) {
        helper.getDatabaseName();
        db = helper.getReadableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    // 通过关键字查询数据
    final void resetAdapter(String tempName) {

        // The old cursor is closed before being replaced, so each refresh leaves at most one query
        // open.
        if (cursor != null) {
            cursor.close();
        }
        // The keyword is wrapped for a substring match: for example, "tea" becomes "%tea%", which
        // matches "green tea", and the newest ids come first. The id column is aliased to _id
        // because a CursorAdapter needs that column, and any % or _ the user types acts as a
        // wildcard.
        cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ",
                new String[]{"%" + tempName + "%"});
        // 创建adapter适配器对象
        adapter = new SimpleCursorAdapter(getActivity(),
                android.R.layout.simple_list_item_1, cursor,
                new String[]{"name"}, new int[]{android.R.id.text1},
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        // 刷新listview
        listView.setAdapter(adapter);
        // The new adapter is bound first, then told to redraw, so the list shows the filtered
        // cursor at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * Created from the application context at field initialisation, so history queries do not
     * depend on the fragment being attached.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(APP.CONTEXT);

    // 查询指定姓名的数据是否存在
    final boolean addSerch(String tempName) {
        // Unlike resetAdapter, this is an exact match: "tea" does not find "green tea". moveToNext
        // is true when at least one row has that name. The cursor stays open in the shared field.
        cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?",
                new String[]{tempName});
        // 判断是否有下一个
        return cursor.moveToNext();
    }

    // 清空数据
    final void deleteHistory() {
        // Removes every history row but keeps the table, so later inserts and queries still work.
        db = helper.getReadableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    @Override
    public void onDestroy() {
        // Releases the last cursor opened by resetAdapter or addSerch before the fragment is torn
        // down.
        if (cursor != null) {
            cursor.close();// 关闭结果集
        }
        super.onDestroy();
    }

    // ---- ProductSearchFragment$4..$7 reach the fragment through these
    static EditText access$000(ProductSearchFragment f) {
        return f.et_search;
    }

    static TextView access$100(ProductSearchFragment f) {
        return f.tv_title;
    }

    static boolean access$200(ProductSearchFragment f, String name) {
        return f.addSerch(name);
    }

    static void access$300(ProductSearchFragment f, String name) {
        f.setSerchAaray(name);
    }

    static void access$400(ProductSearchFragment f, String name) {
        f.resetAdapter(name);
    }

    static LinearLayout access$500(ProductSearchFragment f) {
        return f.comlinear;
    }

    static LinearLayout access$600(ProductSearchFragment f) {
        return f.linear;
    }

    static RelativeLayout access$700(ProductSearchFragment f) {
        return f.lv_product_result;
    }

    static ScrollView access$800(ProductSearchFragment f) {
        return f.animtion;
    }

    static List<CommoditySearchInfo> access$1000(ProductSearchFragment f) {
        return f.pinfoList;
    }

    /**
     * Replaces the list reference itself and returns the new list, so anyone still holding the old
     * list will not see later results.
     */
    static List<CommoditySearchInfo> access$1002(ProductSearchFragment f, List<CommoditySearchInfo> list) {
        return f.pinfoList = list;
    }

    static CommoditySearchAdapter access$1200(ProductSearchFragment f) {
        return f.mCommoditySearchAdapter;
    }

    /**
     * Assigns a new search-result adapter and returns it, letting a listener create it and bind it
     * in one expression.
     */
    static CommoditySearchAdapter access$1202(ProductSearchFragment f, CommoditySearchAdapter adapter) {
        return f.mCommoditySearchAdapter = adapter;
    }

    /**
     * The remaining accessors hand out the result list view, the total and no-result texts, the
     * delete icon and the tip text for the listener classes to update.
     */
    static MyListView access$1300(ProductSearchFragment f) {
        return f.mlv_search_list;
    }

    static TextView access$1400(ProductSearchFragment f) {
        return f.tv_product_total;
    }

    static TextView access$1500(ProductSearchFragment f) {
        return f.tv_search_result_null;
    }

    static ImageView access$1600(ProductSearchFragment f) {
        return f.iv_produce_delete;
    }

    static TextView access$1700(ProductSearchFragment f) {
        return f.tv_product_tip;
    }
}
