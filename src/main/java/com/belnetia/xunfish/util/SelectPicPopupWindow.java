/*
 * Shows a full-screen bottom popup where the user picks a participation count for one commodity
 * and then either saves it or sends it to the cart. Picking a preset button or the edit text
 * stores the chosen count through SharePreferenceUtil and sets two flags. A submit button reads
 * the count back, clears the stored value, and branches on the stored session id. With no session,
 * it builds a DetailedInfo and saves it through RecordSQLiteOpenHelper. Otherwise it posts to the
 * cart API, and the Volley listeners below close the progress dialog and the popup.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lib.android.volley.DefaultRetryPolicy;
import com.lib.android.volley.NoConnectionError;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.RetryPolicy;
import com.lib.android.volley.ServerError;
import com.lib.android.volley.TimeoutError;
import com.lib.android.volley.VolleyError;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.ADInfo;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommodityDetailOneInfo;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.activity.MainTwoActivity;
import com.belnetia.xunfish.ui.fragment.general.JsonArrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Popup for one commodity; the type string passed at construction decides which submit button is
 * shown and whether a successful submit also opens MainTwoActivity.
 */
public class SelectPicPopupWindow extends PopupWindow {

    /**
     * 接口回调
     */
    HolderClickListener mHolderClickListener;

    /**
     * Holds only the dialog opened by the latest createProgressDialog call; destroyProgressDialog
     * dismisses it and resets the field to null.
     */
    public ProgressDialog progressDialog;

    private Button btn_pop_balance, btn_pop_jion;

    private ImageView iv_pop_close;
    Button btn_com_one, btn_com_two,
            btn_com_three, btn_com_four, btn_com_five;
    EditText et_com_six;
    private View mMenuView;

    Context mContext;
    /**
     * Commodity source: min_times, sum_times and participant_num are parsed with Integer.valueOf,
     * so they must be numeric strings or a NumberFormatException is thrown.
     */
    CommodityDetailOneInfo cominfo;
    /**
     * "1" shows only the join button, "2" only the balance button; only "2" leads to the
     * MainTwoActivity jump after a submit.
     */
    String type;

    public JsonArrary jsonArrary = new JsonArrary(mContext);

    /**
     * Count stored when the fifth button is chosen, and copied into DetailedInfo.setRemain_num on
     * a saved submit.
     */
    int remain_nums = 0;

    /**
     * Parsed image entries; list is reassigned on each offline submit, while infos keeps growing
     * across submits and is only read at its last element.
     */
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    List<ADInfo> infos = new ArrayList<ADInfo>();
    private int number = 1;
    private boolean isInput = false;
    /**
     * Local store used instead of the network call when no session id is saved.
     */
    RecordSQLiteOpenHelper goodspenHelper;

