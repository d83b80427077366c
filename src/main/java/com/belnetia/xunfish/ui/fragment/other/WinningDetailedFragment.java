/*
 * Shows the detail screen for one won prize and drives the claim steps for it. onCreate takes a
 * WinningRecordInfo from the arguments. onCreateView inflates the layout once, binds the views
 * through init, fills the prize header from that record and sends the detail request, whose reply
 * goes to PersonalWinListener. All three POST requests follow one pattern: they build a parameter
 * map with the session id and win_record_id, attach a response listener, the inherited
 * errorListener and retry policy, and queue the request with RequestManager. An address picked in
 * another activity comes back through onActivityResult and is stored in addadrInfo and shown, and
 * ConfirmAddress later submits its address_id.
 */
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
    /**
     * When non-null, each instance method here hands its name-and-signature string and arguments
     * to this object's _access$dispatch and skips its own body; when null the body below runs.
     */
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
    /**
     * uid and session_id stay null until onCreateView reads them from SharePreferenceUtil.
     */
    String uid;    //用户Id
    String session_id;  //登录状态
    String nowStatus; //记录当前状态
    String addstr;  //晒一下url
    LogisticsInfo logisticsInfoBean; //物流信息
    WinningRecordInfo winningRecordInfo;
    List<WinningInfo> tcListBean = new ArrayList<WinningInfo>();
    // 以下由 WinningDetailedFragmentListener 按领奖进度（now_status）填写；多数是上面视图的别名，见 init()
    WinningRecordInfo state;  //中奖记录（同 winningRecordInfo）
    TimeToString myUtils = new TimeToString();
    String getState;  //默认（或已确认的）收货地址，"" 表示没有
    AddressInfo addadrInfo;  //默认地址，或选中的地址
    TextView tvConsumeTime, tvWinningDraw, tvWinningStatus, tvWinningAudit, tvWinningSign, tvWinningOdds, tv_lotto;
    TextView tvShoucMan, tvShoucPhone, tvShoucAddess, tvNameShou, tvContractShou, tvAdressShou;
    TextView tvGoodsName, logisticsCompany, tvWayBill;
    /**
     * Typed as plain View, so only View methods such as setVisibility are reachable through these
     * names without a cast.
     */
    View ivStateDown, rl_claim, llInformationDetail, llWinningAddess, btUpdateAdress;
    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        if ( $change != null) {
            $change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
            Bundle data = getArguments();//获得从activity中传递过来的值
            if (data != null) {
                // Both fields end up pointing at the same object. Without arguments they stay
                // null, and onCreateView reads winningRecordInfo's fields with no check, so
                // callers must pass a WinningRecordInfo under the key "confirmation".
                state = winningRecordInfo  = (WinningRecordInfo) data.getSerializable("confirmation");
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ( $change != null) {
            return (View) $change._access$dispatch("onCreateView.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", this, inflater, container, savedInstanceState);
        } else {
            // The view is inflated, bound and filled only the first time. Later calls reuse the
            // cached rootView as it stands and do not send the detail request again.
            if (rootView == null) {
                rootView = inflater.inflate(
                        R.layout.winning_confirm_fragment, container, false);
                // init must run here, right after inflation, because it looks every view up in
                // rootView and the lines below write into those views.
                init();
                 //获取用户登录ID
                 uid = SharePreferenceUtil.getInstance(getActivity()).getUserId();
                //获取当前登录的Session
                 session_id = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
                Loger.e("期号： " + winningRecordInfo.commoditynperid + "  "+ uid+" "+session_id);
                // The detail request is sent before the local fields below are filled, so its
                // response may arrive at any later point.
                PersonalWIn(uid,session_id);
                //展示商品图片
                 String urlHead = winningRecordInfo.commodityImg;
                 // An empty image url skips the network load and shows the watch drawable
                 // directly. Otherwise Volley's ImageLoader uses the same drawable as both its
                 // default and its error image.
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
                // Colors everything from index 5 to the end and leaves the first five characters
                // in the default color. For a 13-character string, characters 5 through 12, eight
                // in all, take colorAccent. The formatted text needs at least five characters, or
                // setSpan throws.
                spanperiod.setSpan(new ForegroundColorSpan(getResources().getColor( R.color.colorAccent)),
                        5, spanperiod.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //幸运号码
                tv_win_confirm_number.setText(spanperiod);
                //获得期数
                tv_win_confirm_period.setText(getString(R.string.sunsharing_period ,winningRecordInfo.winningperiod));
                //时间转换
                tts =new TimeToString();
                // When winningtime is null or empty, the announce line keeps whatever the layout
                // gives it. Otherwise the value must parse as a long, or Long.valueOf throws
                // NumberFormatException.
                if (winningRecordInfo.winningtime!=null&&!winningRecordInfo.winningtime.equals("")) {
                    String open_time = tts.getStrTime(Long.valueOf(winningRecordInfo.winningtime));//获取时间
                    tv_win_confirm_annouce.setText(getString(R.string.sunsharing_announce, open_time));
                }
            }
            // A View can have only one parent, so the cached rootView is detached from any
            // container it still belongs to. Adding it to the new container while it is still
            // attached would throw IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
    }
    /**
     * Needs rootView already inflated, since every lookup goes through it. The second set of field
     * names assigned below refers to the very same view objects, so a change made through either
     * name shows on screen.
     */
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
            tvConsumeTime = tv_win_commodity_time;       //获得商品时间
            tvWinningDraw = tv_win_addess_time;          //确认地址时间
            tvWinningStatus = tv_win_dividend_time;      //待发货 / 发货时间
            tvWinningAudit = tv_win_harvest_time;        //收货确认时间
            tvWinningSign = tv_win_record_sign;
            // tv_winning_odds, tv_lotto and ll_winning_addess are held only under these alias
            // names; no other field refers to them.
            tvWinningOdds = (TextView) rootView.findViewById(R.id.tv_winning_odds);
            tv_lotto = (TextView) rootView.findViewById(R.id.tv_lotto);      //还没有收货地址
            tvShoucMan = tv_winning_addess_name;
            tvShoucPhone = tv_winning_addess_phones;
            tvShoucAddess = tv_winning_addess_default;
            tvNameShou = tv_winning_username;
            tvContractShou = tv_winning_addess_phone;
            tvAdressShou = tv_winning_addess;
            tvGoodsName = tv_winning_commodityname;
            logisticsCompany = tv_winning_logistics_company;
            tvWayBill = tv_winning_waybill;
            ivStateDown = v_linesd;
            rl_claim = rl_winning_confirm_addess;
            llInformationDetail = ll_win_addess;
            llWinningAddess = rootView.findViewById(R.id.ll_winning_addess);
            btUpdateAdress = btn_confirm_take;
            // All six clickable views share one listener, which tells them apart by view id.
            btn_winning_other.setOnClickListener(ConfirmListener);
            btn_winning_newly_added.setOnClickListener(ConfirmListener);
            btn_winning_confirm.setOnClickListener(ConfirmListener);
            btn_confirm_take.setOnClickListener(ConfirmListener);  //确认收货
            iv_winning_return.setOnClickListener(ConfirmListener);
            tv_win_record_sign.setOnClickListener(ConfirmListener);  //去晒单
        }
    }
    /**
     * 点击事件
     */
    public View.OnClickListener ConfirmListener = new WinningDetailedFragment$1(this);
        /**
         * 确认收货的响应：成功后重新获取领奖详情
         */
        public Response.Listener<String> ConfirmReceiptListener = new WinningDetailedFragment$2(this);
    /**
     * 确认收货 确认
     */
    public void ConfirmReceipt(String session_id) {
        if ( $change != null) {
            $change._access$dispatch("ConfirmReceipt.(Ljava/lang/String;)V", this, session_id);
        } else {
            // The record id comes from winningRecordInfo rather than from an argument, so that
            // field must already be set. Only the session id is taken from the caller.
            createProgressDialog(getResources().getString(R.string.general_load), true);
            String url = "https://api.shop.example/index.php/api/Buy/ConfirmReceipt";
            Map<String, String> params = new HashMap<String, String>();
            params.put("session_id", session_id);
            params.put("win_record_id", winningRecordInfo.win_record_id);
            StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, ConfirmReceiptListener,
                    errorListener, params);
            // getRetryPolicy comes from the base fragment, so all three requests here share its
            // timeout and retry settings.
            request.setRetryPolicy(getRetryPolicy());
            RequestManager.getInstance().addRequest(request, this);
        }
    }
    /**
     * 确认地址的响应：成功后重新获取领奖详情
     */
    public  Response.Listener<String> ConfirmAddressListener = new WinningDetailedFragment$3(this);
    /**
     * 确认地址
     */
    public void ConfirmAddress(String session_id){
        if ( $change != null) {
            $change._access$dispatch("ConfirmAddress.(Ljava/lang/String;)V", this, session_id);
        } else {
            // addadrInfo must be non-null before this runs. It is set in onActivityResult when the
            // user picks an address; otherwise it must already hold the default address.
            createProgressDialog(getResources().getString(R.string.general_load), true);
            String url = "https://api.shop.example/index.php/api/Buy/confirmSendAddress";
            Map<String, String> params = new HashMap<String, String>();
            params.put("session_id", session_id);
            // Only the address id is sent. The name, phone and address text shown on screen are
            // not part of the request.
            params.put("address_id", addadrInfo.address_id);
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
            // NewAddAddessActivity, or the picked address is ignored.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                // With RESULT_OK the intent is read without a null check, so the picker must
                // return one carrying an AddressInfo under the key "addess".
                addressInfos =  (AddressInfo) data.getSerializableExtra("addess");
                addadrInfo = addressInfos;  //确认时提交选中的地址
                // Swaps the add-address button for the compact address block and hides the address
                // time line, then fills the block and shows the divider.
                btn_winning_newly_added.setVisibility(View.GONE);                  //添加新地址
                rl_winning_confirm_addess.setVisibility(View.VISIBLE);             //微型地址

                tv_win_addess_time.setVisibility(View.GONE);

                tv_winning_addess_name.setText(addressInfos.name);              //收货人姓名
                tv_winning_addess_phones.setText(addressInfos.phone);          //收货人电话
                // The four address parts are joined with no separator, so Province, City, District
                // and Street 1 would show as ProvinceCityDistrictStreet 1. A null part would
                // appear as the text null.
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
            // Unlike ConfirmReceipt and ConfirmAddress, this opens no loading dialog before
            // queuing. nper_id and win_record_id both come from winningRecordInfo, and uid is sent
            // alongside session_id.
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
     * 领奖详情的响应：由 WinningDetailedFragmentListener 按 now_status 显示
     */
    public Response.Listener<String> PersonalWinListener = new WinningDetailedFragmentListener(this);

    /**
     * Static accessor for session_id. This accessor and the two below read the fields directly and
     * do not consult $change.
     */
    static String access$000(WinningDetailedFragment fragment) {
        return fragment.session_id;
    }

    /**
     * Returns the record taken from the arguments, the same object that state refers to.
     */
    static WinningRecordInfo access$100(WinningDetailedFragment fragment) {
        return fragment.winningRecordInfo;
    }

    /**
     * Returns uid, which is null until onCreateView has run.
     */
    static String access$200(WinningDetailedFragment fragment) {
        return fragment.uid;
    }
}
