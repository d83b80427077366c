/*
 * Volley request that sends a caller-supplied map as its parameters and delivers the response body
 * as a string. The queue calls getParams when it builds the body, parseNetworkResponse on a worker
 * thread and deliverResponse with the parsed text.
 */
package com.lib.android.volley.toolbox;

import com.lib.android.volley.AuthFailureError;
import com.lib.android.volley.NetworkResponse;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 带参数的字符串请求：以表单提交 params，按 UTF-8 返回响应字符串
 */
public class StringParamsRequest extends Request<String> {

    private final Response.Listener<String> mListener;
    private final Map<String, String> mParams;

    public StringParamsRequest(int method, String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        mListener = listener;
        // The map is kept by reference, so changes the caller makes before the body is built are
        // sent.
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset if UTF-8 is refused.
            parsed = new String(response.data);
        }
        // parseCacheHeaders builds the cache entry from the response headers.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
