/*
 * Shows the detail page of one shared order. onCreate reads the share id and a viewer type from
 * the fragment arguments. onCreateView inflates and caches the layout, then posts one of two
 * server requests chosen by that type. Both requests report to OtherShareListener, which parses
 * the JSON, fills the text views and image list, and stores the parsed record in shareDateilInfo.
 * ShareDetailListener reads that record to open the user's personal center or the commodity page,
 * and does nothing for those rows until a successful response has arrived.
 */
package com.belnetia.xunfish.ui.fragment.detailed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.PictureInfo;
import com.belnetia.xunfish.model.ShareDateilInfo;
import com.belnetia.xunfish.ui.PersonalCenterActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;
import com.belnetia.xunfish.ui.adapter.ShareDetailAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.MyListView;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.util.TimeToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 晒单详情
 */
public class ShareDetailedFragment extends BaseTitleFragment {
	/**
	 * 返回图标
	 */
	private ImageView iv_sun_detail_return;
	/**
	 * 图片容器
	 */
	MyListView mgv_share_img;
	/**
	 * 晒单id
	 */
	private String share_id;

	/**
	 * 图片
	 */
	List<PictureInfo> pictureInfoList = new ArrayList<PictureInfo>();

	/**
	 * 图片适配器
	 */
	ShareDetailAdapter mShareDetailAdapter;
	/**
	 * 标题
	 */
	TextView tv_share_title;

	/**
	 * 晒单用户名
	 */
	TextView tv_share_user_name;

	/**
	 * 代号
	 */
	TextView tv_share_period_no;

	/**
	 * 中奖商品
	 */
	TextView tv_share_commodity;

	/**
	 * 晒单时间
	 */
	TextView tv_share_time;

	/**
	 * 期号
	 */
	TextView tv_share_period;

	/**
	 * 幸运号码
	 */
	TextView tv_share_lucky_number;

	/**
	 * 揭晓行
	 */
	TextView tv_share_annouce;

	/**
	 * 晒单评论
	 */
	TextView tv_share_comment;

	/**
	 * 晒单详情数据
	 */
	ShareDateilInfo shareDateilInfo;
	/**
	 * Clickable commodity row; ShareDetailListener opens CommodityDetailActivity when it is
	 * tapped.
	 */
	private LinearLayout ll_share_deta_com;

