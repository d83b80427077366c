package com.lib.android.volley;

/**
 * Records a marker in the owning request's event log and finishes the log.
 */
public class Request$1 implements Runnable {
    private final Request request;
    private final String tag;
    private final long threadId;


    /**
     * The thread id is captured by the caller, so the marker records that thread rather than the
     * one that runs this.
     */
    public Request$1(Request request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // The marker is added before finishing so that the finished log includes it.
        Request.access$000(request).add(tag, threadId);
        Request.access$000(request).finish(this.toString());
    }
}
