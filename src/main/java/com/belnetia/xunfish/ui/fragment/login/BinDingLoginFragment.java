/*
 * Shows the screen where a user who signed in through a third-party account can either bind it to
 * an existing phone account or log in directly. onCreate reads the ThirdLoginInfo passed under the
 * "third" argument, and onCreateView inflates the layout once, with init wiring all three controls
 * to one click listener. Both login methods read the locally stored cart and post it with the
 * account details through RequestManager. The reply goes to a listener that saves the session and
 * closes the login flow.
 */
package com.belnetia.xunfish.ui.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.model.ThirdLoginInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方账号登录后的绑定界面
 */
public class BinDingLoginFragment extends BaseTitleFragment {
    /**
     * Kept across view recreation so the layout and its listeners are built only once.
     */
    private View rootView;
    private ImageView iv_thirdlogin_return;
    private Button btn_third_login;
    private TextView tv_direct_login;
    /**
     * Set only in onCreate from the "third" argument; both login methods and their reply handlers
     * read its fields.
     */
    ThirdLoginInfo thirdLoginInfo;
    EditText et_third_password;
    EditText et_third_name;
    /**
     * Created anew by each login call; the reply handlers use it to clear the cart after a
     * successful login.
     */
    RecordSQLiteOpenHelper goods;

    public BinDingLoginFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            thirdLoginInfo = (ThirdLoginInfo) bundle.getSerializable("third");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.bingding_fragment, container, false);
            init();
        }
        // A reused rootView may still be attached to the previous container, and a view can have
        // only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }

    public void init() {
        /**
         * 控件初始化
         */
        iv_thirdlogin_return = (ImageView) rootView.findViewById(R.id.iv_thirdlogin_return);
        btn_third_login = (Button) rootView.findViewById(R.id.btn_third_login);
        tv_direct_login = (TextView) rootView.findViewById(R.id.tv_direct_login);
        et_third_password = (EditText) rootView.findViewById(R.id.et_third_password);
        et_third_name = (EditText) rootView.findViewById(R.id.et_third_name);
        /**
         * 设置监听
         */
        iv_thirdlogin_return.setOnClickListener(BingDingListener);
        btn_third_login.setOnClickListener(BingDingListener);
        tv_direct_login.setOnClickListener(BingDingListener);
    }

    /**
     * 监听
     */
    public View.OnClickListener BingDingListener = new BinDingLoginFragment$1(this);

    /**
     * 绑定已有手机账号登录
     */
    public void ThirdLogin(String name, String password) {
        String url = "https://shop.example/index.php/api/user/bindingLogin";
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", thirdLoginInfo.getType());
        params.put("unionid", thirdLoginInfo.getUnionid());
        goods = new RecordSQLiteOpenHelper(getActivity());
        List<DetailedInfo> list = goods.getScrollData();
        // A non-empty cart is serialized to JSON by JsonArrary; an empty cart is sent as an empty
        // string, so the cart_info key is always present.
        if (list.size() > 0) {
            JsonArrary jsonArrary = new JsonArrary(getActivity());
            params.put("cart_info", jsonArrary.jsonArrary(list).toString());
        } else {
            params.put("cart_info", "");
        }
        params.put("pic_url", thirdLoginInfo.getHeadUrl());
        params.put("nick_name", thirdLoginInfo.NickName);
        // The phone and password come from the trimmed text fields, passed in by the click
        // listener.
        params.put("phone", name);
        params.put("password", password);

        // Successful replies go to ThirdLoginListener; failures go to errorListener, which the
        // base fragment supplies.
        StringParamsRequest stringParamsRequest = new StringParamsRequest(Request.Method.POST, url, ThirdLoginListener, errorListener, params);
        stringParamsRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(stringParamsRequest, this);
    }


    public Response.Listener<String> ThirdLoginListener = new BinDingLoginFragment$2(this);
    /**
     * 不绑定手机账号，直接登录
     */
    public void DirectLogin() {
        // DirectLoginListener dismisses this dialog when a reply arrives.
        createProgressDialog(getResources().getString(R.string.general_load), false);
        String url = "https://shop.example/index.php/api/user/directLogin";
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", thirdLoginInfo.getType());
        params.put("unionid", thirdLoginInfo.getUnionid());
        goods = new RecordSQLiteOpenHelper(getActivity());
        List<DetailedInfo> list = goods.getScrollData();
        if (list.size() > 0) {
            JsonArrary jsonArrary = new JsonArrary(getActivity());
            params.put("cart_info", jsonArrary.jsonArrary(list).toString());
        } else {
            params.put("cart_info", "");
        }
        String source = SharePreferenceUtil.getInstance(getActivity()).getSource();
        // The origin is "Android" followed by the stored source value, so a source of "abc" is
        // sent as "Androidabc".
        params.put("origin", "Android"+source);
        params.put("pic_url", thirdLoginInfo.getHeadUrl());
        params.put("nick_name", thirdLoginInfo.NickName);
        // Unlike ThirdLogin, this request sends no phone or password but does add the origin
        // field.
        StringParamsRequest stringParamsRequest = new StringParamsRequest(Request.Method.POST, url, DirectLoginListener, errorListener, params);
        stringParamsRequest.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance().addRequest(stringParamsRequest, this);
    }

    public Response.Listener<String> DirectLoginListener = new BinDingLoginFragment$3(this);
}
