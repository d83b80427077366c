/*
 * Shows one period of a goods item and switches its layout among three states, named by the status
 * string: ongoing, countdown and announced. CommodifyInfo posts the period id, user id and session
 * to load the details. CommodifyInfoUserInfo appends further pages of participation records,
 * tracked by page. The handler counts the countdown field down once per second and calls
 * CommodifyInfo again when it runs out. onActivityResult reloads after a successful login so the
 * user's numbers can appear. State lives in private fields, which the static accessor methods at
 * the end read and replace for code outside this class body.
 */
package com.belnetia.xunfish.ui.fragment.detailed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.ADInfo;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommodityDetailOneInfo;
import com.belnetia.xunfish.model.CommodityDetailThreeInfo;
import com.belnetia.xunfish.model.CommodityDetailTwoInfo;
import com.belnetia.xunfish.model.CommodityNumListInfo;
import com.belnetia.xunfish.model.UserInfo;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.NextCommodityActivity;
import com.belnetia.xunfish.ui.ToAnnounceActivity;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.adapter.CommodityDetailAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.CountdownView;
import com.belnetia.xunfish.util.CycleViewPager;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.MyListView;
import com.belnetia.xunfish.util.SelectPicPopupWindow;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情（某一期）：进行中、倒计时、已揭晓三种状态，参与记录，我的夺宝号码
 */
public class CommodityFragment extends BaseTitleFragment {
    /**
     * 期号 id
     */
    private String commodity_id;
    /**
     * 参与记录是否展开
     */
    private boolean isRecords;
    private LinearLayout ll_comm_recrods;
    private ImageView iv_comm_recrods;
    /**
     * 状态：1 进行中，2 倒计时，3 已揭晓
     */
    private String status = "";
    /**
     * The loaded period's detail objects. PopupWindow reads sum_times and participant_num from the
     * first one, so it must be set before a buy dialog opens.
     */
    private CommodityDetailOneInfo commodityDetailOneInfo;
    private CommodityDetailTwoInfo commodityDetailTwoInfo;
    private CommodityDetailThreeInfo commodityDetailThreeInfo;
    /**
     * 参与记录
     */
    private List<UserInfo> userInfoList = new ArrayList<UserInfo>();
    /**
     * Stays null until access$902 sets it. After a non-empty page, CommodifyInfoUserInfo appends
     * to userInfoList and then calls notifyDataSetChanged on this adapter.
     */
    private CommodityDetailAdapter commodityDetailAdapter;
    private MyListView lv_commodity_record;
    /**
     * 轮播图片
     */
    private List<Map<String, String>> carouselList = new ArrayList<Map<String, String>>();
    /**
     * 我的夺宝号码个数
     */
    private int code_list_num;
    private TextView tv_commodity_period_your;
    private List<CommodityNumListInfo> numListInfos = new ArrayList<CommodityNumListInfo>();
    private LinearLayout ll_commodity_your;
    private RelativeLayout rl_commodity_no_login;
    private TextView tv_commodity_no_join;
    private TextView tv_com_num_one, tv_com_num_two, tv_com_num_three, tv_com_num_four, tv_com_num_five, tv_com_num_six;
    private LinearLayout ll_com_num_two;
    private TextView tc_com_nummore;
    private TextView tv_commodity_name;
    /**
     * 揭晓：获奖者头像、揭晓时间、本期参与、期号、用户 ID、IP、获奖者、幸运号码
     */
    private ImageView iv_commodity_win_face;
    private TextView tv_commodity_win_time, tv_commodity_win_period, tv_commodity_win_no, tv_commodity_win_id,
            tv_commodity_win_address, tv_commodity_win_name, tv_commodity_win_lucky;
    private TextView tv_commodity_from_time, tv_commodity_from_time_two;
    /**
     * 各状态的区域：进行中、下一期栏、购买栏、倒计时、揭晓结果
     */
    private LinearLayout ll_commodity_ongoing, ll_commodity_bottom_next, ll_commodity_bottom_buy,
            ll_commodity_countdown, ll_commodity_win;
    private TextView tv_commodity_countdown_period;
    private CountdownView cv_commodity_countdown;
    /**
     * 倒计时（毫秒），结束后再等 10 秒重新加载
     */
    private int countdown;
    private TextView tv_commodity_period, tv_commodity_total, tv_commodity_surplus;
    private ProgressBar pb_commodity;
    private Button btn_commodity_detail_jion, btn_commodity_detail_balance;
    private ScrollView sv_commodity_detail;
    private LinearLayout ll_commodity_content;
    /**
     * 参与记录的页数（第 1 页随详情返回）
     */
    private int page = 1;
    /**
     * Inflated once and kept when the view is re-created, so onCreateView neither rebuilds the
     * layout nor reloads the data.
     */
    private View rootView;
    private CycleViewPager cycleViewPager;

