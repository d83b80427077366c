package com.belnetia.xunfish.util;

/**
 * SignUtils 用的 Base64 编解码（交给 android.util.Base64）
 */
public class Base64 {

    // 解码时跳过换行等非 Base64 字符
    public static byte[] decode(String data) {
        // Throws IllegalArgumentException when the input is not valid Base64.
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    // 编码结果不换行
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
