// Stand-in for the Alipay SDK's PayTask. It is billing: the user cancels (resultStatus 6001) unless a test
// called setPaidForTest(true). Then it pays (9000) and, as Alipay's server would, first POSTs the order's
// fields (the key="value" pairs of the order string, without notify_url, sign and sign_type, plus
// trade_status=TRADE_SUCCESS) to the order's notify_url, form-encoded.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.util.H5PayResultModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static volatile boolean paid;

    /**
     * The activity is ignored in this stub, whereas the Alipay SDK uses it to show its pay page.
     */
    public PayTask(Activity activity) {
    }

    // Test hook: a test's own call makes the user pay (true) or cancel (false, the default).
    public static void setPaidForTest(boolean pay) {
        paid = pay;
    }

    public String getVersion() {
        // A fixed value in this stub, where the Alipay SDK returns its own version string.
        return "stand-in";
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (!paid) {
            return "resultStatus={6001};memo={用户取消};result={}";
        }
        notifyPaid(orderInfo);
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }

    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        if (!paid) {
            return new H5PayResultModel("");
        }
        String returnUrl = notifyPaid(orderInfo).get("return_url");
        return new H5PayResultModel(returnUrl == null ? "" : returnUrl);
    }

    // Tells the order's notify_url that it is paid; answers the order's fields.
    private static Map<String, String> notifyPaid(String orderInfo) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher matcher = FIELD.matcher(orderInfo == null ? "" : orderInfo);
        while (matcher.find()) {
            fields.put(matcher.group(1), matcher.group(2));
        }
        String notifyUrl = fields.get("notify_url");
        if (notifyUrl == null || notifyUrl.isEmpty()) {
            return fields;
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String key = field.getKey();
            if (!key.equals("notify_url") && !key.equals("sign") && !key.equals("sign_type")) {
                body.append(key).append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8)).append('&');
            }
        }
        body.append("trade_status=TRADE_SUCCESS");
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
            Log.w("PayTask", "notify to " + notifyUrl + " failed", e);
        }
        return fields;
    }
}
