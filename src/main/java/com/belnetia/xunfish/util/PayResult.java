/*
 * Splits the raw result on semicolons and keeps the text inside the braces of the resultStatus and
 * result entries; empty input leaves both null.
 */
package com.belnetia.xunfish.util;

import android.text.TextUtils;

/**
 * 支付宝同步返回的结果：resultStatus={9000};memo={...};result={...}，9000 支付成功，8000 结果确认中
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with "result".
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Takes the text from just after key={ up to the last closing brace in the entry, so
        // braces inside the value are kept.
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
