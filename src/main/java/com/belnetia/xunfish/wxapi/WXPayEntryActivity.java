/*
 * Handles the WeChat SDK callback after a payment: the intent from onCreate or onNewIntent goes to
 * handleIntent, which calls onResp on this activity. On errCode 0 it stores the wxpays flag as "1"
 * in shared preferences and shows a success toast; any other code shows a failure toast. In both
 * cases the activity finishes at once.
 */
package com.belnetia.xunfish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：微信支付完成后由微信打开。支付成功记下 wxpays="1"，支付页、充值页回到前台时据此关闭；本页随即关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Common.APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only 0 counts as paid; cancel and error codes both take the failure branch and leave
        // wxpays untouched.
        if (resp.errCode == 0) {
            SharePreferenceUtil.getInstance(this).setWxpays("1");
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
