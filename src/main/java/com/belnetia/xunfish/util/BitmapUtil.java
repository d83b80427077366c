/*
 * Writes bitmaps as JPEG files at quality 80 through the shared write helper. saveImage puts a
 * bitmap in the app's external pictures directory under a timestamped name. prepareFile
 * downsamples an image file by a power of two so its longest side is at most MAX_SIDE and stores
 * it as a temp file in the cache directory, falling back to the original path whenever decoding or
 * writing fails.
 */
package com.belnetia.xunfish.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.belnetia.xunfish.APP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件：保存 Bitmap 到应用的图片目录；把选中的图片缩小压缩成待上传的 jpg
 */
public class BitmapUtil {

    /** 上传图片的最长边（像素） */
    private static final int MAX_SIDE = 1280;

    /**
     * 保存为 jpg（应用的图片目录，相册里可以看到），返回文件路径，失败返回 null
     */
    public String saveImage(Bitmap bitmap) {
        // getExternalFilesDir can return null, for example when external storage is unavailable,
        // which is checked on the next line.
        File dir = APP.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The directory is created when missing; if it can neither be found nor created, the
        // method gives up with null.
        if (bitmap == null || dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        return write(bitmap, file) ? file.getPath() : null;
    }

    /**
     * 把图片缩到最长边不超过 MAX_SIDE，压缩成缓存目录里的 jpg，返回它的路径；图片解不开时返回原路径
     */
    public String prepareFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height into options, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // If the first decode fails, outWidth and outHeight stay -1, the loop below does not run,
        // and the second decode returns null.
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Example: a 4000x3000 image gives 4000, then 2000, both above 1280, then 1000, so
        // inSampleSize ends at 4 and the decoded bitmap is about 1000x750.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        try {
            // createTempFile picks a unique name in the cache directory, so repeated calls never
            // overwrite each other.
            File file = File.createTempFile("upload_", ".jpg", APP.CONTEXT.getCacheDir());
            return write(bitmap, file) ? file.getPath() : path;
        } catch (IOException e) {
            Loger.e("图片处理失败：" + e);
            return path;
        }
    }

    private boolean write(Bitmap bitmap, File file) {
        // try-with-resources closes the stream even when compress fails; the result of compress is
        // returned as the success flag.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Loger.e("图片保存失败：" + e);
            return false;
        }
    }
}
