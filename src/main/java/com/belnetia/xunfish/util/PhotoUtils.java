/*
 * Lists image file paths from the media store, newest added first, and builds the recent list and
 * the folder list from that one query. A folder's contents are instead read straight from disk and
 * sorted by modification time. decodeThumbnail decodes only the bounds first to choose a
 * subsampling factor, then decodes the image.
 */
package com.belnetia.xunfish.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * 本机图片（相册、照片墙用）：媒体库里的图片，新的在前
 */
public class PhotoUtils {

    /** “最近照片”最多显示的张数 */
    private static final int RECENT_MAX = 100;

    /** 全部图片路径，新的在前 */
    public static ArrayList<String> getAllImages(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Skips rows whose file no longer exists or is not a regular file.
                    if (path != null && new File(path).isFile()) {
                        paths.add(path);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return paths;
    }

    /** 最近的图片 */
    public static ArrayList<String> getLatestImages(Context context) {
        ArrayList<String> paths = getAllImages(context);
        // Copies the first 100 so the result is not a view backed by the full list.
        return paths.size() > RECENT_MAX ? new ArrayList<>(paths.subList(0, RECENT_MAX)) : paths;
    }

    /** 有图片的文件夹，按其中最新图片的先后 */
    public static ArrayList<String> getImageFolders(Context context) {
        ArrayList<String> folders = new ArrayList<>();
        for (String path : getAllImages(context)) {
            String folder = new File(path).getParent();
            // Each folder's first occurrence fixes its place, so folders follow the order of their
            // newest image.
            if (folder != null && !folders.contains(folder)) {
                folders.add(folder);
            }
        }
        return folders;
    }

    /** 一个文件夹里的图片，新的在前 */
    public static ArrayList<String> getImagesInFolder(String folder) {
        ArrayList<String> paths = new ArrayList<>();
        // A null path, or one that is not a readable directory, yields an empty list.
        File[] files = folder == null ? null : new File(folder).listFiles();
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a puts the most recently modified file first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Keeps only .jpg, .jpeg and .png files, in any letter case.
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                paths.add(file.getPath());
            }
        }
        return paths;
    }

    /** 缩略图：最长边约为 size 像素 */
    public static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // E.g. a 4000×3000 image with size 200 gives 20; size must be positive, and failed bounds
        // (-1) fall back to 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / size);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