    /**
     * The context is used for inflation, for the database helper, and later for dialogs, toasts
     * and starting activities, so it must stay valid while the popup is open.
     */
    public SelectPicPopupWindow(final Activity context, String p_type, int remain_num,
                                CommodityDetailOneInfo commodityDetailOneInfo) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);

        goodspenHelper = new RecordSQLiteOpenHelper(context);
        this.mContext = context;
        this.cominfo = commodityDetailOneInfo;
        this.remain_nums = remain_num;
        this.type = p_type;
        // 加载popupWindow的布局文件
        mMenuView = inflater.inflate(R.layout.popupwidow_dialog, null);

        btn_pop_balance = (Button) mMenuView
                .findViewById(R.id.btn_pop_balance);
        btn_pop_jion = (Button) mMenuView
                .findViewById(R.id.btn_pop_jion);

        btn_com_one = (Button) mMenuView.findViewById(R.id.btn_com_one);
        btn_com_two = (Button) mMenuView.findViewById(R.id.btn_com_two);
        btn_com_three = (Button) mMenuView
                .findViewById(R.id.btn_com_three);
        btn_com_four = (Button) mMenuView
                .findViewById(R.id.btn_com_four);
        btn_com_five = (Button) mMenuView
                .findViewById(R.id.btn_com_five);
        et_com_six = (EditText) mMenuView
                .findViewById(R.id.et_com_six);

        iv_pop_close = (ImageView) mMenuView
                .findViewById(R.id.iv_pop_close);

        // Any other p_type value leaves both submit buttons with the visibility set in the layout.
        if (p_type.equals("1")) {
            btn_pop_balance.setVisibility(View.GONE);
            btn_pop_jion.setVisibility(View.VISIBLE);
        } else if (p_type.equals("2")) {
            btn_pop_balance.setVisibility(View.VISIBLE);
            btn_pop_jion.setVisibility(View.GONE);
        }

        // deposer_type only chooses the balance button label; other values keep the layout's text.
        if (cominfo.deposer_type.equals("2")) {
            btn_pop_balance.setText(mContext.getResources().getString(R.string.commodity_detail_ten_balance));
        } else if (cominfo.deposer_type.equals("1")) {
            btn_pop_balance.setText(mContext.getResources().getString(R.string.commodity_detail_one_balance));
        }

        // Presets are multiples of min_times: with min_times "2", the four buttons read 10, 20, 30
        // and 40.
        btn_com_one.setText((Integer.valueOf(cominfo.min_times) * 5) + "");
        btn_com_two.setText((Integer.valueOf(cominfo.min_times) * 10) + "");
        btn_com_three.setText((Integer.valueOf(cominfo.min_times) * 15) + "");
        btn_com_four.setText((Integer.valueOf(cominfo.min_times) * 20) + "");
        // This button has no numeric label; choosing it stores remain_nums as the count instead of
        // the label text.
        btn_com_five.setText("包尾");
        // The edit text starts at min_times, so selecting it without typing submits one minimum
        // unit.
        et_com_six.setText(cominfo.min_times);
        // 设置按钮监听
        btn_pop_balance.setOnClickListener(popupWinListener);
        btn_pop_jion.setOnClickListener(popupWinListener);

        btn_com_one.setOnClickListener(popupWinListener);
        btn_com_two.setOnClickListener(popupWinListener);
        btn_com_three.setOnClickListener(popupWinListener);
        btn_com_four.setOnClickListener(popupWinListener);
        btn_com_five.setOnClickListener(popupWinListener);
        et_com_six.setOnClickListener(popupWinListener);

        iv_pop_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SelectPicPopupWindow.this.dismiss();
            }
        });

        Integer.valueOf(cominfo.min_times);

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Touches on the dimmed area above the panel close the popup; the top edge of
            // pop_layout is the dividing line.
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // Dismissal waits for ACTION_UP, so a press that started above the panel only
                // closes the popup once the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, including
                // touches inside the panel area.
                return true;
            }
        });

    }

    /**
     * 为弹出窗口实现监听类
     */
    public View.OnClickListener popupWinListener = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            // Two groups of ids: the submit buttons consume the selected count, and the six
            // selectors record one and highlight it.
            switch (v.getId()) {
                case R.id.btn_pop_balance:
                    // With no prior selection the count is empty, and the toast below is shown
                    // instead of submitting.
                    String nums2 = isChecked ? SharePreferenceUtil.getInstance(mContext).getCount() : "";

                    // When the edit text is selected, its current text is read at submit time, so
                    // anything typed after tapping it replaces the value stored at tap time.
                    if (isEt){
                        nums2 = et_com_six.getText().toString();
                    }

                    if (!nums2.equals("")) {
                        // Clearing the stored count means a second submit in this popup without a
                        // new selection reads "" and shows the toast, unless the edit text is the
                        // selection.
                        SharePreferenceUtil.getInstance(mContext).setCount("");
                        String session_id2 = SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
                        String uids2 = SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
                        // An empty session id means no logged-in session, so the choice is kept in
                        // the local database instead of the server cart.
                        if (session_id2.equals("")) {
                            list = JsonStateUtil.getJSONArraryCommodityCarousel(cominfo.img_path);
                            // Each submit appends to infos, and only the entry added last is read
                            // below.
                            for (Map<String, String> info : list) {
                                ADInfo item = new ADInfo();
                                item.setUrl(info.get("img_path"));
                                infos.add(item);
                            }
                            DetailedInfo detailedInfo = new DetailedInfo();
                            detailedInfo.setNper_id(cominfo.nper_id);
                            detailedInfo.setSum_times(cominfo.sum_times);
                            detailedInfo.setMin_times(cominfo.min_times);
                            detailedInfo.setName(cominfo.name);
                            // Remaining count is total minus participants: sum_times "100" and
                            // participant_num "35" give "65".
                            String numone2 = (Integer.valueOf(cominfo.sum_times) - Integer.valueOf(cominfo.participant_num)) + "";
                            detailedInfo.setNum(numone2);
                            // Needs img_path to yield at least one entry; otherwise infos is empty
                            // on the first submit and get(-1) throws.
                            detailedInfo.setImage_src(infos.get(infos.size() - 1).getUrl());
                            detailedInfo.setUnit_price(cominfo.unit_price);
                            detailedInfo.setRemain_num(remain_nums);
                            detailedInfo.setDeposer_type(cominfo.deposer_type);
                            // The count must parse as an int, so a non-numeric edit-text value
                            // throws here.
                            detailedInfo.setDetailedComnum(Integer.valueOf(nums2));
                            goodspenHelper.save(detailedInfo);
                            // Only the balance flow in type "2" moves on to MainTwoActivity; the
                            // join case below only saves and closes.
                            if (type.equals("2")) {
                                SharePreferenceUtil.getInstance(mContext).setJump("2");
                                Intent intent = new Intent(mContext, MainTwoActivity.class);
                                mContext.startActivity(intent);
                                mHolderClickListener.onHolderClick("2");
                            }
                            dismiss();
                        } else {
                            // The popup stays open until AddCartListener or errorListener runs.
                            addCart(uids2, session_id2, cominfo.nper_id, nums2);

                        }
                    } else {
                        Toast.makeText(mContext, "请选择人次", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btn_pop_jion:
                    String session_id = SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
                    String uids = SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
                    // Same count resolution as the balance case: stored value only after a
                    // selection, edit text when it is the selection.
                    String nums = isChecked ? SharePreferenceUtil.getInstance(mContext).getCount() : "";
                    if (isEt){
                        nums = et_com_six.getText().toString();
                    }
                    if (!nums.equals("")) {
                        SharePreferenceUtil.getInstance(mContext).setCount("");
                        if (session_id.equals("")) {
                            list = JsonStateUtil.getJSONArraryCommodityCarousel(cominfo.img_path);
                            for (Map<String, String> info : list) {
                                ADInfo item = new ADInfo();
                                item.setUrl(info.get("img_path"));
                                infos.add(item);
                            }
                            DetailedInfo detailedInfo = new DetailedInfo();
                            detailedInfo.setNper_id(cominfo.nper_id);
                            detailedInfo.setSum_times(cominfo.sum_times);
                            detailedInfo.setMin_times(cominfo.min_times);
                            detailedInfo.setName(cominfo.name);
                            String numone = (Integer.valueOf(cominfo.sum_times) - Integer.valueOf(cominfo.participant_num)) + "";
                            detailedInfo.setNum(numone);
                            detailedInfo.setImage_src(infos.get(infos.size() - 1).getUrl());
                            detailedInfo.setUnit_price(cominfo.unit_price);
                            detailedInfo.setRemain_num(remain_nums);
                            detailedInfo.setDeposer_type(cominfo.deposer_type);
                            detailedInfo.setDetailedComnum(Integer.valueOf(nums));
                            goodspenHelper.save(detailedInfo);
                            // Unlike the balance case, no navigation or callback happens here,
                            // whatever the type.
                            dismiss();
                        } else {
                            addCart(uids, session_id, cominfo.nper_id, nums);
                        }
                    } else {
                        Toast.makeText(mContext, "请选择人次", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btn_com_one:
                    // isChecked lets submit read the stored count, and isEt false makes it ignore
                    // the edit text.
                    isChecked = true;
                    isEt = false;
                    btn_com_three.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_two.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_one.setBackgroundResource(R.drawable.btn_recharge_check);
                    btn_com_four.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_five.setBackgroundResource(R.drawable.btn_recharge);
                    et_com_six.setBackgroundResource(R.drawable.btn_recharge);
                    // The button's label text is stored as the count, so it matches the multiple
                    // of min_times shown on it.
                    SharePreferenceUtil.getInstance(mContext).setCount(btn_com_one.getText().toString());
                    break;
                case R.id.btn_com_two:
                    isChecked = true;
                    isEt = false;
                    btn_com_three.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_two.setBackgroundResource(R.drawable.btn_recharge_check);
                    btn_com_one.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_four.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_five.setBackgroundResource(R.drawable.btn_recharge);
                    et_com_six.setBackgroundResource(R.drawable.btn_recharge);
                    SharePreferenceUtil.getInstance(mContext).setCount(btn_com_two.getText().toString());
                    break;
                case R.id.btn_com_three:
                    isChecked = true;
                    isEt = false;
                    btn_com_three.setBackgroundResource(R.drawable.btn_recharge_check);
                    btn_com_two.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_one.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_four.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_five.setBackgroundResource(R.drawable.btn_recharge);
                    et_com_six.setBackgroundResource(R.drawable.btn_recharge);
                    SharePreferenceUtil.getInstance(mContext).setCount(btn_com_three.getText().toString());
                    break;
                case R.id.btn_com_four:
                    isChecked = true;
                    isEt = false;
                    btn_com_three.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_two.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_one.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_four.setBackgroundResource(R.drawable.btn_recharge_check);
                    btn_com_five.setBackgroundResource(R.drawable.btn_recharge);
                    et_com_six.setBackgroundResource(R.drawable.btn_recharge);
                    SharePreferenceUtil.getInstance(mContext).setCount(btn_com_four.getText().toString());
                    break;
                case R.id.btn_com_five:
                    isChecked = true;
                    isEt = false;
                    btn_com_three.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_two.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_one.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_four.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_five.setBackgroundResource(R.drawable.btn_recharge_check);
                    et_com_six.setBackgroundResource(R.drawable.btn_recharge);
                    // remain_nums is passed in by the caller of the constructor; with remain_num 7
                    // the stored count is "7".
                    SharePreferenceUtil.getInstance(mContext).setCount(remain_nums + "");
                    break;
                case R.id.et_com_six:
                    isChecked = true;
                    // isEt makes both submit paths read the edit text live rather than the
                    // snapshot stored just below.
                    isEt = true;
                    btn_com_three.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_two.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_one.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_four.setBackgroundResource(R.drawable.btn_recharge);
                    btn_com_five.setBackgroundResource(R.drawable.btn_recharge);
                    et_com_six.setBackgroundResource(R.drawable.btn_recharge_check);
                    // Stores the text present at tap time; submit overrides it with the current
                    // text because isEt is true.
                    SharePreferenceUtil.getInstance(mContext).setCount(et_com_six.getText().toString());
                    break;
                default:
                    break;
            }
        }

    };


    /**
     * Set by any selector and never reset in this class, so it stays true after a submit clears
     * the stored count.
     */
    boolean isChecked = false;
    /**
     * True only while the edit text is the current selection.
     */
    boolean isEt = false;

    /**
     * Sends the four values as POST form parameters; the result arrives on AddCartListener or
     * errorListener.
     */
    public void addCart(String uid, String session, String nid, String num) {
        // The dialog cannot be cancelled by the user, so it stays until one of the two listeners
        // calls destroyProgressDialog.
        createProgressDialog((mContext.getResources().getString(R.string.general_load)), false);
        String ADD_CART_URL = "https://api.shop.example/index.php/api/Cart/addCart";

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("session_id", session);
        params.put("nper_id", nid);
        params.put("num", num);

        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, ADD_CART_URL,
                AddCartListener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        // The popup itself is passed along with the request to RequestManager.
        RequestManager.getInstance().addRequest(request, this);
    }

    public Response.Listener<String> AddCartListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {

            Loger.e("加入购物车=" + response);

            // The dialog is closed after reading the code and before any branch, so it closes for
            // every server reply.
            String jsonCode = JsonStateUtil.getJsonCode(response);
            destroyProgressDialog();

            // Only code "200" counts as success; any other code shows the server's message, and
            // both outcomes close the popup.
            if (jsonCode.equals("200")) {

                // Same follow-up as the offline balance path, so the online and offline type "2"
                // flows end on the same screen.
                if (type.equals("2")) {
                    SharePreferenceUtil.getInstance(mContext).setJump("2");
                    Intent intent = new Intent(mContext, MainTwoActivity.class);
                    mContext.startActivity(intent);
                    mHolderClickListener.onHolderClick("2");
                }
                dismiss();
            } else {
                Toast.makeText(mContext, JsonStateUtil.getJsonComMsg(response), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        }
    };

    /**
     * Unlike a non-200 reply, a transport failure leaves the popup open so the user can submit
     * again.
     */
    public Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            destroyProgressDialog();
            // Only timeout, server and no-connection errors get a message; any other VolleyError
            // closes the dialog without a toast.
            if (error instanceof TimeoutError) {
                Toast.makeText(mContext, R.string.base_msg_timeout, Toast.LENGTH_SHORT).show();
            } else if (error instanceof ServerError) {
                Toast.makeText(mContext, R.string.base_msg_errorrequest, Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(mContext, R.string.base_msg_nolink, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Receives "2" from both type "2" success paths after MainTwoActivity is started.
     */
    public interface HolderClickListener {

        void onHolderClick(String nums);
    }

    /**
     * Replaces any earlier listener; it must be called before a type "2" success path runs.
     */
    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        mHolderClickListener = holderClickListener;
    }

    /**
     * Each call makes a new dialog and overwrites the field, so destroyProgressDialog only reaches
     * the latest one.
     */
    public void createProgressDialog(String msg, boolean cancelable) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * Same as the two-argument form with cancelable fixed to true.
     */
    public void createProgressDialog(String msg) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and later calls do nothing.
     */
    public void destroyProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Each request gets a 10000 ms initial timeout and one retry, with the library's default
     * backoff multiplier stretching the retry's timeout.
     */
    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
