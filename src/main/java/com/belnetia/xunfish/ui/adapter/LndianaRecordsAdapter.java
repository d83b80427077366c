/*
 * Lists LndianaSecordsInfo records. When the footer is enabled, the last list position becomes the
 * adapter's single FooterView. The caller keeps a placeholder item at the end of the list;
 * getItemViewType marks it as type 1 and getView returns the footer for it. The two view types
 * keep recycled normal rows apart from the footer. The footer's click object, $1, is built with
 * this adapter, and access$000 exposes onFooterViewClickListener, which
 * setOnFooterViewClickListener can replace at any time. Row, image and button clicks each get a
 * listener object built on every bind.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.HttpInterfaces;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 夺宝记录列表：商品、期号、总需/已参与、本人参与人次，已揭晓的显示获得者。
 * 行点击进入夺宝详情；进行中可“追加”，已揭晓或待揭晓可“购买下一期”。
 * 尾部开启时，列表最后一项是占位项，显示为“加载更多”的 FooterView
 */
public class LndianaRecordsAdapter extends BaseAdapter {

    private List<LndianaSecordsInfo> list;
    private Context context;
    private IAddFragmentCallBack addFragmentCallBack;
    private View.OnClickListener onFooterViewClickListener;
    private FooterView footerView;
    private boolean footerViewEnable;

    public LndianaRecordsAdapter(List<LndianaSecordsInfo> list, Context context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
        // One FooterView per adapter, returned for every footer position, so it is never inflated
        // or recycled like a row.
        footerView = new FooterView(context);
        footerView.setOnFooterClickListener(new LndianaRecordsAdapter$1(this));
    }

    static View.OnClickListener access$000(LndianaRecordsAdapter adapter) {
        return adapter.onFooterViewClickListener;
    }

    static Context access$100(LndianaRecordsAdapter adapter) {
        return adapter.context;
    }

    public void setOnFooterViewClickListener(View.OnClickListener listener) {
        onFooterViewClickListener = listener;
    }

    public FooterView getFooterView() {
        return footerView;
    }

    public boolean isFooterViewEnable() {
        return footerViewEnable;
    }

    /**
     * 开启尾部时占位项已在列表末尾，尾部回到可加载状态
     */
    public void setFootreViewEnable(boolean enable) {
        // Disabling leaves the footer's status unchanged and only stops getItemViewType from
        // treating the last item as the footer.
        footerViewEnable = enable;
        if (enable) {
            footerView.setStatus(FooterView.STATUS_IDLE);
        }
    }

    public void setFooterViewStatus(int status) {
        footerView.setStatus(status);
    }

    /**
     * 查询商品正在进行的一期，成功后进入该期
     */
    public void NextNper(String good_id) {
        // Sends only goods_id; $6 handles the reply and $7 the error, and both are built with this
        // adapter.
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", good_id);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, HttpInterfaces.NEXTNPER,
                new LndianaRecordsAdapter$6(this), new LndianaRecordsAdapter$7(this), params);
        RequestManager.getInstance().addRequest(request, this);
    }

    @Override
    public int getCount() {
        // The count includes the footer placeholder, since it is a real list item.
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
    public int getViewTypeCount() {
        // Rows are type 0 and the footer is type 1, so the list view keeps them in separate
        // recycle pools.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and the footer enabled, position 9 is type 1 and positions 0 to 8 are type
        // 0. With the footer disabled every position is 0. On an empty list size-1 is -1, so no
        // position matches.
        return footerViewEnable && position == list.size() - 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // Returned whatever convertView holds, because the single footer instance is what must
            // appear.
            return footerView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lndiana_records_item, parent, false);
        }
        LndianaSecordsInfo secordsInfo = list.get(position);
        ImageView iv_lndiana_item_img = (ImageView) convertView.findViewById(R.id.iv_lndiana_item_img);
        // The placeholder is set first, so a recycled row shows watch and not the previous
        // record's image while the new request is pending.
        iv_lndiana_item_img.setImageResource(R.drawable.watch);
        RequestManager.cancelImageRequest(iv_lndiana_item_img);
        iv_lndiana_item_img.setTag(RequestManager.getInstance().getImageLoader().get(secordsInfo.index_img,
                ImageLoader.getImageListener(iv_lndiana_item_img, R.drawable.watch, R.drawable.watch)));
        ((TextView) convertView.findViewById(R.id.tv_lndiana_item_name)).setText(secordsInfo.name);
        ((TextView) convertView.findViewById(R.id.tv_lndiana_item_nper)).setText(
                context.getString(R.string.newest_no, Common.NPERNUM + Integer.valueOf(secordsInfo.nper_id)));
        ((TextView) convertView.findViewById(R.id.tv_lndiana_item_total)).setText(
                context.getString(R.string.lndiana_records_total, secordsInfo.sum_times, secordsInfo.participant_num));
        ((TextView) convertView.findViewById(R.id.tv_lndiana_item_join)).setText(
                context.getString(R.string.lndiana_records_join, secordsInfo.join_num));
        TextView tv_lndiana_item_status = (TextView) convertView.findViewById(R.id.tv_lndiana_item_status);
        Button btn_lndiana_item_add = (Button) convertView.findViewById(R.id.btn_lndiana_item_add);
        Button btn_lndiana_item_next = (Button) convertView.findViewById(R.id.btn_lndiana_item_next);
        // status "1" 进行中，"2" 待揭晓，"3" 已揭晓
        if ("3".equals(secordsInfo.status)) {
            tv_lndiana_item_status.setText(context.getString(R.string.lndiana_records_winner, secordsInfo.luck_user));
        } else if ("2".equals(secordsInfo.status)) {
            tv_lndiana_item_status.setText(R.string.lndiana_records_waiting);
        } else {
            tv_lndiana_item_status.setText(R.string.lndiana_records_ing);
        }
        // Exactly one button is visible: add for status "1", next for any other value.
        btn_lndiana_item_add.setVisibility("1".equals(secordsInfo.status) ? View.VISIBLE : View.GONE);
        btn_lndiana_item_next.setVisibility("1".equals(secordsInfo.status) ? View.GONE : View.VISIBLE);
        // Read from preferences on every bind and captured, with the record, by the row click
        // object.
        String other_id = SharePreferenceUtil.getInstance(context).getOtherUserId();
        convertView.setOnClickListener(new LndianaRecordsAdapter$2(this, other_id, secordsInfo));
        btn_lndiana_item_add.setOnClickListener(new LndianaRecordsAdapter$3(this, secordsInfo));
        btn_lndiana_item_next.setOnClickListener(new LndianaRecordsAdapter$4(this, secordsInfo));
        // The image has its own listener, so a tap on it is handled there and not by the row
        // listener.
        convertView.findViewById(R.id.iv_lndiana_item_img).setOnClickListener(new LndianaRecordsAdapter$5(this, secordsInfo));
        return convertView;
    }
}
