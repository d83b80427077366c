/*
 * Fills the home grid with CommodityInfos. Each cell shows an image, the name, a progress bar of
 * participants against total draws with a percentage, and one of two buttons chosen by status.
 * Click handlers are built on every bind: the add handler gets the item, holder and position, and
 * the next handler gets the item. addCart and NextNper post form requests through the shared
 * RequestManager; their reply objects take the adapter and can read helper, mHolderClickListener
 * and mContext through the static access$ methods. Whole-cell clicks go to the
 * IsSetCallBackListener if one is set.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页商品网格：图片、名称、开奖进度，加入清单 / 下一期
 */
public class GridViewCommodityAdapter extends BaseAdapter {

    private List<CommodityInfos> list;
    private Context mContext;
    private IAddFragmentCallBack addFragmentCallBack;
    private RecordSQLiteOpenHelper helper;
    private HolderClickListener mHolderClickListener;
    private IsSetCallBackListener isSetCallBackListener;

    public GridViewCommodityAdapter(List<CommodityInfos> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.mContext = context;
        this.addFragmentCallBack = addFragmentCallBack;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The ViewHolder is built once per inflated cell and kept as its tag, so a recycled cell
        // reuses the looked-up child views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_commodity_item, parent, false);
            holder = new ViewHolder();
            holder.iv_commodity_pic = (ImageView) convertView.findViewById(R.id.iv_commodity_pic);
            holder.tv_commodity_name = (TextView) convertView.findViewById(R.id.tv_commodity_name);
            holder.tv_commodity_progress = (TextView) convertView.findViewById(R.id.tv_commodity_progress);
            holder.pb_commodity_progress = (ProgressBar) convertView.findViewById(R.id.pb_commodity_progress);
            holder.btn_commodity_add = (Button) convertView.findViewById(R.id.btn_commodity_add);
            holder.btn_commodity_next = (Button) convertView.findViewById(R.id.btn_commodity_next);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommodityInfos cominfo = list.get(position);
        // Called before the tag is replaced, so it sees the container from this view's previous
        // request; the tag then keeps the new ImageContainer.
        RequestManager.cancelImageRequest(holder.iv_commodity_pic);
        ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(holder.iv_commodity_pic,
                R.drawable.commodity_default, R.drawable.commodity_default);
        holder.iv_commodity_pic.setTag(RequestManager.getInstance().getImageLoader().get(cominfo.index_img, imageListener));
        holder.tv_commodity_name.setText(cominfo.name);
        // sum_times and participant_num arrive as strings; Integer.valueOf throws
        // NumberFormatException if either is not a decimal integer.
        int sum = Integer.valueOf(cominfo.sum_times);
        int participant = Integer.valueOf(cominfo.participant_num);
        holder.pb_commodity_progress.setMax(sum);
        holder.pb_commodity_progress.setProgress(participant);
        // The percentage multiplies by 100 before the integer division: 37 of 120 gives 3700 / 120
        // = 30. Dividing first, 37 / 120 * 100, would give 0.
        holder.tv_commodity_progress.setText(mContext.getString(R.string.lndiana_progress, participant * 100 / sum));
        // 本期已满员时只能参与下一期
        boolean selling = cominfo.status.equals("1");
        // Exactly one button is visible: add for status "1", next for any other value.
        holder.btn_commodity_add.setVisibility(selling ? View.VISIBLE : View.GONE);
        holder.btn_commodity_next.setVisibility(selling ? View.GONE : View.VISIBLE);
        // Both listeners are replaced on each bind, so a recycled cell does not keep handlers for
        // the item it showed before.
        holder.btn_commodity_add.setOnClickListener(new GridViewCommodityAdapter$2(this, cominfo, holder, position));
        holder.btn_commodity_next.setOnClickListener(new GridViewCommodityAdapter$1(this, cominfo));
        // The field isSetCallBackListener is read when the cell is clicked, not when it is bound,
        // so a listener set after binding still gets clicks; position is final so the listener can
        // capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSetCallBackListener != null) {
                    isSetCallBackListener.ItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * 加入服务器购物车
     */
    public void addCart(String uid, String session_id, String nper_id, String num) {
        // All four values go into the form body unchanged. $3 handles the reply and $5 the error,
        // and both are built with this adapter.
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("session_id", session_id);
        params.put("nper_id", nper_id);
        params.put("num", num);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, HttpInterfaces.ADDCART,
                new GridViewCommodityAdapter$3(this), new GridViewCommodityAdapter$5(this), params);
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 查询该商品正在进行的一期
     */
    public void NextNper(String good_id) {
        // Sends only goods_id. $4 handles the reply, and the error object is the same $5 type that
        // addCart uses.
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", good_id);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, HttpInterfaces.NEXTNPER,
                new GridViewCommodityAdapter$4(this), new GridViewCommodityAdapter$5(this), params);
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * Two overloads share this name, and the argument's static type picks which field is set. This
     * one sets mHolderClickListener.
     */
    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        this.mHolderClickListener = holderClickListener;
    }

    /**
     * Sets isSetCallBackListener, which the cell click listener in getView reads.
     */
    public void SetOnSetHolderClickListener(IsSetCallBackListener isSetCallBackListener) {
        this.isSetCallBackListener = isSetCallBackListener;
    }

    /**
     * Static readers that take the adapter and return one field each, for the reply and click
     * objects built with it.
     */
    public static RecordSQLiteOpenHelper access$000(GridViewCommodityAdapter adapter) {
        return adapter.helper;
    }

    public static HolderClickListener access$100(GridViewCommodityAdapter adapter) {
        return adapter.mHolderClickListener;
    }

    public static Context access$200(GridViewCommodityAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Child views of one grid cell, looked up once at inflation.
     */
    static class ViewHolder {
        ImageView iv_commodity_pic;
        TextView tv_commodity_name;
        TextView tv_commodity_progress;
        ProgressBar pb_commodity_progress;
        Button btn_commodity_add;
        Button btn_commodity_next;
    }

    /**
     * 加入清单时回调（飞入清单动画）
     */
    public interface HolderClickListener {
        void onHolderClick(Drawable drawable, int[] start_location, int position);
    }

    /**
     * 点击商品时回调
     */
    public interface IsSetCallBackListener {
        void ItemClick(View v, int position);
    }
}
