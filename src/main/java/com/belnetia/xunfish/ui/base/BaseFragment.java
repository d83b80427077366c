/*
 * Base fragment that gives subclasses shared state and network helpers. onCreate copies the
 * session id, user id and cart from SharePreferenceUtil into public fields, onAttach keeps the
 * host activity as IAddFragmentCallBack when it implements it, and onDestroy clears most of that
 * state and dismisses the dialog. Requests can use getRetryPolicy and errorListener, which closes
 * the progress dialog and turns Volley error types into toast messages.
 */
package com.belnetia.xunfish.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.IAddFragmentCallBack;
import com.belnetia.xunfish.util.NetworkUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class BaseFragment extends Fragment {

    public IAddFragmentCallBack addFragmentCallBack;
    public ProgressDialog progressDialog;
    public Context context;
    public String session;
    public String UId;
    public String cart;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is stored; showMsg checks it for null because onDestroy clears
        // it.
        context = getActivity().getApplicationContext();

        session = SharePreferenceUtil.getInstance(context).getSessionId();
        UId = SharePreferenceUtil.getInstance(context).getUserId();
        cart = SharePreferenceUtil.getInstance(getActivity()).getCart();

    }

    public void setResult(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With context null, showMsg does nothing, so late callbacks such as errorListener show no
        // toast after destroy.
        context = null;
        destroyProgressDialog();
        addFragmentCallBack = null;
        UId = null;
        session = null;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Activities that lack the interface leave addFragmentCallBack null, so subclasses
            // must check it before calling.
            addFragmentCallBack = (IAddFragmentCallBack) activity;
        } catch (ClassCastException e) {
            // host activity does not provide the callback
        }
    }



    public RetryPolicy getRetryPolicy() {
        // Arguments are initial timeout in ms, max retries and backoff multiplier: the first try
        // waits 10000 ms, and the one retry waits 10000 + 10000 × 1.0 = 20000 ms.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000, 1, 1.0F);
        return retryPolicy;
    }

    /**
     * 判断网络是否可用
     */
    public boolean isNetWorkAvailable() {

        if (!NetworkUtil.isNetWorkAvailable(context)) {
            showMsg(getResources().getString(R.string.network_unuseable));
            return false;
        }
        return true;
    }

    /**
     * 显示等待窗口
     *
     * @param msg 显示文本信息, 不能为空
     */
    public void createProgressDialog(String msg, boolean canclebe) {
        // The activity is used rather than the stored application context, because a dialog needs
        // an activity window to show.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(canclebe);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * 显示等待窗口
     *
     * @param msg 显示文本信息, 不能为空
     */
    public void createProgressDialog(String msg) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * 关闭等待窗口
     */
    public void destroyProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The field is nulled even when it was already null, so calling this twice (errorListener
        // then onDestroy) is harmless.
        progressDialog = null;
    }

    public void showMsg(int srcId) {
        if (context != null) {
            try {
                // Toast resolves the id itself; an unknown id throws NotFoundException, which is
                // caught so no message appears.
                Toast.makeText(context, srcId, Toast.LENGTH_SHORT).show();
            } catch (Resources.NotFoundException e) {
                // unknown resource id, nothing to show
            }
        }
    }

    public void showMsg(String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            destroyProgressDialog();

            // Any other VolleyError subclass only closes the dialog and shows no message.
            if (error instanceof TimeoutError) {
                showMsg(R.string.base_msg_timeout);
            } else if (error instanceof ServerError) {
                showMsg(R.string.base_msg_errorrequest);
            } else if (error instanceof NoConnectionError) {
                showMsg(R.string.base_msg_nolink);
            }

        }
    };
}
