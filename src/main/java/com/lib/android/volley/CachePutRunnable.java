/*
 * Puts one request onto a queue obtained from a cache dispatcher, so the enqueue can run on
 * another thread; when $change is set, run hands all its work to it instead.
 */
package com.lib.android.volley;

import com.android.tools.fd.runtime.IncrementalChange;

public class CachePutRunnable implements Runnable {
    public static transient volatile IncrementalChange $change;

    public final CacheDispatcher cacheDispatcher;
    public final Request request;

    public CachePutRunnable(CacheDispatcher cacheDispatcher, Request request) {
        this.cacheDispatcher = cacheDispatcher;
        this.request = request;
    }

    public void run() {
        IncrementalChange incrementalChange = $change;
        // Hot-swapped implementation takes over when present
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", this);
            return;
        }
        // Hand the request over to the dispatcher's queue
        try {
            // put can wait for space in the queue; if the waiting thread is interrupted, the
            // request is not queued.
            CacheDispatcher.access$000(this.cacheDispatcher).put(this.request);
        } catch (InterruptedException e) {
        }
    }
}
