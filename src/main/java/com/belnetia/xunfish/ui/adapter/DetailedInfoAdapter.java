/*
 * Shows the cart, one DetailedInfo per row. Each row has an image loaded through the shared
 * RequestManager image loader, its name, total and remaining counts, and a CartModifyView that
 * holds the row's quantity and is capped at the remaining count. Check states live in a static map
 * keyed by row position; the constructor seeds it, and getView reads it only while APP.isMicss is
 * set. modifyCart finds the row for a cart_id, keeps its index in position, and posts a form
 * request. Its reply objects receive this adapter and read list, dao, the listener, position and
 * context through the access$ methods.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.view.CartModifyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 清单（购物车）列表：每行一个商品，数量可改；编辑状态（APP.isMicss）下显示勾选框
 */
public class DetailedInfoAdapter extends BaseAdapter {

    /**
     * 行数量改变（type "1"）或勾选改变（type "2"）时通知宿主
     */
    public interface HolderClickListener {
        void onHolderClick(int num, int position, String type, boolean checked);
    }

    // 各行的勾选状态，按位置保存
    private static Map<Integer, Boolean> isChecked = new HashMap<>();

    List<DetailedInfo> list;
    Context context;
    IAddFragmentCallBack addFragmentCallBack;
    RecordSQLiteOpenHelper dao;
    HolderClickListener holderClickListener;
    // 等待修改数量回复的行
    int position;

    public DetailedInfoAdapter(List<DetailedInfo> list, Activity activity, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = activity;
        this.addFragmentCallBack = addFragmentCallBack;
        this.dao = new RecordSQLiteOpenHelper(activity);
        // Seeds false for positions 0 to size-1, so getView's isChecked.get(position) finds an
        // entry for each row present at construction; three rows give keys 0, 1 and 2. A row added
        // later needs its key put before edit mode shows it.
        for (int i = 0; i < list.size(); i++) {
            isChecked.put(i, false);
        }
    }

    /**
     * Returns the shared static map itself, so a caller's changes show up when getView next binds
     * that position.
     */
    public static Map<Integer, Boolean> getIsChecked() {
        return isChecked;
    }

    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        this.holderClickListener = holderClickListener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated once and its child views are cached in a ViewHolder kept as the
        // row's tag. A recycled row takes the holder back and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.detailedlist_item, parent, false);
            holder = new ViewHolder();
            holder.iv_detailed_pic = (ImageView) convertView.findViewById(R.id.iv_detailed_pic);
            holder.tv_detailed_name = (TextView) convertView.findViewById(R.id.tv_detailed_name);
            holder.tv_detailed_sum = (TextView) convertView.findViewById(R.id.tv_detailed_sum);
            holder.tv_detailed_remain = (TextView) convertView.findViewById(R.id.tv_detailed_remain);
            holder.cmv_detailed_num = (CartModifyView) convertView.findViewById(R.id.cmv_detailed_num);
            holder.cb_detailed_check = (CheckBox) convertView.findViewById(R.id.cb_detailed_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailedInfo detailedInfo = list.get(position);
        holder.tv_detailed_name.setText(detailedInfo.name);
        holder.tv_detailed_sum.setText(context.getString(R.string.detailed_sum_times, detailedInfo.sum_times));
        holder.tv_detailed_remain.setText(context.getString(R.string.detailed_remain_num, detailedInfo.remain_num));
        // Called with the recycled ImageView before its tag is replaced by the container for the
        // new request; the tag keeps the ImageContainer that ImageLoader.get returns.
        RequestManager.cancelImageRequest(holder.iv_detailed_pic);
        holder.iv_detailed_pic.setTag(RequestManager.getInstance().getImageLoader().get(detailedInfo.image_src,
                ImageLoader.getImageListener(holder.iv_detailed_pic, R.drawable.detailed_goods_default, R.drawable.detailed_goods_default)));

        String session_id = SharePreferenceUtil.getInstance(context).getSessionId();
        // The listener is cleared before setMaxNum and setNum, so any callback those setters might
        // raise while the recycled view is refilled cannot reach the listener left from another
        // row.
        holder.cmv_detailed_num.setCartChangedListener(null);
        // The limit is set before the quantity, so setNum works against this row's remaining count
        // and not the previous row's.
        holder.cmv_detailed_num.setMaxNum(detailedInfo.remain_num);
        holder.cmv_detailed_num.setNum(detailedInfo.detailedComnum);
        holder.cmv_detailed_num.setPosition(position);
        // A new listener is built on each bind and captures this row's session_id, item and
        // position.
        holder.cmv_detailed_num.setCartChangedListener(new DetailedInfoAdapter$1(this, session_id, detailedInfo, position));

        // 编辑状态显示勾选框，否则显示数量
        if (APP.isMicss) {
            holder.cb_detailed_check.setVisibility(View.VISIBLE);
            holder.cmv_detailed_num.setVisibility(View.GONE);
            // Unboxes the stored Boolean, so position needs an entry in the map (see the
            // constructor).
            holder.cb_detailed_check.setChecked(isChecked.get(position));
            // Built with this row's position, the same value used as the key in isChecked.
            holder.cb_detailed_check.setOnClickListener(new DetailedInfoAdapter$2(this, position));
        } else {
            holder.cb_detailed_check.setVisibility(View.GONE);
            holder.cmv_detailed_num.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 修改服务器清单中一行的数量
     */
    public void modifyCart(String num, String cart_id, String session_id) {
        // Scans every row and keeps the last index whose cart_id matches. Cart_ids [a, b, a] with
        // cart_id a give position 2; if nothing matches, position keeps its earlier value.
        for (int i = 0; i < list.size(); i++) {
            if (cart_id.equals(list.get(i).cart_id)) {
                position = i;
            }
        }
        // Form body for the POST: the user id read from preferences, plus cart_id, num and
        // session_id as given.
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", SharePreferenceUtil.getInstance(context).getUserId());
        params.put("cart_id", cart_id);
        params.put("num", num);
        params.put("session_id", session_id);
        StringParamsRequest req = new StringParamsRequest(Request.Method.POST, HttpInterfaces.MODIFYCART,
                new DetailedInfoAdapter$3(this), new DetailedInfoAdapter$4(this), params);
        RequestManager.getInstance().addRequest(req, this);
    }

    /**
     * Cache of one row's child views, stored as the row's tag when the row is inflated.
     */
    static class ViewHolder {
        ImageView iv_detailed_pic;
        TextView tv_detailed_name, tv_detailed_sum, tv_detailed_remain;
        CartModifyView cmv_detailed_num;
        CheckBox cb_detailed_check;
    }

    /**
     * Static readers that take the adapter and each return one field; the objects built in getView
     * and modifyCart receive this adapter and can read its state through them.
     */
    static List<DetailedInfo> access$000(DetailedInfoAdapter adapter) {
        return adapter.list;
    }

    static RecordSQLiteOpenHelper access$100(DetailedInfoAdapter adapter) {
        return adapter.dao;
    }

    static HolderClickListener access$200(DetailedInfoAdapter adapter) {
        return adapter.holderClickListener;
    }

    static int access$300(DetailedInfoAdapter adapter) {
        return adapter.position;
    }

    static Context access$400(DetailedInfoAdapter adapter) {
        return adapter.context;
    }
}
