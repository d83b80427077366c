/*
 * Shows the personal-center page: a login form when no session id is stored, or the avatar, name
 * and balance inside a pull-to-refresh layout when one is. onCreateView inflates and wires the
 * view once, registers with EventBus and chooses the visible panel through isSessionId, which
 * onShow repeats each time the page is shown. A refresh signs in again with what was saved, either
 * phone and password through login or a third-party unionid through GetUnionid, and both send the
 * local cart with the request. isRefreshing is set while a request runs, and onRefresh does
 * nothing while it is set. Replies go to the listener objects built with this fragment, and errors
 * go through refreshErrorListener.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.data.LoginOut;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心
 */
public class MeFragment extends BaseLifeCycleFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Root view, inflated once and then reused each time onCreateView runs again.
     */
    private View view;
    private Button me_recharge;
    private ImageView me_setting;
    private ImageView me_smallbell;
    private RelativeLayout rl_me_balance_record, rl_me_arrow, rl_me_announced, rl_me_winning, rl_me_the_sun;
    private RelativeLayout rl_login_wechat, rl_login_qq, rl_login_sina, rl_me_recharge_record;
    private RelativeLayout rl_me_expressive, rl_me_distribution;
    private LinearLayout ll_login_all;
    EditText et_me_usernma, et_me_password;
    TextView tv_me_money;
    TextView tv_me_user_name;
    IWXAPI api;
    private Button btn_me_login, btn_me_regist;
    private TextView tv_me_forgetpassword;
    /**
     * These request codes match the literal 0 and 1 that onActivityResult tests, so changing a
     * value here without changing it there breaks the auto-login after register or password reset.
     */
    public int REGIST_RQUESTCODE = 0;
    public int FORGET_RQUESTCODE = 1;
    public int ME_RECHARGE = 2;
    /**
     * True from the moment login or GetUnionid sends a request until refreshErrorListener (or a
     * reply listener) clears it; onRefresh reads it to skip a new request.
     */
    public boolean isRefreshing = false;

    RecordSQLiteOpenHelper goods;
    ImageView iv_me_head_portrait;
    String phone, password;
    LinearLayout ll_me_login;
    private ScrollView sv_me_userinfo;
    public  SwipeRefreshLayout mRefreshLayout;
    // MeFragment$1/$2/$3 使用的字段（与上面的控件是同一对象）
    RecordSQLiteOpenHelper dao;
    /**
     * Refers to the same objects as api and the widgets above, assigned in onCreateView and init,
     * so the listener objects can reach them under these names.
     */
    IWXAPI wxApi;
    String username;
    EditText usernameEdit, passwordEdit;
    ImageView headImage;
    TextView nameText, balanceText;
    View loadingView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated, wired and registered only on the first call; later calls only
        // detach and return the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.me_fragment, container, false);
            //初始化界面
            init();
            String wxloginopen = SharePreferenceUtil.getInstance(getActivity()).getWxloginopen();
            String qqloginopen = SharePreferenceUtil.getInstance(getActivity()).getQqloginopen();
            String sinalloginopen = SharePreferenceUtil.getInstance(getActivity()).getSinaloginopen();
            // Each third-party row is shown only when its flag is "1", and the row container is
            // shown if any flag is. For example, with the WeChat flag "0" and QQ "1", the
            // container and the QQ row become visible and the WeChat row keeps its layout
            // visibility.
            if (wxloginopen.equals("1")) {
                ll_login_all.setVisibility(View.VISIBLE);
                rl_login_wechat.setVisibility(View.VISIBLE);
            }
            if (qqloginopen.equals("1")) {
                ll_login_all.setVisibility(View.VISIBLE);
                rl_login_qq.setVisibility(View.VISIBLE);
            }
            if (sinalloginopen.equals("1")) {
                ll_login_all.setVisibility(View.VISIBLE);
                rl_login_sina.setVisibility(View.VISIBLE);
            }
            //第三方登录
            api = WXAPIFactory.createWXAPI(getActivity(), Common.APPKEY);
            wxApi = api;
            // Registered once per fragment because of the view == null guard; onDestroy removes
            // it.
            EventBus.getDefault().register(this);

            //根据登录状态刷新界面
            isSessionId();
        }
        // A reused view may still belong to the container of an earlier onCreateView, so it is
        // detached first; returning it while it is still attached would make adding it again fail.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    /**
     * 初始化界面
     */
    public void init() {
        // init must run after view is inflated, since every lookup here goes through
        // view.findViewById.
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshlayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.holo_light_blue, R.color.holo_green,
                R.color.holo_pink, R.color.holo_colored);
        // Starts with no spinner; login and GetUnionid turn it on.
        mRefreshLayout.setRefreshing(false);
        iv_me_head_portrait = (ImageView) view.findViewById(R.id.iv_me_head_portrait);
        me_setting = (ImageView) view.findViewById(R.id.me_setting);
        me_smallbell = (ImageView) view.findViewById(R.id.me_smallbell);
        rl_me_balance_record = (RelativeLayout) view.findViewById(R.id.rl_me_balance_record);
        rl_me_arrow = (RelativeLayout) view.findViewById(R.id.rl_me_arrow);
        rl_me_announced = (RelativeLayout) view.findViewById(R.id.rl_me_announced);
        rl_me_winning = (RelativeLayout) view.findViewById(R.id.rl_me_winning);
        rl_me_the_sun = (RelativeLayout) view.findViewById(R.id.rl_me_the_sun);
        rl_login_wechat = (RelativeLayout) view.findViewById(R.id.rl_login_wechat);
        rl_login_qq = (RelativeLayout) view.findViewById(R.id.rl_login_qq);
        rl_login_sina = (RelativeLayout) view.findViewById(R.id.rl_login_sina);
        rl_me_recharge_record = (RelativeLayout) view.findViewById(R.id.rl_me_recharge_record);
        rl_me_expressive = (RelativeLayout) view.findViewById(R.id.rl_me_expressive);
        rl_me_distribution = (RelativeLayout) view.findViewById(R.id.rl_me_distribution);
        ll_login_all = (LinearLayout) view.findViewById(R.id.ll_login_all);
        et_me_usernma = (EditText) view.findViewById(R.id.et_user_name);
        et_me_password = (EditText) view.findViewById(R.id.et_user_password);
        btn_me_login = (Button) view.findViewById(R.id.btn_me_login);
        btn_me_regist = (Button) view.findViewById(R.id.btn_me_regist);
        me_recharge = (Button) view.findViewById(R.id.me_recharge);
        tv_me_forgetpassword = (TextView) view.findViewById(R.id.tv_me_forgetpassword);
        tv_me_user_name = (TextView) view.findViewById(R.id.tv_me_user_name);
        tv_me_money = (TextView) view.findViewById(R.id.tv_me_money);
        ll_me_login = (LinearLayout) view.findViewById(R.id.ll_me_login);
        sv_me_userinfo = (ScrollView) view.findViewById(R.id.sv_me_userinfo);
        // Alias fields point at the same widgets, so a change made through either name shows on
        // screen.
        usernameEdit = et_me_usernma;
        passwordEdit = et_me_password;
        headImage = iv_me_head_portrait;
        nameText = tv_me_user_name;
        balanceText = tv_me_money;
        loadingView = ll_me_login;
        dao = new RecordSQLiteOpenHelper(getActivity());
        // Cached name and balance are shown at once, before any network reply.
        tv_me_user_name.setText(SharePreferenceUtil.getInstance(getActivity()).getUserName());
        tv_me_money.setText(SharePreferenceUtil.getInstance(getActivity()).getBalance());
        // A single shared listener handles every clickable item, so adding an item means wiring it
        // here and handling its id in that listener.
        iv_me_head_portrait.setOnClickListener(MeClickListener);
        rl_me_announced.setOnClickListener(MeClickListener);
        rl_me_arrow.setOnClickListener(MeClickListener);
        rl_me_balance_record.setOnClickListener(MeClickListener);
        me_setting.setOnClickListener(MeClickListener);
        me_smallbell.setOnClickListener(MeClickListener);
        rl_me_winning.setOnClickListener(MeClickListener);
        btn_me_login.setOnClickListener(MeClickListener);
        btn_me_regist.setOnClickListener(MeClickListener);
        tv_me_forgetpassword.setOnClickListener(MeClickListener);
        rl_me_the_sun.setOnClickListener(MeClickListener);
        me_recharge.setOnClickListener(MeClickListener);
        rl_me_recharge_record.setOnClickListener(MeClickListener);
        rl_login_wechat.setOnClickListener(MeClickListener);
        rl_login_qq.setOnClickListener(MeClickListener);
        rl_login_sina.setOnClickListener(MeClickListener);
        rl_me_expressive.setOnClickListener(MeClickListener);
        rl_me_distribution.setOnClickListener(MeClickListener);
    }

    /**
     * 判断是否登录
     */
    public void isSessionId() {
        String phone = SharePreferenceUtil.getInstance(getActivity()).getRegistPhone();
        // An empty stored session id counts as logged out, so the refresh layout is hidden, the
        // login form is shown and the phone field is prefilled with the last registered phone.
        if (SharePreferenceUtil.getInstance(getActivity()).getSessionId().equals("")) {
            mRefreshLayout.setVisibility(View.GONE);
            ll_me_login.setVisibility(View.VISIBLE);
            et_me_usernma.setText(phone);
        } else {
            String urlHead = SharePreferenceUtil.getInstance(getActivity()).getUserPice();
            if (!urlHead.equals("")) {
                // Loads the avatar through the shared Volley ImageLoader, with the default picture
                // as both the placeholder and the error image.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(
                        iv_me_head_portrait, R.drawable.shiwan, R.drawable.shiwan);
                RequestManager.getInstance().getImageLoader().get(urlHead, listener);
            } else {
                iv_me_head_portrait.setImageResource(R.drawable.shiwan);
            }
            tv_me_user_name.setText(SharePreferenceUtil.getInstance(getActivity()).getUserName());
            tv_me_money.setText(SharePreferenceUtil.getInstance(getActivity()).getBalance());
            mRefreshLayout.setVisibility(View.VISIBLE);
            ll_me_login.setVisibility(View.GONE);
        }
    }

    /**
     * 退出登录
     *
     * @param loginOut 退出
     */
    public void onEventMainThread(LoginOut loginOut) {
        // EventBus calls this method on the main thread when a LoginOut event is posted. Only the
        // panels are swapped; name, balance and avatar keep their old values until isSessionId
        // runs again.
        mRefreshLayout.setVisibility(View.GONE);
        ll_me_login.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener MeClickListener = new MeFragment$1(this);


    /**
     * 注册或找回密码返回后自动登录
     *
     * @param requestCode 传递请求码
     * @param resultCode  返回结果
     * @param data        传递数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. After register (0) or password reset (1), the phone and
        // password that the other screen saved are read back and used to sign in right away; other
        // codes and results are passed on to the superclass only.
        if (requestCode == 0) {
            if (resultCode == -1) {
                phone = SharePreferenceUtil.getInstance(getActivity()).getRegistPhone();
                password = SharePreferenceUtil.getInstance(getActivity()).getPassword();
                login(phone, password);
            }
        } else if (requestCode == 1) {
            if (resultCode == -1) {
                phone = SharePreferenceUtil.getInstance(getActivity()).getRegistPhone();
                password = SharePreferenceUtil.getInstance(getActivity()).getPassword();
                login(phone, password);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 登录请求
     *
     * @param phone    传入用户名
     * @param password 传入密码
     */
    public void login(String phone, String password) {
        // The spinner turns on here and not only in onRefresh, because onActivityResult also calls
        // this method.
        isRefreshing = true;
        mRefreshLayout.setRefreshing(isRefreshing);
        // The credentials are saved before the request is sent, so a later pull-to-refresh signs
        // in with them again even if this attempt fails.
        SharePreferenceUtil.getInstance(getActivity()).setRegistPhone(phone);
        SharePreferenceUtil.getInstance(getActivity()).setPassword(password);
        String LoginUrl = "https://www.mall.example/index.php/api/user/login";
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("password", password);
        /**
         * 本地购物车
         */
        goods = new RecordSQLiteOpenHelper(getActivity());
        List<DetailedInfo> list = goods.getScrollData();
        if (list.size() > 0) {
            JsonArrary jsonArrary = new JsonArrary(getActivity());
            map.put("cart_info", jsonArrary.jsonArrary(list).toString());
        } else {
            map.put("cart_info", "");
        }
        StringParamsRequest jsonObjRequest = new StringParamsRequest(
                Request.Method.POST, LoginUrl, LoginListener, refreshErrorListener, map);
        // Uses the retry policy from the base fragment, and tags the request with this fragment in
        // the RequestManager queue.
        jsonObjRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(jsonObjRequest, this);
    }

    public Response.Listener<String> LoginListener = new MeFragment$2(this);

    /**
     * A failed login also ends the refresh, so the next pull is taken again.
     */
    public Response.ErrorListener refreshErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Clears the flag before passing the error on to the inherited errorListener.
            isRefreshing = false;
            mRefreshLayout.setRefreshing(isRefreshing);
            errorListener.onErrorResponse(error);
        }
    };


    public void onRefresh() {
        // While a request runs, a second pull does nothing. The stored third-login flag chooses
        // the path: "1" signs in again with the saved unionid and login type, "0" with the saved
        // phone and password, and any other value sends no request.
        if(!isRefreshing){
            String third = SharePreferenceUtil.getInstance(getActivity()).getThirdLogin();
            if (third.equals("1")) {
                String unionid = SharePreferenceUtil.getInstance(getActivity()).getUnionid();
                String loginType = SharePreferenceUtil.getInstance(getActivity()).getLoginType();
                Loger.e("第三方登录："+unionid+" 类型："+loginType);
                GetUnionid(unionid, loginType);
            } else if (third.equals("0")) {
                Loger.e("本地登录");
                String phone = SharePreferenceUtil.getInstance(getActivity()).getRegistPhone();
                String password = SharePreferenceUtil.getInstance(getActivity()).getPassword();
                login(phone, password);
            }
        }

    }

    /**
     * 获取第三方Union
     *
     * @param unionid  union
     * @param logtype1 登录类型
     */
    public void GetUnionid(String unionid, String logtype1) {
        // Same flow as login, but it posts the third-party type and unionid in place of phone and
        // password, and its reply goes to GetUnionidListener.
        isRefreshing = true;
        mRefreshLayout.setRefreshing(isRefreshing);
        String unionUrl = "https://www.mall.example/index.php/api/User/thirdLogin";
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", logtype1);
        map.put("unionid", unionid);
        /**
         * 本地购物车
         */
        goods = new RecordSQLiteOpenHelper(getActivity());
        List<DetailedInfo> list = goods.getScrollData();
        Loger.e("本地数据库数量：" + list.size());
        if (list.size() > 0) {
            JsonArrary jsonArrary = new JsonArrary(getActivity());
            map.put("cart_info", jsonArrary.jsonArrary(list).toString());
        } else {
            map.put("cart_info", "");
        }
        StringParamsRequest jsonObjRequest = new StringParamsRequest(
                Request.Method.POST, unionUrl, GetUnionidListener, refreshErrorListener, map);
        jsonObjRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(jsonObjRequest, this);
    }

    public Response.Listener<String> GetUnionidListener = new MeFragment$3(this);

    /**
     * 链接跳转
     *
     * @param url       传进来 的url
     * @param titleName 标题
     */
    public void WebView(String titleName, String url) {
        // Title and URL are packed into a serializable WebViewInfo under the key "webinfo", the
        // key WebActivity reads it from.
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
     * Static accessors that give the fragment's database helper, name view and balance view to
     * code that holds only a reference to the fragment.
     */
    static RecordSQLiteOpenHelper access$500(MeFragment fragment) {
        return fragment.dao;
    }

    static TextView access$700(MeFragment fragment) {
        return fragment.nameText;
    }

    static TextView access$800(MeFragment fragment) {
        return fragment.balanceText;
    }

    /**
     * Nothing to do when hidden; the panels are chosen again in onShow.
     */
    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {
        // Runs the login-state check again each time the page is shown, so a login or logout made
        // on another screen shows here.
        isSessionId();
    }

    @Override
    public void onDestroy() {
        //取消eventBus注册
        EventBus.getDefault().unregister(this);
        // Unregistering balances the register call made when the view was first created, so
        // EventBus stops holding a reference to the destroyed fragment.
        super.onDestroy();
    }
}
