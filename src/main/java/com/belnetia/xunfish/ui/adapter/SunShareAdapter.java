/*
 * Backs the shared-post list, binding each SunSharingInfo to a sunshare_item row and loading the
 * poster's face and the post image through RequestManager's ImageLoader. A FooterView built in the
 * constructor stands in for the last list entry while footerViewEnable is set, so a placeholder
 * entry must already sit at the end before the footer is enabled. Footer clicks go to
 * SunShareAdapter$1, and access$000 returns the caller's footer listener. Image clicks go to
 * SunShareAdapter$2, built with the row's record.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.TimeToString;

import java.util.List;

/**
 * 晒单列表：晒单用户、时间、标题、获得商品、晒单内容和图片（点击图片进入晒单详情）。
 * 尾部开启时，列表最后一项是占位项，显示为“加载更多”的 FooterView
 */
public class SunShareAdapter extends BaseAdapter {

    private List<SunSharingInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;
    private View.OnClickListener onFooterViewClickListener;
    private FooterView footerView;
    private boolean footerViewEnable;
    /**
     * One formatter serves every row, so no TimeToString is created per bind.
     */
    private TimeToString timeToString = new TimeToString();

    public SunShareAdapter(List<SunSharingInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
        // The footer is created once and returned for every footer position, so it is always the
        // same view object.
        footerView = new FooterView(context);
        footerView.setOnFooterClickListener(new SunShareAdapter$1(this));
    }

    static View.OnClickListener access$000(SunShareAdapter adapter) {
        return adapter.onFooterViewClickListener;
    }

    static Activity access$100(SunShareAdapter adapter) {
        return adapter.context;
    }

    /**
     * Only stores the listener; the footer's own click listener was attached in the constructor,
     * and this changes only what access$000 returns.
     */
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
        // Enabling resets the footer to STATUS_IDLE. Disabling only clears the flag and leaves the
        // footer status as it was, after which getItemViewType returns 0 for every position.
        footerViewEnable = enable;
        if (enable) {
            footerView.setStatus(FooterView.STATUS_IDLE);
        }
    }

    public void setFooterViewStatus(int status) {
        // Passes the status straight to the shared footer without touching footerViewEnable.
        footerView.setStatus(status);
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
    public int getViewTypeCount() {
        // Two view types keep the footer out of the pool of recycled post rows, so a type-0 row is
        // never handed the FooterView as convertView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with the footer enabled and 11 entries, position 10 is type 1 and positions 0
        // to 9 are type 0. With an empty list, size − 1 is −1 and no position matches.
        return footerViewEnable && position == list.size() - 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // The shared footer is returned as is and convertView is ignored, so the placeholder
            // entry at this position is never bound.
            return footerView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sunshare_item, parent, false);
        }
        // create_time must be numeric text, because Long.valueOf below throws
        // NumberFormatException otherwise.
        SunSharingInfo shareInfo = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_sun_item_name)).setText(shareInfo.username);
        ((TextView) convertView.findViewById(R.id.tv_sun_item_time)).setText(timeToString.getStrTime(Long.valueOf(shareInfo.create_time)));
        ((TextView) convertView.findViewById(R.id.tv_sun_item_title)).setText(shareInfo.title);
        ((TextView) convertView.findViewById(R.id.tv_sun_item_goods)).setText(context.getString(R.string.sunsharing_commodity, shareInfo.goods_name));
        ((TextView) convertView.findViewById(R.id.tv_sun_item_content)).setText(shareInfo.content);
        ImageView iv_sun_item_face = (ImageView) convertView.findViewById(R.id.iv_sun_item_face);
        ImageView iv_sun_item_img = (ImageView) convertView.findViewById(R.id.iv_sun_item_img);
        // Both images are reset to the placeholder before loading, so recycled rows never show the
        // previous post's pictures during a load.
        iv_sun_item_face.setImageResource(R.drawable.newest_default_pic);
        iv_sun_item_img.setImageResource(R.drawable.newest_default_pic);
        RequestManager.cancelImageRequest(iv_sun_item_face);
        RequestManager.cancelImageRequest(iv_sun_item_img);
        // Each view's tag holds the ImageContainer from its own get call, on the same view that
        // cancelImageRequest receives at the next bind.
        iv_sun_item_face.setTag(RequestManager.getInstance().getImageLoader().get(shareInfo.user_face,
                ImageLoader.getImageListener(iv_sun_item_face, R.drawable.newest_default_pic, R.drawable.newest_default_pic)));
        iv_sun_item_img.setTag(RequestManager.getInstance().getImageLoader().get(shareInfo.img_src,
                ImageLoader.getImageListener(iv_sun_item_img, R.drawable.newest_default_pic, R.drawable.newest_default_pic)));
        // A new listener on every bind captures this row's shareInfo and replaces the one left by
        // the previous use of the recycled row.
        iv_sun_item_img.setOnClickListener(new SunShareAdapter$2(this, shareInfo));
        return convertView;
    }
}
