// Stand-in for the WeChat SDK's WXAPIFactory and the IWXAPI it makes. There is no WeChat app here, so the
// handle plays its part: sendReq starts the app's wxapi entry activity with the answer, as WeChat would, and
// handleIntent reads that answer back and hands it to the handler.
// Sign-in (SendAuth.Req) always succeeds, with code "code_<appId>_<state>".
// Pay (PayReq) is billing: the user cancels (errCode -2) unless a test called setPaidForTest(notifyUrl);
// then it answers errCode 0 and first POSTs the request's fields to notifyUrl, as WeChat's server would.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WXAPIFactory {
    private static final String KIND = "standin.wx.kind";
    private static final String ERR_CODE = "standin.wx.errCode";
    private static final String CODE = "standin.wx.code";

    // null: WeChat Pay is cancelled; otherwise it pays and notifies this URL ("" pays without a notify).
    private static volatile String paidNotifyUrl;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context, appId);
    }

    // Test hook: a test's own call makes WeChat Pay pay (notifyUrl non-null) or cancel again (null).
    public static void setPaidForTest(String notifyUrl) {
        paidNotifyUrl = notifyUrl;
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private final String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            // Always true in this stub, whatever the appId, whereas the WeChat SDK can report a
            // failed registration with false.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent;
            if (req instanceof SendAuth.Req) {
                SendAuth.Req auth = (SendAuth.Req) req;
                intent = entry("WXEntryActivity").putExtra(KIND, "auth").putExtra(ERR_CODE, 0)
                        .putExtra(CODE, "code_" + appId + "_" + auth.state);
            } else if (req instanceof PayReq) {
                String notifyUrl = paidNotifyUrl;
                if (notifyUrl != null && !notifyUrl.isEmpty()) {
                    notifyPaid(notifyUrl, (PayReq) req);
                }
                intent = entry("WXPayEntryActivity").putExtra(KIND, "pay").putExtra(ERR_CODE, notifyUrl != null ? 0 : -2);
            } else {
                return false;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String kind = intent == null ? null : intent.getStringExtra(KIND);
            if (kind == null) {
                return false;
            }
            BaseResp resp;
            if (kind.equals("auth")) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(CODE);
                resp = auth;
            } else {
                resp = new BaseResp();
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, -2);
            handler.onResp(resp);
            return true;
        }

        private Intent entry(String activity) {
            String pkg = context.getPackageName();
            return new Intent().setClassName(pkg, pkg + ".wxapi." + activity);
        }
    }

    private static void notifyPaid(String notifyUrl, PayReq req) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("appid", req.appId);
        fields.put("partnerid", req.partnerId);
        fields.put("prepayid", req.prepayId);
        fields.put("noncestr", req.nonceStr);
        fields.put("timestamp", req.timeStamp);
        fields.put("package", req.packageValue);
        fields.put("sign", req.sign);
        fields.put("result_code", "SUCCESS");
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            String value = field.getValue() == null ? "" : field.getValue();
            body.append(field.getKey()).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(notifyUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                in.readAllBytes();
            }
            conn.disconnect();
        } catch (IOException e) {
            Log.w("WXAPIFactory", "pay notify to " + notifyUrl + " failed", e);
        }
    }
}
