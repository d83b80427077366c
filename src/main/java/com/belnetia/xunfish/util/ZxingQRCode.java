/*
 * Full-screen popup that shows a QR code encoded from the given text, with return and save buttons
 * sharing one click listener and a touch listener on the content. The constructor inflates the
 * layout, renders the code into qrBitmap, then sets size, focus, animation and a dimmed
 * background. The bitmap stays in a field so that code outside the class can reach it through
 * access$000.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belnetia.xunfish.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 二维码分享弹窗：把推广链接生成二维码显示，可保存到手机；触摸空白处或点返回关闭
 */
public class ZxingQRCode extends PopupWindow {

    /**
     * Requested width and height in pixels; the bitmap takes its size from the returned matrix,
     * which QRCodeWriter makes at least this large.
     */
    private static final int QR_SIZE = 400;

    private View mMenuView;

    /**
     * 生成的二维码图片（保存按钮用）
     */
    private Bitmap qrBitmap;

    public ZxingQRCode(Activity context, String url) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.zxing_qrcode_popupwindow, null);
        qrBitmap = createQRCode(url);
        ((ImageView) mMenuView.findViewById(R.id.iv_zxing_qrcode)).setImageBitmap(qrBitmap);
        View.OnClickListener clickListener = new ZxingQRCodeClickListener(this);
        mMenuView.findViewById(R.id.btn_zxing_return).setOnClickListener(clickListener);
        mMenuView.findViewById(R.id.btn_zxing_save).setOnClickListener(clickListener);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // ARGB colour: black with alpha 0xb0, 176 of 255, so the screen behind stays faintly
        // visible.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // 触摸弹出窗体时关闭
        mMenuView.setOnTouchListener(new ZxingQRCodeTouchListener(this));
    }

    /**
     * 用 zxing 把文字编码成黑白二维码图片，失败时返回 null
     */
    private Bitmap createQRCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // One ARGB int per module cell in row-major order, index y * width + x; in a 400 by
            // 400 matrix, cell (3, 2) lands at index 803.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // The error is only logged; callers get null and must cope with a missing bitmap.
            Loger.e("二维码生成失败" + e.getMessage());
            return null;
        }
    }

    /**
     * Static read of qrBitmap for code outside this class; returns null when encoding failed.
     */
    public static Bitmap access$000(ZxingQRCode zxingQRCode) {
        return zxingQRCode.qrBitmap;
    }
}
