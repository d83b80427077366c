/*
 * Adapter shared by search results, category listings and the ten-yuan zone: each row shows image,
 * name, a progress bar of participants against the total, a whole-number percentage and the
 * remaining count, plus an add button. Per-row listener classes receive the row's info and reach
 * the local cart database and context through the static accessors. addCart posts an add-to-cart
 * request to the server, with its response handled by two further listener classes.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果 / 分类商品 / 十元专区列表：图片、名称、进度、剩余人次，加入清单
 */
public class CommoditySearchAdapter extends BaseAdapter {

    private List<CommoditySearchInfo> list;
    private Context mContext;
    private IAddFragmentCallBack addFragmentCallBack;
    private String type;
    private RecordSQLiteOpenHelper helper;

    public CommoditySearchAdapter(List<CommoditySearchInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack, String type) {
        this.list = list;
        this.mContext = context;
        this.addFragmentCallBack = addFragmentCallBack;
        this.type = type;
        // One database helper per adapter, shared by every row's add button.
        this.helper = new RecordSQLiteOpenHelper(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids don't follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when the ListView has no row to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.commodity_search_item, parent, false);
        }
        CommoditySearchInfo cominfo = list.get(position);
        ImageView iv_search_pic = (ImageView) convertView.findViewById(R.id.iv_search_pic);
        ProgressBar pb_search_progress = (ProgressBar) convertView.findViewById(R.id.pb_search_progress);
        Button btn_search_add = (Button) convertView.findViewById(R.id.btn_search_add);
        ((TextView) convertView.findViewById(R.id.tv_search_name)).setText(cominfo.name);
        // sum_times and participant_num arrive as strings and are parsed on every bind; the
        // percentage below is participant * 100 / sum with integer division, e.g. 37 of 120 gives
        // 3700 / 120 = 30.
        int sum = Integer.valueOf(cominfo.sum_times);
        int participant = Integer.valueOf(cominfo.participant_num);
        // The max is set before the progress because setProgress clamps to the current max, which
        // may still be the previous row's.
        pb_search_progress.setMax(sum);
        pb_search_progress.setProgress(participant);
        ((TextView) convertView.findViewById(R.id.tv_search_progress)).setText(mContext.getString(R.string.lndiana_progress, participant * 100 / sum));
        ((TextView) convertView.findViewById(R.id.tv_search_remain)).setText(mContext.getString(R.string.product_surplus_assengers, cominfo.remain_num));
        // The placeholder goes in first so a recycled row never briefly shows another item's
        // image.
        iv_search_pic.setImageResource(R.drawable.commodity_default);
        // Done before the new load so the reused view is not left tied to the previous row's
        // request.
        RequestManager.cancelImageRequest(iv_search_pic);
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv_search_pic, R.drawable.commodity_default, R.drawable.commodity_default);
        // The container is kept in the tag, giving the next bind of this view a request to cancel.
        iv_search_pic.setTag(RequestManager.getInstance().getImageLoader().get(cominfo.image_src, listener));
        // New listeners per bind capture this row's item, so a recycled view never acts on the
        // previous item.
        btn_search_add.setOnClickListener(new CommoditySearchAdapter$1(this, cominfo));
        convertView.setOnClickListener(new CommoditySearchAdapter$2(this, cominfo));
        return convertView;
    }

    /**
     * 加入服务器购物车（已登录）
     */
    public void addCart(String uid, String session_id, String nper_id, String num) {
        // All four values are sent as given; nper_id picks the issue and num the count to add.
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("session_id", session_id);
        params.put("nper_id", nper_id);
        params.put("num", num);
        // Success and failure are handled by the two listener classes.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, HttpInterfaces.ADDCART,
                new CommoditySearchAdapter$3(this), new CommoditySearchAdapter$4(this), params);
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * Gives the row listeners the adapter's cart database.
     */
    public static RecordSQLiteOpenHelper access$000(CommoditySearchAdapter adapter) {
        return adapter.helper;
    }

    /**
     * Gives the row listeners the context the adapter was built with.
     */
    public static Context access$100(CommoditySearchAdapter adapter) {
        return adapter.mContext;
    }
}
