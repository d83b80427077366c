/*
 * In-memory LRU bitmap cache keyed by URL, handed to the Volley ImageLoader through its ImageCache
 * interface. One lazily created instance is shared, and its budget is counted in bytes.
 */
package com.belnetia.xunfish.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.lib.android.volley.toolbox.ImageLoader;

/**
 * 图片内存缓存（LRU），供 Volley ImageLoader 使用
 */
public class BitmapCache implements ImageLoader.ImageCache {

    private static BitmapCache bitmapCache;
    private final LruCache<String, Bitmap> mCache;

    private BitmapCache() {
        // The budget is one eighth of the heap limit, in bytes; for example, a 64 MB maxMemory
        // gives 8 MB.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Weighs each entry as bytes per row times rows, the same unit as maxSize.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    public static synchronized BitmapCache getBitmapCache() {
        if (bitmapCache == null) {
            bitmapCache = new BitmapCache();
        }
        return bitmapCache;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return mCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        mCache.put(url, bitmap);
    }
}