    /**
     * A single listener instance that init attaches to every clickable view it registers.
     */
    public View.OnClickListener commodityListener = new CommodityFragment$1(this);

    /**
     * 倒计时：每秒减一次，到 0 后重新加载详情（此时已揭晓）
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled. Each tick subtracts 1000 ms and schedules the next tick
            // while time remains. With countdown 2500 the ticks leave 1500, then 500, then -500,
            // so the third tick calls CommodifyInfo instead of rescheduling.
            if (msg.what == 1) {
                countdown -= 1000;
                if (countdown > 0) {
                    sendMessageDelayed(obtainMessage(1), 1000);
                } else {
                    CommodifyInfo();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commodity_id is the period id that both requests send as nper_id and that access$000
        // returns. It stays null when the fragment has no arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            commodity_id = bundle.getString("commodity_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, bind and load only the first time. Later calls reuse the same view, so the
        // loaded data survives without a second request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.commodity_detail_fragment, container, false);
            init();
            CommodifyInfo();
        }
        // A view can have only one parent, so the cached view is detached from its previous
        // container before being returned. Adding it again while still attached would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化
     */
    private void init() {
        ll_comm_recrods = (LinearLayout) rootView.findViewById(R.id.ll_comm_recrods);
        iv_comm_recrods = (ImageView) rootView.findViewById(R.id.iv_comm_recrods);
        lv_commodity_record = (MyListView) rootView.findViewById(R.id.lv_commodity_record);
        tv_commodity_period_your = (TextView) rootView.findViewById(R.id.tv_commodity_period_your);
        ll_commodity_your = (LinearLayout) rootView.findViewById(R.id.ll_commodity_your);
        rl_commodity_no_login = (RelativeLayout) rootView.findViewById(R.id.rl_commodity_no_login);
        tv_commodity_no_join = (TextView) rootView.findViewById(R.id.tv_commodity_no_join);
        tv_com_num_one = (TextView) rootView.findViewById(R.id.tv_com_num_one);
        tv_com_num_two = (TextView) rootView.findViewById(R.id.tv_com_num_two);
        tv_com_num_three = (TextView) rootView.findViewById(R.id.tv_com_num_three);
        tv_com_num_four = (TextView) rootView.findViewById(R.id.tv_com_num_four);
        tv_com_num_five = (TextView) rootView.findViewById(R.id.tv_com_num_five);
        tv_com_num_six = (TextView) rootView.findViewById(R.id.tv_com_num_six);
        ll_com_num_two = (LinearLayout) rootView.findViewById(R.id.ll_com_num_two);
        tc_com_nummore = (TextView) rootView.findViewById(R.id.tc_com_nummore);
        tv_commodity_name = (TextView) rootView.findViewById(R.id.tv_commodity_name);
        iv_commodity_win_face = (ImageView) rootView.findViewById(R.id.iv_commodity_win_face);
        tv_commodity_win_time = (TextView) rootView.findViewById(R.id.tv_commodity_win_time);
        tv_commodity_win_period = (TextView) rootView.findViewById(R.id.tv_commodity_win_period);
        tv_commodity_win_no = (TextView) rootView.findViewById(R.id.tv_commodity_win_no);
        tv_commodity_win_id = (TextView) rootView.findViewById(R.id.tv_commodity_win_id);
        tv_commodity_win_address = (TextView) rootView.findViewById(R.id.tv_commodity_win_address);
        tv_commodity_win_name = (TextView) rootView.findViewById(R.id.tv_commodity_win_name);
        tv_commodity_win_lucky = (TextView) rootView.findViewById(R.id.tv_commodity_win_lucky);
        tv_commodity_from_time = (TextView) rootView.findViewById(R.id.tv_commodity_from_time);
        tv_commodity_from_time_two = (TextView) rootView.findViewById(R.id.tv_commodity_from_time_two);
        ll_commodity_ongoing = (LinearLayout) rootView.findViewById(R.id.ll_commodity_ongoing);
        ll_commodity_bottom_next = (LinearLayout) rootView.findViewById(R.id.ll_commodity_bottom_next);
        ll_commodity_bottom_buy = (LinearLayout) rootView.findViewById(R.id.ll_commodity_bottom_buy);
        ll_commodity_countdown = (LinearLayout) rootView.findViewById(R.id.ll_commodity_countdown);
        ll_commodity_win = (LinearLayout) rootView.findViewById(R.id.ll_commodity_win);
        tv_commodity_countdown_period = (TextView) rootView.findViewById(R.id.tv_commodity_countdown_period);
        cv_commodity_countdown = (CountdownView) rootView.findViewById(R.id.cv_commodity_countdown);
        tv_commodity_period = (TextView) rootView.findViewById(R.id.tv_commodity_period);
        tv_commodity_total = (TextView) rootView.findViewById(R.id.tv_commodity_total);
        tv_commodity_surplus = (TextView) rootView.findViewById(R.id.tv_commodity_surplus);
        pb_commodity = (ProgressBar) rootView.findViewById(R.id.pb_commodity);
        btn_commodity_detail_jion = (Button) rootView.findViewById(R.id.btn_commodity_detail_jion);
        btn_commodity_detail_balance = (Button) rootView.findViewById(R.id.btn_commodity_detail_balance);
        sv_commodity_detail = (ScrollView) rootView.findViewById(R.id.sv_commodity_detail);
        ll_commodity_content = (LinearLayout) rootView.findViewById(R.id.ll_commodity_content);

        // Every clickable element, including the more-numbers text and the no-login row, shares
        // commodityListener.
        btn_commodity_detail_jion.setOnClickListener(commodityListener);
        btn_commodity_detail_balance.setOnClickListener(commodityListener);
        rootView.findViewById(R.id.ll_lndiana_load).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.rl_comm_recrods).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.rl_com_detail_pic).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.rl_com_detail_ann).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.rl_com_detail_share).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.btn_commodity_win_calculation).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.btn_commodity_calculation).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.iv_commodity_return).setOnClickListener(commodityListener);
        rootView.findViewById(R.id.btn_immediately).setOnClickListener(commodityListener);
        tc_com_nummore.setOnClickListener(commodityListener);
        rl_commodity_no_login.setOnClickListener(commodityListener);
        // Sets the login rows from the session already held, before any detail arrives.
        showLoginRow();

        // The carousel is a child fragment placed in fl_commodity_cycle. commit() only schedules
        // the transaction, so the pager's own view does not exist yet when init returns;
        // initialize fills it later.
        cycleViewPager = new CycleViewPager();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_commodity_cycle, cycleViewPager).commit();
    }

    /**
     * 未登录时显示"登录后查看"，登录后（还没有号码时）显示"没有参与"
     */
    private void showLoginRow() {
        // An empty session string means logged out. Afterwards exactly one of the two rows is
        // visible.
        boolean login = !session.equals("");
        rl_commodity_no_login.setVisibility(login ? View.GONE : View.VISIBLE);
        tv_commodity_no_join.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    /**
     * 商品详情
     */
    public void CommodifyInfo() {
        createProgressDialog(getResources().getString(R.string.general_load));
        // Resetting page to 1 means the next CommodifyInfoUserInfo call asks for page 2.
        page = 1;
        String url = "https://www.shop.example/index.php/api/Goods/goodsDetail";
        Map<String, String> params = new HashMap<String, String>();
        // The period id goes out as nper_id, with the user id and session from the base class.
        // onActivityResult refreshes those two values after a login.
        params.put("nper_id", commodity_id);
        params.put("uid", UId);
        params.put("session_id", session);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
                new CommodityFragment$3(this), errorListener, params);
        // Uses the base class retry policy, and the request is queued on the shared RequestManager
        // with this fragment passed along.
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 加载更多参与记录
     */
    public void CommodifyInfoUserInfo() {
        String url = "http://www.shop.example/index.php/api/Goods/AjaxGoodsDetail";
        Map<String, String> params = new HashMap<String, String>();
        params.put("nper_id", commodity_id);
        // Asks for the page after the last one appended. page itself advances only when a
        // non-empty page arrives, so an error or a failed code makes the next call request the
        // same page again.
        params.put("page", "" + (page + 1));
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (JsonStateUtil.getJsonCode(response).equals("200")) {
                            List<UserInfo> more = JsonStateUtil.getJSONArraryUserInfo(JsonStateUtil.getJsonCommUserInfo(response));
                            // An empty page only shows a message; page and the list stay as they
                            // were. Example: with page 2, a call requests page 3. Ten records set
                            // page to 3 and add ten rows, while zero records leave page at 2.
                            if (more.size() == 0) {
                                showMsg(R.string.commodity_detail_no_more);
                                return;
                            }
                            page++;
                            userInfoList.addAll(more);
                            commodityDetailAdapter.notifyDataSetChanged();
                        } else {
                            // Any code other than "200" shows the server's message and changes
                            // nothing.
                            showMsg(JsonStateUtil.getJsonComMsg(response));
                        }
                    }
                }, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 购买弹窗：type 1 加入清单，2 立即购买
     */
    public void PopupWindow(String type) {
        // Remaining shares are the total minus those already taken: sum_times 100 and
        // participant_num 37 give 63. Both strings must parse as integers and
        // commodityDetailOneInfo must already be loaded, or this throws before the dialog opens.
        int remainNum = Integer.valueOf(commodityDetailOneInfo.sum_times) - Integer.valueOf(commodityDetailOneInfo.participant_num);
        SelectPicPopupWindow popupWindow = new SelectPicPopupWindow(getActivity(), type, remainNum, commodityDetailOneInfo);
        popupWindow.SetOnSetHolderClickListener(new CommodityFragment$2(this));
        // Anchored to the bottom of the screen, centred horizontally, with no offset.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 链接跳转
     */
    public void WebView(String titleName, String url) {
        // The title and address travel together as one serializable WebViewInfo under the
        // "webinfo" key, not as separate extras.
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.webtitle = titleName;
        webViewInfo.weburl = url;
        Intent webI = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("webinfo", webViewInfo);
        webI.putExtras(bundle);
        startActivity(webI);
    }

    /**
     * 往期揭晓
     */
    public void ToAnnounce(String good_id) {
        Intent intent = new Intent(getActivity(), ToAnnounceActivity.class);
        // Passes the goods id, not the period id, as the good_id extra.
        intent.putExtra("good_id", good_id);
        startActivity(intent);
    }

    /**
     * 前往该商品正在进行的一期
     */
    public void NextNper(String good_id) {
        String url = "http://www.shop.example/index.php/api/Goods/nextNper";
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", good_id);
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // On code "200" the response carries the id of the goods' current period.
                        // It is passed on under the same commodity_id key that onCreate reads from
                        // this fragment's arguments.
                        if (JsonStateUtil.getJsonCode(response).equals("200")) {
                            Intent intent = new Intent(getActivity(), NextCommodityActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("commodity_id", JsonStateUtil.getJsonNperID(response));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            showMsg(JsonStateUtil.getJsonComMsg(response));
                        }
                    }
                }, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * 轮播图（循环模式：首尾各多放一页）
     */
    private void initialize() {
        List<ADInfo> infos = new ArrayList<ADInfo>();
        // Only img_path is taken from each carousel entry.
        for (Map<String, String> map : carouselList) {
            ADInfo info = new ADInfo();
            info.url = map.get("img_path");
            infos.add(info);
        }
        // With no images nothing is handed to the pager, so an empty carousel leaves it as it was.
        if (infos.size() == 0) {
            return;
        }
        List<ImageView> views = new ArrayList<ImageView>();
        // The page views wrap the real ones with a copy of the last image in front and a copy of
        // the first behind. Images A, B, C give views C, A, B, C, A, while infos stays A, B, C.
        views.add(getImageView(infos.get(infos.size() - 1).url));
        for (ADInfo info : infos) {
            views.add(getImageView(info.url));
        }
        views.add(getImageView(infos.get(0).url));
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, infos, new CommodityFragment$7(this));
    }

    private ImageView getImageView(String url) {
        ImageView imageView = new ImageView(getActivity());
        // FIT_CENTER scales the whole image into the view. commodity_default is shown both while
        // loading and on error, and the image arrives asynchronously from the shared ImageLoader.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, R.drawable.commodity_default, R.drawable.commodity_default);
        RequestManager.getInstance().getImageLoader().get(url, listener);
        return imageView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录回来后刷新，显示我的夺宝号码
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            session = SharePreferenceUtil.getInstance(getActivity()).getSessionId();
            UId = SharePreferenceUtil.getInstance(getActivity()).getUserId();
            showLoginRow();
            CommodifyInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick so the handler cannot start a reload after the fragment
        // is destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * 参与记录展开时，滑到底部松手即加载更多
     */
    class TouchListenerImpl implements View.OnTouchListener {

        private TouchListenerImpl() {
        }

        /**
         * The argument is ignored; this constructor only forwards to the private one.
         */
        TouchListenerImpl(CommodityFragment$1 unused) {
            this();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Loads more only when all of these hold: the finger is released, records are
            // expanded, and the visible bottom reaches the content bottom. Example: content 3000
            // px, view height 1200 and scrollY 1800 give 1800 + 1200 >= 3000. Each such release
            // sends another request.
            if (event.getAction() == MotionEvent.ACTION_UP && isRecords
                    && v.getScrollY() + v.getHeight() >= ll_commodity_content.getHeight()) {
                CommodifyInfoUserInfo();
            }
            // Returning false leaves the event to the view, so normal scrolling and flinging
            // continue.
            return false;
        }
    }

    /**
     * Static accessors that read private fields for code outside this class body. The ones ending
     * in 02 assign the field and return the stored value, so they can be used inside expressions.
     */
    static String access$000(CommodityFragment f) {
        return f.commodity_id;
    }

    static boolean access$100(CommodityFragment f) {
        return f.isRecords;
    }

    static boolean access$102(CommodityFragment f, boolean isRecords) {
        f.isRecords = isRecords;
        return isRecords;
    }

    static LinearLayout access$200(CommodityFragment f) {
        return f.ll_comm_recrods;
    }

    static ImageView access$300(CommodityFragment f) {
        return f.iv_comm_recrods;
    }

    static String access$400(CommodityFragment f) {
        return f.status;
    }

    static String access$402(CommodityFragment f, String status) {
        f.status = status;
        return status;
    }

    static CommodityDetailOneInfo access$500(CommodityFragment f) {
        return f.commodityDetailOneInfo;
    }

    static CommodityDetailOneInfo access$502(CommodityFragment f, CommodityDetailOneInfo info) {
        f.commodityDetailOneInfo = info;
        return info;
    }

    static CommodityDetailTwoInfo access$600(CommodityFragment f) {
        return f.commodityDetailTwoInfo;
    }

    static CommodityDetailTwoInfo access$602(CommodityFragment f, CommodityDetailTwoInfo info) {
        f.commodityDetailTwoInfo = info;
        return info;
    }

    static CommodityDetailThreeInfo access$700(CommodityFragment f) {
        return f.commodityDetailThreeInfo;
    }

    static CommodityDetailThreeInfo access$702(CommodityFragment f, CommodityDetailThreeInfo info) {
        f.commodityDetailThreeInfo = info;
        return info;
    }

    static List<UserInfo> access$800(CommodityFragment f) {
        return f.userInfoList;
    }

    static List<UserInfo> access$802(CommodityFragment f, List<UserInfo> list) {
        f.userInfoList = list;
        return list;
    }

    static CommodityDetailAdapter access$900(CommodityFragment f) {
        return f.commodityDetailAdapter;
    }

    static CommodityDetailAdapter access$902(CommodityFragment f, CommodityDetailAdapter adapter) {
        f.commodityDetailAdapter = adapter;
        return adapter;
    }

    static MyListView access$1000(CommodityFragment f) {
        return f.lv_commodity_record;
    }

    /**
     * carouselList has only this setter; initialize is where it is read.
     */
    static List<Map<String, String>> access$1102(CommodityFragment f, List<Map<String, String>> list) {
        f.carouselList = list;
        return list;
    }

    static int access$1200(CommodityFragment f) {
        return f.code_list_num;
    }

    static int access$1202(CommodityFragment f, int num) {
        f.code_list_num = num;
        return num;
    }

    static TextView access$1300(CommodityFragment f) {
        return f.tv_commodity_period_your;
    }

    static List<CommodityNumListInfo> access$1400(CommodityFragment f) {
        return f.numListInfos;
    }

    static List<CommodityNumListInfo> access$1402(CommodityFragment f, List<CommodityNumListInfo> list) {
        f.numListInfos = list;
        return list;
    }

    static LinearLayout access$1500(CommodityFragment f) {
        return f.ll_commodity_your;
    }

    static RelativeLayout access$1600(CommodityFragment f) {
        return f.rl_commodity_no_login;
    }

    static TextView access$1700(CommodityFragment f) {
        return f.tv_commodity_no_join;
    }

    static TextView access$1800(CommodityFragment f) {
        return f.tv_com_num_one;
    }

    static TextView access$1900(CommodityFragment f) {
        return f.tv_com_num_two;
    }

    static LinearLayout access$2000(CommodityFragment f) {
        return f.ll_com_num_two;
    }

    static TextView access$2100(CommodityFragment f) {
        return f.tv_com_num_three;
    }

    static TextView access$2200(CommodityFragment f) {
        return f.tv_com_num_four;
    }

    static TextView access$2300(CommodityFragment f) {
        return f.tv_com_num_five;
    }

    static TextView access$2400(CommodityFragment f) {
        return f.tv_com_num_six;
    }

    static TextView access$2500(CommodityFragment f) {
        return f.tc_com_nummore;
    }

    static TextView access$2600(CommodityFragment f) {
        return f.tv_commodity_name;
    }

    static ImageView access$2700(CommodityFragment f) {
        return f.iv_commodity_win_face;
    }

    static TextView access$2800(CommodityFragment f) {
        return f.tv_commodity_win_time;
    }

    static TextView access$2900(CommodityFragment f) {
        return f.tv_commodity_win_period;
    }

    static TextView access$3000(CommodityFragment f) {
        return f.tv_commodity_win_no;
    }

    static TextView access$3100(CommodityFragment f) {
        return f.tv_commodity_win_id;
    }

    static TextView access$3200(CommodityFragment f) {
        return f.tv_commodity_win_address;
    }

    static TextView access$3300(CommodityFragment f) {
        return f.tv_commodity_win_name;
    }

    static TextView access$3400(CommodityFragment f) {
        return f.tv_commodity_win_lucky;
    }

    static TextView access$3500(CommodityFragment f) {
        return f.tv_commodity_from_time;
    }

    static TextView access$3600(CommodityFragment f) {
        return f.tv_commodity_from_time_two;
    }

    static LinearLayout access$3700(CommodityFragment f) {
        return f.ll_commodity_ongoing;
    }

    static LinearLayout access$3800(CommodityFragment f) {
        return f.ll_commodity_bottom_next;
    }

    static LinearLayout access$3900(CommodityFragment f) {
        return f.ll_commodity_bottom_buy;
    }

    static LinearLayout access$4000(CommodityFragment f) {
        return f.ll_commodity_countdown;
    }

    static LinearLayout access$4100(CommodityFragment f) {
        return f.ll_commodity_win;
    }

    static TextView access$4200(CommodityFragment f) {
        return f.tv_commodity_countdown_period;
    }

    static CountdownView access$4300(CommodityFragment f) {
        return f.cv_commodity_countdown;
    }

    /**
     * countdown is handled here in milliseconds, the unit the handler subtracts 1000 from on each
     * tick.
     */
    static int access$4400(CommodityFragment f) {
        return f.countdown;
    }

    static int access$4402(CommodityFragment f, int countdown) {
        f.countdown = countdown;
        return countdown;
    }

    static TextView access$4500(CommodityFragment f) {
        return f.tv_commodity_period;
    }

    static TextView access$4600(CommodityFragment f) {
        return f.tv_commodity_total;
    }

    static TextView access$4700(CommodityFragment f) {
        return f.tv_commodity_surplus;
    }

    static ProgressBar access$4800(CommodityFragment f) {
        return f.pb_commodity;
    }

    static Button access$4900(CommodityFragment f) {
        return f.btn_commodity_detail_balance;
    }

    static ScrollView access$5100(CommodityFragment f) {
        return f.sv_commodity_detail;
    }

    static LinearLayout access$5200(CommodityFragment f) {
        return f.ll_commodity_content;
    }

    /**
     * Runs initialize from outside this class body. It should follow access$1102, since initialize
     * builds the pages from carouselList.
     */
    static void access$5300(CommodityFragment f) {
        f.initialize();
    }

    /**
     * Returns the carousel child fragment created in init.
     */
    static CycleViewPager access$5600(CommodityFragment f) {
        return f.cycleViewPager;
    }
}
