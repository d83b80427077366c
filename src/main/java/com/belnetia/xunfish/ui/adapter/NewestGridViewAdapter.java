/*
 * Binds a two-type grid of lottery periods: a row whose nper_id is null is drawn as the single
 * shared FooterView, and every other row is a period cell. Cells with status "3" show the winner,
 * the join count, the lucky number and the open time. Any other status shows an mm:ss countdown,
 * computed from loadTime plus countdown seconds against SystemClock.elapsedRealtime. While a drawn
 * cell still has time left, the adapter posts itself on the parent for one second later, and run()
 * calls notifyDataSetChanged, which redraws and reposts. The footer's status follows
 * setFootreViewEnable and setFooterViewStatus; the host owns the list and its placeholder.
 */
package com.belnetia.xunfish.ui.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.util.FooterView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 最新揭晓网格：即将揭晓的显示倒计时（每秒刷新），已揭晓的显示获得者与幸运号码；
 * 宿主在列表末尾放一个空的 NewestCommodInfo 作为尾部占位，该行显示 FooterView
 */
public class NewestGridViewAdapter extends BaseAdapter implements Runnable {

    /**
     * Held by reference, not copied, so items the host adds or removes show up at the next
     * notifyDataSetChanged.
     */
    private List<NewestCommodInfo> list;
    private Activity context;
    private IAddFragmentCallBack addFragmentCallBack;
    private View.OnClickListener onFooterViewClickListener;
    /**
     * Created on the first getFooterView call and reused afterwards, so every footer row and every
     * status change reach the same view.
     */
    private FooterView footerView;
    private boolean footerViewEnable = false;

    public NewestGridViewAdapter(List<NewestCommodInfo> list, Activity context, IAddFragmentCallBack addFragmentCallBack) {
        this.list = list;
        this.context = context;
        this.addFragmentCallBack = addFragmentCallBack;
    }

    /**
     * Static read access to the footer click listener field for code that holds an adapter
     * reference; it returns whatever value is set at the time of the call.
     */
    static View.OnClickListener access$000(NewestGridViewAdapter adapter) {
        return adapter.onFooterViewClickListener;
    }

    static Activity access$100(NewestGridViewAdapter adapter) {
        return adapter.context;
    }

    public void setOnFooterViewClickListener(View.OnClickListener listener) {
        onFooterViewClickListener = listener;
    }

    /**
     * Needs a non-null context on first use; the footer click listener is attached only when the
     * footer is created.
     */
    public FooterView getFooterView() {
        if (footerView == null) {
            footerView = new FooterView(context);
            footerView.setOnFooterClickListener(new NewestGridViewAdapter$1(this));
        }
        return footerView;
    }

    public boolean isFooterViewEnable() {
        return footerViewEnable;
    }

    /**
     * Enabling sets the footer to STATUS_IDLE, and disabling sets it to STATUS_LOADALL, so turning
     * the footer off also marks the list as fully loaded.
     */
    public void setFootreViewEnable(boolean enable) {
        footerViewEnable = enable;
        setFooterViewStatus(enable ? FooterView.STATUS_IDLE : FooterView.STATUS_LOADALL);
    }

