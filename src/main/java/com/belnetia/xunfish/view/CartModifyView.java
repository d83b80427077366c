/*
 * Quantity stepper for a cart row: reduce and add buttons and a number label that opens a dialog
 * for direct entry. Changes made through changeNum are checked against 1 to maxNum and then
 * reported to the listener with the row position, while setNum only updates the display without
 * checking or notifying. The dialog works on a separate dialogNum, seeded from num each time it
 * opens. The listener classes are given this view and can reach its private state through the
 * static access methods.
 */
package com.belnetia.xunfish.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnetia.xunfish.R;

/**
 * 清单中的数量控件：减、数量、加；点数量弹出对话框直接输入
 */
public class CartModifyView extends LinearLayout {

    public interface CartChangedListener {
        /**
         * The second argument receives the row position set by setPosition.
         */
        void cartNumChanaged(int num, int id);
    }

    private int num = 1;
    /**
     * Upper bound for isAllowed; it starts at 0, which rejects every value until setMaxNum is
     * called.
     */
    private int maxNum;
    // 对话框中正在编辑的数量
    private int dialogNum;
    // 所在行
    private int position;
    private CartChangedListener listener;
    private TextView tv_cart_num;

    public CartModifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cart_modify_view, this, true);
        tv_cart_num = (TextView) findViewById(R.id.tv_cart_num);
        findViewById(R.id.btn_cart_reduce).setOnClickListener(new CartModifyView$1(this));
        findViewById(R.id.btn_cart_add).setOnClickListener(new CartModifyView$2(this));
        tv_cart_num.setOnClickListener(new CartModifyView$3(this));
    }

    public void setCartChangedListener(CartChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Applies no range check and fires no listener; suited to binding a stored value.
     */
    public void setNum(int num) {
        this.num = num;
        tv_cart_num.setText(String.valueOf(num));
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // 数量在 1 到剩余人次之间
    private boolean isAllowed(int value) {
        // With maxNum 5, the values 0 and 6 are rejected and 1 through 5 pass.
        return value >= 1 && value <= maxNum;
    }

    /**
     * Out-of-range values are dropped with no feedback: with maxNum 3, changeNum(4) leaves num and
     * the label unchanged and notifies nobody.
     */
    private void changeNum(int value) {
        if (!isAllowed(value)) {
            return;
        }
        // The label and num are updated before the listener runs, so the listener sees the view
        // already showing the new value.
        setNum(value);
        if (listener != null) {
            listener.cartNumChanaged(value, position);
        }
    }

    private void showDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cart_modify_dialog, null);
        EditText numEdit = (EditText) view.findViewById(R.id.et_cart_dialog_num);
        // Each opening starts from the current num and discards any value left from an earlier
        // dialog.
        dialogNum = num;
        numEdit.setText(String.valueOf(dialogNum));
        view.findViewById(R.id.btn_cart_dialog_reduce).setOnClickListener(new CartModifyView$4(this, numEdit));
        view.findViewById(R.id.btn_cart_dialog_add).setOnClickListener(new CartModifyView$5(this, numEdit));
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.cart_modify_title)
                .setView(view)
                .setPositiveButton(R.string.cart_modify_ok, new CartModifyView$6(this, numEdit))
                .setNegativeButton(R.string.cart_modify_cancel, new CartModifyView$7(this))
                .show();
    }

    static int access$000(CartModifyView view) {
        return view.num;
    }

    static void access$100(CartModifyView view, int value) {
        view.changeNum(value);
    }

    static void access$200(CartModifyView view) {
        view.showDialog();
    }

    static int access$300(CartModifyView view) {
        return view.dialogNum;
    }

    /**
     * Assigns dialogNum and returns the stored value; access$312 and access$320 add and subtract
     * in place in the same way.
     */
    static int access$302(CartModifyView view, int value) {
        return view.dialogNum = value;
    }

    static int access$312(CartModifyView view, int value) {
        return view.dialogNum += value;
    }

    static int access$320(CartModifyView view, int value) {
        return view.dialogNum -= value;
    }

    static boolean access$400(CartModifyView view, int value) {
        return view.isAllowed(value);
    }
}
