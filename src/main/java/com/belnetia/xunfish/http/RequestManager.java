/*
 * Keeps one shared holder of a Volley request queue and of an image loader that sends its loads
 * through that same queue and caches bitmaps in BitmapCache. The holder is reached through
 * getInstance or created early through init. Construction builds the queue first and the loader on
 * top of it; addRequest tags a request and queues it, and cancelAll asks that queue to cancel by
 * tag. The public methods other than cancelImageRequest and access$super first check the static
 * $change hook and, when it is set, forward the call there instead of running their body.
 */
package com.belnetia.xunfish.http;

import android.content.Context;
import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Request;
import com.lib.android.volley.RequestQueue;
import com.lib.android.volley.toolbox.ImageLoader;
import com.lib.android.volley.toolbox.Volley;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.cache.BitmapCache;

/**
 * 请求管理类，用来管理http请求
 */

public class RequestManager {

    public static transient volatile IncrementalChange $change;

    /**
     * Lazily created singleton; getInstance and init each create it from APP.CONTEXT when it is
     * still null.
     */
    private static RequestManager requestManager;
    /**
     * Set in the constructor and not replaced afterwards, since getRequestQueue(Context) only
     * creates a queue while this is null.
     */
    private RequestQueue mRequestQueue;
    /**
     * Built on mRequestQueue, so image loads share the queue that addRequest and cancelAll use.
     */
    private ImageLoader mImageLoader;


    /**
     * Public, so further managers with their own queue can be built next to the singleton; all
     * setup happens in init$0.
     */
    public RequestManager(Context context) {

        init$0(context);
    }

    /**
     * Synchronized on the class, so concurrent first calls through this method create a single
     * instance.
     */
    public static synchronized RequestManager getInstance() {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            return (RequestManager) localChange._access$dispatch("getInstance.()Lcom/belnetia/xunfish/http/RequestManager;", new Object[0]);
        }
        if (requestManager == null) {
            requestManager = new RequestManager(APP.CONTEXT);
        }
        return requestManager;
    }

    /**
     * 初始化requestManager
     */
    public static void init(Context context) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            localChange._access$dispatch("init.(Landroid/content/Context;)V", new Object[]{context});
            return;
        }
        // Does nothing if an instance already exists, so a second call or a call after getInstance
        // keeps the current queue and loader.
        if (requestManager == null) {
            requestManager = new RequestManager(APP.CONTEXT);
        }
    }

    /**
     * 获取请求队列
     */
    public RequestQueue getRequestQueue(Context context) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            return (RequestQueue) localChange._access$dispatch("getRequestQueue.(Landroid/content/Context;)Lcom/lib/android/volley/RequestQueue;", new Object[]{this, context});
        }
        // Creates the queue on the first call only; later calls ignore context and return the
        // existing queue.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context);
        }
        return mRequestQueue;
    }

    /**
     * 获取请求队列
     */
    public RequestQueue getRequestQueue() {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            return (RequestQueue) localChange._access$dispatch("getRequestQueue.()Lcom/lib/android/volley/RequestQueue;", new Object[]{this});
        }
        // Creates nothing, so it returns null if construction went through the hook path, which
        // returns before the fields are set.
        return mRequestQueue;
    }

    /**
     * 向请求队列中添加请求
     */
    public void addRequest(Request<?> request, Object tag) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            localChange._access$dispatch("addRequest.(Lcom/lib/android/volley/Request;Ljava/lang/Object;)V", new Object[]{this, request, tag});
            return;
        }
        // A null tag leaves the request's existing tag in place; a request with no tag cannot be
        // reached later by cancelAll(tag).
        if (tag != null) {
            request.setTag(tag);
        }
        getRequestQueue().add(request);
    }

    /**
     * 取消请求
     */
    public void cancelAll(Object tag) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            localChange._access$dispatch("cancelAll.(Ljava/lang/Object;)V", new Object[]{this, tag});
            return;
        }
        // Goes through getRequestQueue(), so it acts on the same queue addRequest fed.
        getRequestQueue().cancelAll(tag);
    }

    public ImageLoader getImageLoader() {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            return (ImageLoader) localChange._access$dispatch("getImageLoader.()Lcom/lib/android/volley/toolbox/ImageLoader;", new Object[]{this});
        }
        return mImageLoader;
    }

    /**
     * Cancels the picture request that an earlier bind left on the view, so a reused list row
     * shows only its own picture.
     */
    public static void cancelImageRequest(ImageView view) {
        // Only a tag that is an ImageContainer from an earlier bind is cancelled; other tag values
        // are not touched before the reset below.
        Object request = view.getTag();
        if (request instanceof ImageLoader.ImageContainer) {
            ((ImageLoader.ImageContainer) request).cancelRequest();
        }
        // Cleared in every case, so a second call finds nothing to cancel and any non-container
        // tag on the view is lost too.
        view.setTag(null);
    }

    // Instant Run hot-swap support: redirected construction and super calls

    RequestManager(Object[] args, InstantReloadException e) {
        // Used for a hook-built instance; init$1 picks the initialisation from the name in args.
        init$1(args, e);
    }

    /**
     * Same dispatch as in HttpInterfaces: the hash of name picks an Object method on target,
     * primitive results are boxed, void ones give null, and unknown names throw
     * InstantReloadException naming this class.
     */
    public static Object access$super(RequestManager target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/http/RequestManager"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(Context paramContext) {
        // Reads the hook once so both checks below see the same value.
        IncrementalChange localChange = $change;
        if (localChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = paramContext;
            Object[] result = (Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;Landroid/content/Context;)Ljava/lang/Object;", args);
            // The hook receives the args array and may replace the context in it, so the context
            // is read back before init$1 and the body dispatch use it.
            paramContext = (Context) args[1];
            init$1(result, null);
        }
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/http/RequestManager;Landroid/content/Context;)V", new Object[]{this, paramContext});
            // Returning here skips the original body, so with a hook set this method fills neither
            // field.
            return;
        }
        // The queue must exist before the ImageLoader is built on it; the field is still null
        // here, so getRequestQueue(Context) creates it.
        mRequestQueue = getRequestQueue(paramContext);
        mImageLoader = new ImageLoader(mRequestQueue, BitmapCache.getBitmapCache());
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            // One matched case does nothing, the other re-runs init$0 with args[1] as the context;
            // any other name throws InstantReloadException.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1075772870:
                    init$0((Context) args[1]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/http/RequestManager"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws thrown unchanged, checked or not, because the erased cast to T checks nothing; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly so access$super can reach it from outside
     * the class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException here, because this class does not implement
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