    /**
     * Goes through getFooterView, so setting a status before the first footer row is drawn still
     * creates the footer.
     */
    public void setFooterViewStatus(int status) {
        getFooterView().setStatus(status);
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

    /**
     * GridView recycles views only within one type, so a cell's convertView is never the footer,
     * and the ViewHolder cast in getView holds.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /** 1 = 尾部占位（没有期号的空对象） */
    @Override
    public int getItemViewType(int position) {
        // Any item with a null nper_id is treated as the footer, not only the last item in the
        // list.
        return list.get(position).nper_id == null ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The shared footer is returned as it is, and convertView is ignored for this type.
        if (getItemViewType(position) == 1) {
            return getFooterView();
        }
        ViewHolder holder;
        // A fresh cell looks up its child views once and keeps them in the tag; a recycled cell
        // reads them back from there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.newest_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.iv_newest_pic = (ImageView) convertView.findViewById(R.id.iv_newest_pic);
            holder.tv_newest_name = (TextView) convertView.findViewById(R.id.tv_newest_name);
            holder.tv_newest_no = (TextView) convertView.findViewById(R.id.tv_newest_no);
            holder.ll_newest_countdown = convertView.findViewById(R.id.ll_newest_countdown);
            holder.tv_newest_countdown = (TextView) convertView.findViewById(R.id.tv_newest_countdown);
            holder.ll_newest_result = convertView.findViewById(R.id.ll_newest_result);
            holder.tv_newest_luck_user = (TextView) convertView.findViewById(R.id.tv_newest_luck_user);
            holder.tv_newest_join_num = (TextView) convertView.findViewById(R.id.tv_newest_join_num);
            holder.tv_newest_luck_num = (TextView) convertView.findViewById(R.id.tv_newest_luck_num);
            holder.tv_newest_open_time = (TextView) convertView.findViewById(R.id.tv_newest_open_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewestCommodInfo newestcommNo = list.get(position);
        holder.tv_newest_name.setText(newestcommNo.name);
        // nper_id is known to be non-null here, but it must parse as an int, or Integer.valueOf
        // throws NumberFormatException.
        holder.tv_newest_no.setText(context.getString(R.string.newest_no, Common.NPERNUM + Integer.valueOf(newestcommNo.nper_id)));
        // The cell is reset to the default picture and passed to cancelImageRequest before the new
        // request, so a recycled cell does not keep the previous item's picture.
        holder.iv_newest_pic.setImageResource(R.drawable.newest_default_pic);
        RequestManager.cancelImageRequest(holder.iv_newest_pic);
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.iv_newest_pic, R.drawable.newest_default_pic, R.drawable.newest_default_pic);
        // The object returned by the ImageLoader is stored as the view's tag, where the next bind
        // of this cell finds it.
        holder.iv_newest_pic.setTag(RequestManager.getInstance().getImageLoader().get(newestcommNo.index_img, listener));
        // Only the exact string "3" shows the result block; any other value, including null, falls
        // through to the countdown.
        if ("3".equals(newestcommNo.status)) {
            // 已揭晓
            holder.ll_newest_countdown.setVisibility(View.GONE);
            holder.ll_newest_result.setVisibility(View.VISIBLE);
            holder.tv_newest_luck_user.setText(context.getString(R.string.newest_luck_user, newestcommNo.luck_user));
            holder.tv_newest_join_num.setText(context.getString(R.string.newest_join_num, newestcommNo.luck_num_count));
            holder.tv_newest_luck_num.setText(context.getString(R.string.newest_luck_num, Common.WINNUM + Integer.valueOf(newestcommNo.luck_num)));
            // open_time is in seconds and is multiplied by 1000 for Date. It must be numeric, and
            // it is formatted in the device's default time zone.
            holder.tv_newest_open_time.setText(context.getString(R.string.newest_open_time,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.valueOf(newestcommNo.open_time) * 1000L))));
        } else {
            // 即将揭晓：倒计时
            holder.ll_newest_result.setVisibility(View.GONE);
            holder.ll_newest_countdown.setVisibility(View.VISIBLE);
            // loadTime must be on the elapsedRealtime clock. Example: loadTime 100000, countdown
            // 90 gives a deadline of 190000; at 125500 that leaves 64500 ms.
            long left = newestcommNo.loadTime + newestcommNo.countdown * 1000L - SystemClock.elapsedRealtime();
            // A deadline that has already passed shows 00:00 instead of a negative time.
            if (left < 0) {
                left = 0;
            }
            // Minutes are not capped at 59. From the example, 64500 ms gives 1 minute and 64 % 60
            // = 4 seconds, so the cell shows "01:04"; 3900000 ms would show "65:00".
            holder.tv_newest_countdown.setText(String.format("%02d:%02d", left / 60000, left / 1000 % 60));
            // Only cells with time left repost, so ticking stops once every drawn cell has reached
            // zero.
            if (left > 0) {
                // The same Runnable is removed before it is posted, so many counting cells still
                // leave one pending tick per second instead of one per cell.
                parent.removeCallbacks(this);
                parent.postDelayed(this, 1000);
            }
        }
        // A new listener is made on each bind, capturing this row's item, so a recycled cell never
        // opens the row it showed before.
        convertView.setOnClickListener(new NewestGridViewAdapter$2(this, newestcommNo));
        return convertView;
    }

    /** 每秒刷新一次倒计时 */
    @Override
    public void run() {
        // Redraws the visible cells; getView recomputes each remaining time and posts the next
        // tick while any cell still has time left.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView iv_newest_pic;
        TextView tv_newest_name, tv_newest_no, tv_newest_countdown;
        View ll_newest_countdown, ll_newest_result;
        TextView tv_newest_luck_user, tv_newest_join_num, tv_newest_luck_num, tv_newest_open_time;
    }
}
