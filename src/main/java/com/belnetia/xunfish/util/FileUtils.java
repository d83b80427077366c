/*
 * Resolves the app's two cache directories through the global APP context and checks whether
 * external storage is mounted.
 */
package com.belnetia.xunfish.util;

import android.os.Environment;

import com.belnetia.xunfish.APP;

import java.io.File;

/**
 * 缓存目录：CacheCleanUtil 统计和清除的两个文件夹
 */
public class FileUtils {

    public static boolean isSDCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 网络与图片缓存（Volley 磁盘缓存、待上传的压缩图片）
     */
    public static String getFolderCache() {
        return APP.CONTEXT.getCacheDir().getPath();
    }

    /**
     * 存储卡上的临时文件
     */
    public static String getFolderTemp() {
        File dir = APP.CONTEXT.getExternalCacheDir();
        // Returns an empty string when the platform gives no external cache directory.
        return dir == null ? "" : dir.getPath();
    }
}