	/**
	 * 晒单用户
	 */
	private RelativeLayout rl_share_user_name;
	/**
	 * 根布局
	 */
	private View rootView;
	/**
	 * 查看自己的晒单是 0，查看别人的晒单是 1
	 */
	private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read here, before onCreateView runs, because onCreateView needs type to
        // choose a request and both request methods post share_id.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            share_id = bundle.getString("share_id");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so later calls reuse it and skip init and the
        // network request. The page is loaded only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.share_detail_fragment, container, false);
            init();
            // A type of "1" loads someone else's share without a session, and "0" loads the
            // viewer's own share with the stored session id. Any other string sends no request, so
            // the views keep their layout defaults.
            if (type.equals("1")) {
                OtherShareDeatil();
            } else if (type.equals("0")) {
                String session_id = SharePreferenceUtil.getInstance(
                        getActivity()).getSessionId();
                PersonalShareDeatil(session_id);
            }
        }
        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }
	/**
	 * 初始化
	 */
	public void init() {
		// Every lookup goes through rootView, so this method must run after inflation and before a
		// response can reach the views it assigns.
		mgv_share_img = (MyListView) rootView.findViewById(R.id.mgv_share_img);
		tv_share_title = (TextView) rootView.findViewById(R.id.tv_share_title);

		tv_share_user_name = (TextView) rootView
				.findViewById(R.id.tv_share_user_name);
		tv_share_commodity = (TextView) rootView
				.findViewById(R.id.tv_share_commodity);
		tv_share_period_no = (TextView) rootView
				.findViewById(R.id.tv_share_period_no);
		tv_share_period = (TextView) rootView.findViewById(R.id.tv_share_period);
		tv_share_time = (TextView) rootView.findViewById(R.id.tv_share_time);
		tv_share_lucky_number = (TextView) rootView
				.findViewById(R.id.tv_share_lucky_number);
		tv_share_annouce = (TextView) rootView
				.findViewById(R.id.tv_share_annouce);
		tv_share_comment = (TextView) rootView
				.findViewById(R.id.tv_share_comment);

		iv_sun_detail_return = (ImageView) rootView
				.findViewById(R.id.iv_sun_detail_return);
		rl_share_user_name = (RelativeLayout) rootView
				.findViewById(R.id.rl_share_user_name);
		ll_share_deta_com = (LinearLayout) rootView
				.findViewById(R.id.ll_share_deta_com);

		// All three clickable views share one listener, which tells them apart by view id.
		iv_sun_detail_return.setOnClickListener(ShareDetailListener);
		rl_share_user_name.setOnClickListener(ShareDetailListener);
		ll_share_deta_com.setOnClickListener(ShareDetailListener);
	}

	/**
	 * 我登录以后的晒单详情
	 */
	public void PersonalShareDeatil(String session_id) {
		String url = "https://www.shop.example/index.php/api/Buy/personalShareDetail";
		Map<String, String> params = new HashMap<String, String>();
		params.put("share_id", share_id);
		// The server needs the session id along with the share id here. The response goes to the
		// same listener that handles the request without a session.
		params.put("session_id", session_id);
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
				OtherShareListener, errorListener, params);
		// The retry policy comes from the base fragment. The request is handed to RequestManager
		// together with this fragment.
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}
	/**
	 * 不用登录 别人的晒单详情
	 */
	public void OtherShareDeatil() {
		String url = "http://www.shop.example/index.php/api/Buy/otherShareDetail";
		Map<String, String> params = new HashMap<String, String>();
		// Only share_id is posted, so no login is needed.
		params.put("share_id", share_id);
		StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
				OtherShareListener, errorListener, params);
		request.setRetryPolicy(getRetryPolicy());
		RequestManager.getInstance().addRequest(request, this);
	}

	/**
	 * 晒单详情回调
	 */
	public Response.Listener<String> OtherShareListener = new Response.Listener<String>() {

		@Override
		public void onResponse(String response) {
			// Views are filled only when the JSON code is "200". Any other code shows the server's
			// message and leaves the views and shareDateilInfo as they were.
			if (JsonStateUtil.getJsonCode(response).equals("200")) {
                // Storing the parsed record in a field lets the click listener read uid, username,
                // user_face and nper_id later.
                shareDateilInfo = JsonStateUtil.getJSONArraryshareDateil(response);
                // 解析晒单用户
                tv_share_user_name.setText(shareDateilInfo.username);
                // 解析图片
                pictureInfoList = JsonStateUtil
                        .getJSONArraryPic(shareDateilInfo.pic_list);
                // Each successful response builds a new adapter over the newly parsed picture
                // list, which replaces the previous list.
                mShareDetailAdapter = new ShareDetailAdapter(pictureInfoList,
                        getActivity(),addFragmentCallBack);
                mgv_share_img.setAdapter(mShareDetailAdapter);
                mShareDetailAdapter.notifyDataSetChanged();
                // 解析商品
                String shareCommodityname = getActivity().getString(
                        R.string.sunsharing_commodity, shareDateilInfo.goods_name);
                SpannableString spancomm = new SpannableString(shareCommodityname);
                // Only the text from index 5 to the end is blue, so the first five characters of
                // the formatted string keep the default color. For a 12-character string,
                // characters 5 to 11 are colored.
                spancomm.setSpan(new ForegroundColorSpan(Color.BLUE), 5, spancomm
                        .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_share_commodity.setText(spancomm);
                // 解析时间
                TimeToString tts = new TimeToString();
                // create_time is parsed with Long.valueOf, which throws NumberFormatException if
                // the field is not numeric. The same applies to open_time below.
                tv_share_time.setText(tts.getStrTime(Long
                        .valueOf(shareDateilInfo.create_time)));
                // 解析期数
                String sharePeriod = getActivity().getString(
                        R.string.sunsharing_period, shareDateilInfo.join_num);
                SpannableString spanperiod = new SpannableString(
                        sharePeriod);
                // This span ends two characters before the end of the text, so the last two
                // characters stay uncolored. For a 10-character string, only indices 5, 6 and 7
                // get the accent color.
                spanperiod.setSpan(new ForegroundColorSpan(getResources()
                                .getColor(R.color.colorAccent)), 5,
                        spanperiod.length() - 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_share_period.setText(spanperiod);
                // Title and comment text are shown exactly as they arrive.
                tv_share_title.setText(shareDateilInfo.title);
                // 代号
                tv_share_period_no.setText(getActivity().getString(
                        R.string.sunsharing_period_no,
                        Common.NPERNUM
                                + Integer.valueOf(shareDateilInfo.nper_id)));
                // 幸运号码
                String lucky_number = getActivity().getString(
                        R.string.sunsharing_lucky_number,
                        Common.WINNUM
                                + Integer.valueOf(shareDateilInfo.luck_num));
                // The lucky number uses the accent color from index 5 to the end, like the
                // commodity line, rather than leaving a tail uncolored like the period line.
                SpannableString spanlucky = new SpannableString(lucky_number);
                spanlucky.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorAccent)), 5, spanlucky
                        .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_share_lucky_number.setText(spanlucky);
                // 揭晓时间
                tv_share_annouce.setText(getString(
                        R.string.sunsharing_announce, tts.getStrTime(Long
                                .valueOf(shareDateilInfo.open_time))));
                // 评论
                tv_share_comment.setText(shareDateilInfo.content);
			}else{
				// The failure message comes from the same response body, through JsonStateUtil.
				showMsg(JsonStateUtil.getJsonComMsg(response));
			}
		}
	};
	/**
	 * 点击事件
	 */
	public View.OnClickListener ShareDetailListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The cases match the three views registered in init. Any other id falls through to
			// default and is ignored.
			switch (v.getId()) {
			case R.id.iv_sun_detail_return:
				// Back is handed to the hosting activity, which decides what closing this page
				// means.
				getActivity().onBackPressed();
				break;
			case R.id.rl_share_user_name:
				// Both navigation cases need the parsed record, so taps before a successful
				// response are ignored.
				if (shareDateilInfo == null) break;
				// 点击进入用户详情页面
				SharePreferenceUtil.getInstance(getActivity())
						.setPerOrOther("other");
				// The "other" mode and the target uid are written to shared preferences before the
				// activity starts. The same uid, name and avatar are also passed as extras.
				SharePreferenceUtil.getInstance(getActivity()).setOtherUserId(
						shareDateilInfo.uid);
				// 进入个人中心页面
				Intent personal = new Intent(getActivity(),
						PersonalCenterActivity.class);
				Bundle sahreb = new Bundle();
				sahreb.putString("name", shareDateilInfo.username);
				sahreb.putString("uid", shareDateilInfo.uid);
				sahreb.putString("user_img",shareDateilInfo.user_face);
				personal.putExtras(sahreb);
				startActivity(personal);
				break;

			case R.id.ll_share_deta_com:
				if (shareDateilInfo == null) break;
				Intent commdateI = new Intent(getActivity(),
						CommodityDetailActivity.class);
				Bundle bundle = new Bundle();
				// The period id nper_id is sent under the key "commodity_id", which is the key
				// CommodityDetailActivity receives for its lookup.
				bundle.putString("commodity_id", shareDateilInfo.nper_id);
				commdateI.putExtras(bundle);
				startActivity(commdateI);
				break;

			default:
				break;
			}
		}
	};
}
