package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.AddressInfo;
import com.belnetia.xunfish.model.LogisticsInfo;
import com.belnetia.xunfish.model.WinningInfo;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.util.TimeToString;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获奖 详情
 */
public class WinningDetailedFragment extends BaseTitleFragment {
    @SuppressWarnings("all")
    public static transient volatile /* synthetic */ IncrementalChange $change;

    private ImageView iv_winning_return;  //返回
    Button btn_confirm_take;     //确认收货
    Button btn_winning_newly_added;  //添加新地址
    private Button btn_winning_confirm;  //确认
    private Button btn_winning_other;  //真分享去
    private ImageView iv_win_img;  //图片
    private TextView tv_winning_confirm_name;  //商品名
    private TextView tv_win_assengers;   //总需人次
    private TextView tv_win_confirm_no; //期号 台次
    private TextView tv_win_confirm_number; //幸运号
    private TextView tv_win_confirm_period; //期号
    private TextView tv_win_confirm_annouce; //揭晓时间
    TextView tv_winning_addess_name;  //收货人姓名
    TextView tv_winning_addess_phones; //手机号
    TextView tv_winning_addess_default; //地址选择
    TextView tv_winning_commodityname; //商品股份号名
    TextView tv_winning_logistics_company; //物流公司
    TextView tv_winning_waybill; //运单号
    TextView tv_win_addess_time;  //收货地址时间
    TextView tv_win_dividend_time;  //发放股息时间
    TextView tv_win_harvest_time;   //收货确认时间
    TextView tv_win_commodity_time; //晒物时间
    TextView tv_win_record_sign;  //晒一下
    TextView tv_winning_username; //下方姓名
    TextView tv_winning_addess;   //下方地址
    TextView tv_winning_addess_phone; //下方手机
    LinearLayout ll_win_addess;       //收货地址
    LinearLayout ll_win_logistics_info; //物流订单信息
    RelativeLayout rl_winning_confirm_addess; //微型地址
    View rootView;  //根视图
    View v_linesd;   //分界线
    private int NEWADDESS = 1; //选择地址返回码
    AddressInfo addressInfos; //地址实例
    TimeToString tts;  //解析时间戳
    String uid;    //用户Id
    String session_id;  //登录状态
    String nowStatus; //记录当前状态
    String addstr;  //晒一下url
    LogisticsInfo logisticsInfo; //物流信息
    WinningRecordInfo winningRecordInfo;
    List<WinningInfo> winningInfoList = new ArrayList<WinningInfo>();
    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        if ( $change != null) {
            $change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
            Bundle data = getArguments();//获得从activity中传递过来的值
            if (data != null) {
                winningRecordInfo  = (WinningRecordInfo) data.getSerializable("confirmation");
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ( $change != null) {
            return (View) $change._access$dispatch("onCreateView.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", this, inflater, container, savedInstanceState);
        } else {
            // The view is inflated and filled only once per fragment instance; later calls reuse
            // the cached rootView, so the network request and all text setup run again only if the
            // fragment itself is recreated.
            if (rootView == null) {
                rootView = inflater.inflate(
                        R.layout.winning_confirm_fragment, container, false);
                init();
                 //获取用户登录ID
                 uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
                //获取当前登录的Session
                 session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
                // winningRecordInfo comes only from the "confirmation" argument in onCreate; if no
                // arguments were passed it stays null and this line throws.
                Loger.e("期号： " + winningRecordInfo.commoditynperid + "  "+ uid+" "+session_id);
                // The detail request is sent before the local fields below are filled, so its
                // response may arrive at any later point and overwrite tv_win_confirm_annouce,
                // which is also set further down.
                PersonalWIn(uid,session_id);
                //展示商品图片
                 String urlHead = winningRecordInfo.commodityImg;
                 if(!urlHead.equals("")){
                     ImageLoader.ImageListener imageListener =
                             ImageLoader.getImageListener(iv_win_img, R.drawable.watch, R.drawable.watch);
                     RequestManager.getInstance().getImageLoader().get(urlHead, imageListener);
                 }else{
                     iv_win_img.setBackgroundResource(R.drawable.watch);
                 }
                 //商品名
                tv_winning_confirm_name.setText(winningRecordInfo.commodityname);
                //总需人次
                tv_win_assengers.setText(getString(R.string.commodity_total_assengers,winningRecordInfo.winningalways));
                //台次
                tv_win_confirm_no.setText(getString(R.string.sunsharing_period_no,(Common.NPERNUM+ Integer.valueOf(winningRecordInfo.commoditynperid))));
                //获取幸运号码，修改 相应 长度 数据
                String sharePeriod = getString(R.string.sunsharing_lucky_number,(Common.WINNUM+Integer.valueOf(winningRecordInfo.winningnumber))+"");
                SpannableString spanperiod = new SpannableString(sharePeriod);
                // Everything from character index 5 to the end is colored, which assumes the
                // formatted label text before the number is exactly five characters long; a
                // shorter string would throw from setSpan.
                spanperiod.setSpan(new ForegroundColorSpan(getResources().getColor( R.color.colorAccent)),
                        5, spanperiod.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //幸运号码
                tv_win_confirm_number.setText(spanperiod);
                //获得期数
                tv_win_confirm_period.setText(getString(R.string.sunsharing_period ,winningRecordInfo.winningperiod));
                //时间转换
                tts =new TimeToString();
                // winningtime is parsed as a long timestamp, so a non-numeric value still throws
                // even after the null and empty checks.
                if (winningRecordInfo.winningtime!=null&&!winningRecordInfo.winningtime.equals("")) {
                    String open_time = tts.getStrTime(Long.valueOf(winningRecordInfo.winningtime));//获取时间
                    tv_win_confirm_annouce.setText(getString(R.string.sunsharing_announce, open_time));
                }
            }
            // A cached rootView may still be attached to the container from an earlier
            // onCreateView, and returning a view that has a parent throws, so it is detached here
            // first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
    }
    public void init() {
        if ( $change != null) {
            $change._access$dispatch("init.()V", this);
        } else {
            tv_win_commodity_time = (TextView) rootView.findViewById(R.id.tv_win_commodity_time);
            tv_win_addess_time = (TextView) rootView.findViewById(R.id.tv_win_addess_time);
            tv_win_dividend_time = (TextView) rootView.findViewById(R.id.tv_win_dividend_time);
            tv_win_harvest_time = (TextView) rootView.findViewById(R.id.tv_win_harvest_time);
            tv_winning_addess_name = (TextView) rootView.findViewById(R.id.tv_winning_addess_name);
            tv_winning_addess_phones = (TextView) rootView.findViewById(R.id.tv_winning_addess_phones);
            tv_winning_addess_default = (TextView) rootView.findViewById(R.id.tv_winning_addess_default);
            tv_winning_commodityname = (TextView) rootView.findViewById(R.id.tv_winning_commodityname);
            tv_winning_logistics_company = (TextView) rootView.findViewById(R.id.tv_winning_logistics_company);
            tv_winning_waybill = (TextView) rootView.findViewById(R.id.tv_winning_waybill);
            tv_win_record_sign = (TextView) rootView.findViewById(R.id.tv_win_record_sign);
            tv_winning_username = (TextView) rootView.findViewById(R.id.tv_winning_username);              //下方姓名
            tv_winning_addess_phone = (TextView) rootView.findViewById(R.id.tv_winning_addess_phone);     //下方手机
            tv_winning_addess = (TextView) rootView.findViewById(R.id.tv_winning_addess);                //下方地址
            btn_winning_newly_added = (Button) rootView.findViewById(R.id.btn_winning_newly_added);      //新增收货地址
            btn_winning_confirm = (Button) rootView.findViewById(R.id.btn_winning_confirm);            //确认
            btn_winning_other = (Button) rootView.findViewById(R.id.btn_winning_other);                //晒单
            btn_confirm_take = (Button) rootView.findViewById(R.id.btn_confirm_take);            //确认收货
            tv_winning_confirm_name = (TextView) rootView.findViewById(R.id.tv_winning_confirm_name);
            tv_win_assengers = (TextView) rootView.findViewById(R.id.tv_win_assengers);                  //人次
            tv_win_confirm_number = (TextView) rootView.findViewById(R.id.tv_win_confirm_number);         //幸运号
            tv_win_confirm_period = (TextView) rootView.findViewById(R.id.tv_win_confirm_period);        //期号
            tv_win_confirm_annouce = (TextView) rootView.findViewById(R.id.tv_win_confirm_annouce);      //揭晓时间
            tv_win_confirm_no = (TextView) rootView.findViewById(R.id.tv_win_confirm_no);
            iv_win_img = (ImageView) rootView.findViewById(R.id.iv_win_img);                            //图片
            iv_winning_return = (ImageView) rootView.findViewById(R.id.iv_winning_return);              //返回
            v_linesd = rootView.findViewById(R.id.v_linesd);
            ll_win_addess = (LinearLayout) rootView.findViewById(R.id.ll_win_addess);
            ll_win_logistics_info = (LinearLayout) rootView.findViewById(R.id.ll_win_logistics_info);
            rl_winning_confirm_addess = (RelativeLayout) rootView.findViewById(R.id.rl_winning_confirm_addess);
            // All five clickable views share one listener, which tells them apart by view id.
            btn_winning_other.setOnClickListener(ConfirmListener);
            btn_winning_newly_added.setOnClickListener(ConfirmListener);
            btn_winning_confirm.setOnClickListener(ConfirmListener);
            btn_confirm_take.setOnClickListener(ConfirmListener);  //确认收货
            iv_winning_return.setOnClickListener(ConfirmListener);
        }
    }
    /**
     * 点击事件
     */
    public View.OnClickListener ConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_winning_newly_added: //添加新地址
                    Intent intent = new Intent(getActivity(), AddressManage.class);
                    startActivityForResult(intent, NEWADDESS);
                    break;
                case R.id.iv_winning_return:  //返回
                    getActivity().finish();
                    break;
                case R.id.btn_winning_confirm:  //确认
                    // The address is sent only while the record's status is "1"; in any other
                    // status this button does nothing.
                    nowStatus = winningRecordInfo.winningstatus.trim();
                    if (nowStatus.equals("1")){
                        // addressInfos is set only by a successful result from AddressManage, so
                        // pressing confirm before picking an address leaves it null for the
                        // request.
                        ConfirmAddress(session_id);
                    }
                    break;
                case R.id.btn_confirm_take: //确认收货
                    ConfirmReceipt(session_id);
                    break;
                case R.id.btn_winning_other:  //去晒一下
                    // This button currently has no action.
                    break;
            }
        }
    };
        /**
         * Code "0" only shows the server message and keeps the screen open; code "1" shows it and
         * closes the activity; any other code is ignored.
         */
        public Response.Listener<String> ConfirmReceiptListener = new StringResponseListener() {
            protected void requestCompleted(String strResult) {
                destroyProgressDialog();
                try {
                    JSONObject jo = new JSONObject(strResult);
                    String code = jo.getString("code");
                    String msg = jo.getString("msg");
                    // code and msg are both required keys; if either is missing, getString throws
                    // and nothing is shown to the user.
                    if (code.equals("0")) {
                        showMsg(msg);
                    } else if (code.equals("1")) {
                        showMsg(msg);
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    /**
     * 确认收货 确认
     */
    public void ConfirmReceipt(String session_id) {
        if ( $change != null) {
            $change._access$dispatch("ConfirmReceipt.(Ljava/lang/String;)V", this, session_id);
        } else {
            // The dialog opened here is closed in the response listener; the error path relies on
            // errorListener to close it.
            createProgressDialog(getResources().getString(R.string.general_load), true);
            String url = "https://api.shop.example/index.php/api/Buy/ConfirmReceipt";
            Map<String, String> params = new HashMap<String, String>();
            params.put("session_id", session_id);
            params.put("win_record_id", winningRecordInfo.win_record_id);
            StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ConfirmReceiptListener,
                    errorListener, params);
            request.setRetryPolicy(getRetryPolicy());
            RequestManager.getInstance().addRequest(request, this);
        }
    }
    /**
     * Same handling as the receipt listener: "0" keeps the screen, "1" closes it.
     */
    public  Response.Listener<String> ConfirmAddressListener = new StringResponseListener(){
        protected void requestCompleted(String strResult) {
            destroyProgressDialog();
            try	{
                JSONObject jo = new JSONObject(strResult);
                String code = jo.getString("code");
                String msg = jo.getString("msg");
                if(code.equals("0")){
                    showMsg(msg);
                }else if(code.equals("1")){
                    showMsg(msg);
                    getActivity().finish();
                }
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
    };
    /**
     * 确认地址
     */
    public void ConfirmAddress(String session_id){
        if ( $change != null) {
            $change._access$dispatch("ConfirmAddress.(Ljava/lang/String;)V", this, session_id);
        } else {
            createProgressDialog(getResources().getString(R.string.general_load), true);
            String url = "https://api.shop.example/index.php/api/Buy/confirmSendAddress";
            Map<String, String> params = new HashMap<String, String>();
            params.put("session_id", session_id);
            params.put("address_id", addressInfos.address_id);
            params.put("win_record_id", winningRecordInfo.win_record_id);
            StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ConfirmAddressListener
                    , errorListener, params);
            request.setRetryPolicy(getRetryPolicy());
            RequestManager.getInstance().addRequest(request, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ( $change != null) {
            $change._access$dispatch("onActivityResult.(IILandroid/content/Intent;)V", this, new Integer(requestCode), new Integer(resultCode), data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // The literal 1 has to match NEWADDESS, the request code used when starting
            // AddressManage, or the picked address is ignored.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                // The result extra is read under the key "addess", so the address picker must use
                // that exact key.
                addressInfos =  (AddressInfo) data.getSerializableExtra("addess");
                btn_winning_newly_added.setVisibility(View.GONE);                  //添加新地址
                rl_winning_confirm_addess.setVisibility(View.VISIBLE);             //微型地址

                // Once a new address is picked, the earlier address time no longer applies and is
                // hidden.
                tv_win_addess_time.setVisibility(View.GONE);

                tv_winning_addess_name.setText(addressInfos.name);              //收货人姓名
                tv_winning_addess_phones.setText(addressInfos.phone);          //收货人电话
                tv_winning_addess_default.setText(addressInfos.provice + addressInfos.city
                        + addressInfos.area + addressInfos.address);
                v_linesd.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 获取中奖详情
     */
    public void PersonalWIn(String uid, String session_id) {
        if ( $change != null) {
            $change._access$dispatch("PersonalWIn.(Ljava/lang/String;Ljava/lang/String;)V", this, uid, session_id);
        } else {
            // Both uid and session_id are sent along with the period id and record id; all four
            // come from stored login data or the record passed in.
            String url = "https://api.shop.example/index.php/api/Buy/prizeInfoConfirm";
            Map<String, String> params = new HashMap<String, String>();
            params.put("uid", uid);
            params.put("session_id", session_id);
            params.put("nper_id", winningRecordInfo.commoditynperid);
            params.put("win_record_id", winningRecordInfo.win_record_id);
            StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, PersonalWinListener,
                    errorListener, params);
            request.setRetryPolicy(getRetryPolicy());
            RequestManager.getInstance().addRequest(request, this);
        }
    }
    /**
     * This response uses the key "status", while the confirm endpoints use "code".
     */
    public Response.Listener<String> PersonalWinListener = new StringResponseListener() {
        protected void requestCompleted(String strResult) {
            // No progress dialog is opened before this request, so this close call only matters if
            // one is already showing.
            destroyProgressDialog();
            try	{
                JSONObject jo = new JSONObject(strResult);
                String code = jo.getString("status");
                if(code.equals("1")){
                    // The response is re-parsed from its own string, which gives a second object
                    // with the same content.
                    JSONObject jsonObject = new JSONObject(jo.toString());
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    // All three nested objects must be present; a missing one throws and skips all
                    // the view updates below.
                    JSONObject windetailData =dataObject.getJSONObject("win_detail_data");
                    JSONObject winningaddessnewData =dataObject.getJSONObject("win_addess_new_data");
                    JSONObject loginfosData = dataObject.getJSONObject("loginfos_data");

                    // Index 0 always holds the win detail and index 1 the newest address data;
                    // only index 0 is read below.
                    winningInfoList.add(JSONObject2Person_achieve(windetailData));
                    winningInfoList.add(JSONObject2Person_achieve(winningaddessnewData));
                    logisticsInfo = JSONObject2Person_achieved(loginfosData);

                    // Any failure while showing the announce time, such as a non-numeric value, is
                    // swallowed so that the status handling below still runs.
                    try {
                        String announsce = logisticsInfo.announsce_time;
                        if(announsce.equals("") || announsce == null){
                            tv_win_confirm_annouce.setText("正在开奖");
                        }else{
                            long times = Long.parseLong(announsce);
                            String s = tts.getSystemTime(times);
                            tv_win_confirm_annouce.setText("开奖时间:"+s);
                        }
                    } catch (Exception e) {

                    }

                    // The displayed state is chosen by the status string of the record passed in,
                    // not by the prize_status returned in this response.
                    nowStatus = winningRecordInfo.winningstatus.trim();
                    // The list is only appended to, so a repeated response adds more entries, but
                    // index 0 always stays the first result.
                    if (winningInfoList != null && winningInfoList.size() != 0 ) {
                        if(nowStatus.equals("1")) {
                            // The text "[kong]" is treated as meaning no address has been sent
                            // yet, and the address panel is left as it is.
                            if (winningInfoList.get(0).logisticsaddess_time.equals("[kong]") || winningInfoList.get(0).logisticsaddess_time == null) {
                            } else {
                                tv_win_addess_time.setText("收货地址时间：" + winningInfoList.get(0).logisticsaddess_time);
                                btn_winning_newly_added.setVisibility(View.GONE);               //添加新地址
                                rl_winning_confirm_addess.setVisibility(View.VISIBLE);          //微型地址
                                tv_winning_commodityname.setText(winningInfoList.get(0).commodity_name);
                                tv_winning_addess_name.setText(winningInfoList.get(0).customer_name);
                                tv_winning_addess_phones.setText(winningInfoList.get(0).receiver_phone);
                                tv_winning_addess_default.setText(winningInfoList.get(0).detailed_address);
                            }

                        }else if(nowStatus.equals("2")){                            //有地址  无物流信息  确认收货 按钮
                            if(winningInfoList.get(0).logisticsaddess_time.equals("[kong]") || winningInfoList.get(0).logisticsaddess_time == null){}else{
                                tv_win_addess_time.setText("收货地址时间："+winningInfoList.get(0).logisticsaddess_time);
                                btn_winning_newly_added.setVisibility(View.GONE);               //添加新地址
                                rl_winning_confirm_addess.setVisibility(View.VISIBLE);          //微型地址
                                tv_winning_commodityname.setText(winningInfoList.get(0).commodity_name);
                                tv_winning_addess_name.setText(winningInfoList.get(0).customer_name);
                                tv_winning_addess_phones.setText(winningInfoList.get(0).receiver_phone);
                                tv_winning_addess_default.setText(winningInfoList.get(0).detailed_address);
                            }

                            // Logistics details appear only when the company is not "[kong]" and a
                            // waybill number is present.
                            if(logisticsInfo.logistics_company.equals("[kong]") || logisticsInfo.transport_num == null){} else{
                                ll_win_logistics_info.setVisibility(View.VISIBLE); //物流信息
                                tv_winning_logistics_company.setText(logisticsInfo.logistics_company);
                                tv_winning_waybill.setText(logisticsInfo.transport_num);
                            }
                        }
                        else if(nowStatus.equals("3")){
                            if(winningInfoList.get(0).logisticsaddess_time.equals("[kong]") || winningInfoList.get(0).logisticsaddess_time == null){}else{
                                tv_win_addess_time.setText("收货地址时间："+winningInfoList.get(0).logisticsaddess_time);
                                btn_winning_newly_added.setVisibility(View.GONE);               //添加新地址
                                rl_winning_confirm_addess.setVisibility(View.VISIBLE);          //微型地址
                                tv_winning_commodityname.setText(winningInfoList.get(0).commodity_name);
                                tv_winning_addess_name.setText(winningInfoList.get(0).customer_name);
                                tv_winning_addess_phones.setText(winningInfoList.get(0).receiver_phone);
                                tv_winning_addess_default.setText(winningInfoList.get(0).detailed_address);
                                tv_win_dividend_time.setText("发货时间："+winningInfoList.get(0).deliver_time);
                            }

                            if(logisticsInfo.logistics_company.equals("[kong]") || logisticsInfo.transport_num == null){} else{
                                ll_win_logistics_info.setVisibility(View.VISIBLE); //物流信息
                                tv_winning_logistics_company.setText(logisticsInfo.logistics_company);
                                tv_winning_waybill.setText(logisticsInfo.transport_num);
                                tv_win_harvest_time.setText("收货确认时间："+ logisticsInfo.receipt_time);
                                // Only status "3" shows the receipt confirm button, and only when
                                // logistics details exist.
                                btn_confirm_take.setVisibility(View.VISIBLE);   //确认收货 按钮
                            }
                            tv_win_record_sign.setVisibility(View.GONE);
                        }
                        else if(nowStatus.equals("4")){//确认收货 晒单
                            if(winningInfoList.get(0).logisticsaddess_time.equals("[kong]") || winningInfoList.get(0).logisticsaddess_time == null){}else{
                                tv_win_addess_time.setText("收货地址时间："+winningInfoList.get(0).logisticsaddess_time);
                                btn_winning_newly_added.setVisibility(View.GONE);               //添加新地址
                                rl_winning_confirm_addess.setVisibility(View.VISIBLE);          //微型地址
                                tv_winning_commodityname.setText(winningInfoList.get(0).commodity_name);
                                tv_winning_addess_name.setText(winningInfoList.get(0).customer_name);
                                tv_winning_addess_phones.setText(winningInfoList.get(0).receiver_phone);
                                tv_winning_addess_default.setText(winningInfoList.get(0).detailed_address);
                                tv_win_dividend_time.setText("发货时间："+winningInfoList.get(0).deliver_time);
                                tv_win_harvest_time.setText("收货确认时间："+ logisticsInfo.receipt_time);
                            }

                            if(logisticsInfo.logistics_company.equals("[kong]") || logisticsInfo.transport_num == null){} else{
                                ll_win_logistics_info.setVisibility(View.VISIBLE); //物流信息
                                tv_winning_logistics_company.setText(logisticsInfo.logistics_company);
                                tv_winning_waybill.setText(logisticsInfo.transport_num);
                                tv_win_harvest_time.setText("收货确认时间："+ logisticsInfo.receipt_time);
                                btn_confirm_take.setVisibility(View.GONE);   //确认收货 按钮
                            }
                            // In status "4" the receipt confirm button is always hidden, whether
                            // or not logistics data exists.
                            btn_confirm_take.setVisibility(View.GONE);   //确认收货 按钮
                            // A commodity_evaluate of "1" means the sharing time is shown and the
                            // share button hidden; any other value shows the share button.
                            if(winningInfoList.get(0).commodityevaluate.equals("1")){
                                btn_winning_confirm.setVisibility(View.INVISIBLE);
                                tv_win_commodity_time.setText("晒果时间："+winningInfoList.get(0).commoditytime);
                                btn_winning_other.setVisibility(View.GONE);                        //晒单
                            }else{//去晒单
                                btn_winning_confirm.setVisibility(View.INVISIBLE);
                                btn_winning_other.setVisibility(View.VISIBLE);
                            }
                            tv_win_record_sign.setVisibility(View.GONE);
                        }
                    }
                    else{
                        Loger.e("winningInfoListfami: 空对象");
                    }
                }else if(code.equals("0")){
                    // Only status "0" gives feedback; any other status value is ignored silently.
                    showMsg("失败了");
                }
            }catch(JSONException e){
                e.printStackTrace();
            }
        }

        /**
         * Json数据转实体
         */
        private WinningInfo JSONObject2Person_achieve(JSONObject json){
            WinningInfo entity = new WinningInfo();
            try {
                entity.win_record_id = json.getString("win_record_id");
                entity.commodity_id = json.getString("commodity_id");
                entity.commodity_name = json.getString("commodity_name");
                entity.customer_name = json.getString("customer_name");
                entity.commoditynperid = json.getString("commodity_nper_id");
                entity.winningperiod = json.getString("commodity_nper");
                entity.commodityevaluate = json.getString("commodity_evaluate");
                entity.winningalways = json.getString("win_way_no");
                entity.winningstatus = json.getString("prize_status");
                entity.winningnumber = json.getString("prize_code");
                entity.logisticsaddess_time = json.getString("address_send_time");
                entity.deliver_time = json.getString("deliver_time");
                entity.detailed_address = json.getString("detailed_address");
                entity.receiver_phone = json.getString("receiver_phone");
                entity.winningtime = json.getString("win_time");
                entity.commodityImg = json.getString("commodity_img");
                entity.commoditytime = json.getString("commodity_comment_time");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return entity;
        }

        /**
         * Json数据转实体
         */
        private LogisticsInfo JSONObject2Person_achieved(JSONObject json){
            LogisticsInfo entity = new LogisticsInfo();
            try {
                entity.default_flag = json.getString("default_flag");
                entity.logistics_company = json.getString("logistics_company");
                entity.transport_num = json.getString("transport_num");
                entity.receipt_time = json.getString("receipt_time");
                entity.deliver_time = json.getString("deliver_time");
                entity.announsce_time = json.getString("announsce_time");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return entity;
        }

    };
}
