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

    private View rootView;
    private String type;
    private String content;
    private ImageView iv_product_return;
    private TextView tv_product_clear;
    private MyListView listView;
    TextView tv_product_tip;
    private ImageView iv_personal_search;

    private BaseAdapter adapter;
    RecordSQLiteOpenHelper goodspenHelper;
    private SQLiteDatabase db;
    private Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

            init();
            goodspenHelper = new RecordSQLiteOpenHelper(getActivity());

            KeyListenerET();
            TextChangedET();
            ListViewItem();

            if (type.equals("1")) {

            } else if (type.equals("2")) {

                et_product_text.setText(content);
                Search(content);

            }
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    ImageView iv_produce_delete;
    TextView tv_product_title;
    TextView tv_product_total;
    private TextView tv_product_all_cart;
    TextView tv_search_result_null;
    EditText et_product_text;

    MyListView mlv_search_list;
    LinearLayout ll_search_record;
    LinearLayout ll_search_result;
    ScrollView sv_searcj_result;
    RelativeLayout rl_search_result_null;

    public void init() {

        iv_produce_delete          = (ImageView) rootView.findViewById(R.id.iv_produce_delete);
        iv_product_return          = (ImageView) rootView.findViewById(R.id.iv_product_return);
        iv_personal_search         = (ImageView) rootView.findViewById(R.id.iv_personal_search);

        tv_product_clear           = (TextView) rootView.findViewById(R.id.tv_product_clear);
        tv_product_title           = (TextView) rootView.findViewById(R.id.tv_product_title);
        tv_product_total           = (TextView) rootView.findViewById(R.id.tv_product_total);
        tv_product_all_cart        = (TextView) rootView.findViewById(R.id.tv_product_all_cart);
        tv_search_result_null      = (TextView) rootView.findViewById(R.id.tv_search_result_null);
        et_product_text            = (EditText) rootView.findViewById(R.id.et_product_text);

        listView                   = (MyListView) rootView.findViewById(R.id.mlv_product_list);
        tv_product_tip             = (TextView) rootView.findViewById(R.id.tv_product_tip);
        mlv_search_list            = (MyListView) rootView.findViewById(R.id.mlv_search_list);
        ll_search_record           = (LinearLayout) rootView.findViewById(R.id.ll_search_record);
        ll_search_result           = (LinearLayout) rootView.findViewById(R.id.ll_search_result);
        sv_searcj_result           = (ScrollView) rootView.findViewById(R.id.sv_searcj_result);
        rl_search_result_null      = (RelativeLayout) rootView.findViewById(R.id.rl_search_result_null);

        iv_product_return.setOnClickListener(productSearchListtener);
        tv_product_clear.setOnClickListener(productSearchListtener);
        iv_produce_delete.setOnClickListener(productSearchListtener);
        tv_product_all_cart.setOnClickListener(productSearchListtener);
        iv_personal_search.setOnClickListener(productSearchListtener);
    }

    public void keyET() {
        View view = getActivity().getWindow().peekDecorView();

        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity()
                    .getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private View.OnClickListener productSearchListtener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.iv_product_return:
                    getActivity().finish();
                    break;

                case R.id.tv_product_clear:

                    deleteData();
                    queryData("");
                    break;

                case R.id.iv_produce_delete:

                    et_product_text.setText("");
                    break;

                case R.id.tv_product_all_cart:

                    jsonArrary.allCartJSON(mCommoditySearchAdapter.getSearchInfosList());
                    break;

                case R.id.iv_personal_search:
                    keyET();
                    ll_search_result.setVisibility(View.VISIBLE);
                    ll_search_record.setVisibility(View.GONE);
                    String cont = et_product_text.getText().toString().trim();
                    tv_product_title.setText(cont);
                    Search(cont);
                    break;
            }
        }
    };

    public JsonArrary jsonArrary = new JsonArrary(getActivity());

    /**
     * 整单加入购物车
     */
    public void AlladdCart(String uid, String session, String cart_info) {
        String url = "http://www.shop.example/index.php/api/Cart/allAddCart";
        Map<String, String> params = new HashMap<>();

        params.put("uid", uid);
        params.put("session_id", session);
        params.put("cart_info", cart_info);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, AllAddCartListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, ProductSearchFragment.this);
    }

    public Response.Listener<String> AllAddCartListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

            Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
            });
            if ("1".equals(map.get("state"))) {
                getActivity().finish();
            } else {
                Toast.makeText(getActivity(), map.get("msg"), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void deleteSearch() {
        tv_product_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                deleteData();
                queryData("");
            }
        });
    }

    List<CommoditySearchInfo> searchInfosList = new ArrayList<CommoditySearchInfo>();

    public void Search(String title) {
        String url = "http://www.shop.example/index.php/api/Goods/search";
        Map<String, String> params = new HashMap<>();

        params.put("title", title);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, SearchListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, ProductSearchFragment.this);
    }

    CommoditySearchAdapter mCommoditySearchAdapter;

    public Response.Listener<String> SearchListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

            searchInfosList = JSON.parseArray(response, CommoditySearchInfo.class);
            if (searchInfosList.size() == 0) {
                List<CommoditySearchInfo> listtl = new ArrayList<CommoditySearchInfo>();
                mlv_search_list.setAdapter(new CommoditySearchAdapter(listtl));
                sv_searcj_result.setVisibility(View.GONE);
                rl_search_result_null.setVisibility(View.VISIBLE);
            } else {
                ll_search_result.setVisibility(View.VISIBLE);
                ll_search_record.setVisibility(View.GONE);
                sv_searcj_result.setVisibility(View.VISIBLE);
                rl_search_result_null.setVisibility(View.GONE);
                mCommoditySearchAdapter = new CommoditySearchAdapter(searchInfosList);
                mlv_search_list.setAdapter(mCommoditySearchAdapter);
                mCommoditySearchAdapter.notifyDataSetChanged();
            }
        }
    };

    public void KeyListenerET() {

        et_product_text.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String tempName = et_product_text.getText().toString();
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘

                    keyET();
                    ll_search_result.setVisibility(View.VISIBLE);
                    ll_search_record.setVisibility(View.GONE);
                    Search(tempName);
                    tv_product_title.setText(tempName);

                    if (tempName.equals("")) {
                        Toast.makeText(getActivity(), "请输入消息内容", Toast.LENGTH_SHORT)
                                .show();
                    } else {

                        if (hasData(tempName)) {
                            queryData("");

                        } else {
                            insertData(tempName);
                            queryData("");

                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void TextChangedET() {
        et_product_text.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                tv_product_tip.setText("搜  \"" + s + "\"");
                queryData(s + "");
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void ListViewItem() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("deprecation")
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String searchNum = ((TextView) view
                        .findViewById(android.R.id.text1)).getText()
                        .toString();
                et_product_text.setText(searchNum);
                et_product_text.setSelection(searchNum.length());
            }
        });
        queryData("");
    }

    final void insertData(String tempName) {
        helper.getDatabaseName();
        db = helper.getReadableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    // 通过关键字查询数据
    final void queryData(String tempName) {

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
        adapter.notifyDataSetChanged();
    }

    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(APP.CONTEXT);

    // 查询指定姓名的数据是否存在
    final boolean hasData(String tempName) {
        cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?",
                new String[]{tempName});
        // 判断是否有下一个
        return cursor.moveToNext();
    }

    // 清空数据
    final void deleteData() {
        db = helper.getReadableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    @Override
    public void onDestroy() {
        if (cursor != null) {
            cursor.close();// 关闭结果集
        }
        super.onDestroy();
    }
}
