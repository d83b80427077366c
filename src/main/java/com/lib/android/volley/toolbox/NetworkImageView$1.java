/*
 * Listens for one image load on behalf of a NetworkImageView and applies the result to that view.
 * A response with a bitmap sets the bitmap. Without a bitmap, the view falls back to the resource
 * id from NetworkImageView.access$100 when it is nonzero, and an error uses the id from access$000
 * the same way. A response whose boolean argument is true while the captured layout-pass flag is
 * set is not applied at once: it is posted to the view as a NetworkImageView$1$1, which calls
 * onResponse again with false. A non-null static $change takes over every call through
 * _access$dispatch.
 */
package com.lib.android.volley.toolbox;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.VolleyError;

public class NetworkImageView$1 implements ImageLoader.ImageListener {
    public static transient volatile IncrementalChange $change;
    public NetworkImageView this$0;
    /**
     * Captured at creation. Together with the response's boolean argument, it decides whether
     * delivery is deferred through post.
     */
    public boolean val$isInLayoutPass;
    
    public NetworkImageView$1(final NetworkImageView this$0, final boolean val$isInLayoutPass) {
        this.initDefault(this$0, val$isInLayoutPass);
    }
    
    /**
     * Builds an instance from an array returned by the hook; initWithArgs picks the path from the
     * hash of array[0].
     */
    NetworkImageView$1(final Object[] array, final InstantReloadException t) {
        this.initWithArgs(array, t);
    }
    
    /**
     * With no hook, a nonzero id from access$000 replaces the image, and zero leaves the view's
     * current image untouched.
     */
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        final IncrementalChange $change = NetworkImageView$1.$change;
        if ($change != null) {
            $change._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", new Object[] { this, volleyError });
        }
        else if (NetworkImageView.access$000(this.this$0) != 0) {
            this.this$0.setImageResource(NetworkImageView.access$000(this.this$0));
        }
    }
    
    /**
     * Example: if b is true and the flag is set, the result is posted and re-enters with b false.
     * It then sets the bitmap if present, otherwise the nonzero access$100 resource.
     */
    @Override
    public void onResponse(final ImageLoader.ImageContainer imageContainer, final boolean b) {
        final IncrementalChange $change = NetworkImageView$1.$change;
        if ($change != null) {
            $change._access$dispatch("onResponse.(Lcom/lib/android/volley/toolbox/ImageLoader$ImageContainer;Z)V", new Object[] { this, imageContainer, new Boolean(b) });
        }
        else {
            // Posting moves the image change out of the current layout pass. The posted Runnable
            // re-enters with false, so the same result is never posted twice.
            if (b && this.val$isInLayoutPass) {
                this.this$0.post(new NetworkImageView$1$1(this, imageContainer));
                return;
            }
            // imageContainer must be non-null here. A null bitmap falls through to the resource
            // fallback below.
            if (imageContainer.getBitmap() != null) {
                this.this$0.setImageBitmap(imageContainer.getBitmap());
                return;
            }
            // A zero id leaves the view unchanged, so whatever image it already shows stays
            // visible.
            if (NetworkImageView.access$100(this.this$0) != 0) {
                this.this$0.setImageResource(NetworkImageView.access$100(this.this$0));
            }
        }
    }

    /**
     * Reaches target's Object methods by matching only s.hashCode(). Unmatched hashes throw
     * InstantReloadException, and checked exceptions pass out through rethrow.
     */
    public static Object access$super(final NetworkImageView$1 target, final String s, final Object... args) {
        try {
            switch (s.hashCode()) {
                case -2128160755: {
                    return target.super$toString();
                }
                case -1600833221: {
                    target.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                    return null;
                }
                case -1554832987: {
                    target.super$finalize();
                    return null;
                }
                case -1166127280: {
                    target.super$notify();
                    return null;
                }
                case -1021472056: {
                    target.super$wait(((Number)args[0]).longValue());
                    return null;
                }
                case -712101345: {
                    target.super$notifyAll();
                    return null;
                }
                case 201261558: {
                    return target.super$getClass();
                }
                case 244142972: {
                    target.super$wait();
                    return null;
                }
                case 1403628309: {
                    return new Integer(target.super$hashCode());
                }
                case 1814730534: {
                    return new Boolean(target.super$equals(args[0]));
                }
                case 2025021518: {
                    return target.super$clone();
                }
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/lib/android/volley/toolbox/NetworkImageView$1"));
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void initDefault(NetworkImageView this$0, boolean val$isInLayoutPass) {
        final IncrementalChange $change = NetworkImageView$1.$change;
        this.this$0 = this$0;
        this.val$isInLayoutPass = val$isInLayoutPass;
        // Slot 0 and, briefly, the last slot both point at the array itself. Slot 2 is then
        // overwritten with the boxed flag, so the hook receives the array, the view and the flag.
        if ($change != null) {
            final Object[] array = new Object[3];
            array[array.length - 1] = (array[0] = (Object)array);
            array[1] = this$0;
            array[2] = new Boolean(val$isInLayoutPass);
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/lib/android/volley/toolbox/NetworkImageView;Z)Ljava/lang/Object;", array);
            this$0 = (NetworkImageView)array[1];
            // Unboxing the returned slot throws NullPointerException if the hook left it null, or
            // ClassCastException if it is not a Boolean.
            val$isInLayoutPass = (Boolean)array[2];
            this.initWithArgs(array2, null);
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Lcom/lib/android/volley/toolbox/NetworkImageView$1;Lcom/lib/android/volley/toolbox/NetworkImageView;Z)V", new Object[] { this, this$0, new Boolean(val$isInLayoutPass) });
        }
    }

    // Continues construction with the arguments handed back by a reloaded class.
    private void initWithArgs(final Object[] array, final InstantReloadException t) {
        // array[0] must be a non-null String; its hash alone selects the case.
        final String s = (String)array[0];
        switch (s.hashCode()) {
            case 504332087: {
                // Re-runs initDefault with the view from slot 1 and the unboxed flag from slot 2.
                // Both casts must match or construction throws.
                this.initDefault((NetworkImageView)array[1], ((Boolean)array[2]).booleanValue());
                return;
            }
            case -1968665286: {
                return;
            }
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/lib/android/volley/toolbox/NetworkImageView$1"));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared. The method never returns
        // normally.
        throw (T)thrown;
    }

    /**
     * These helpers forward straight to Object so access$super can call methods this class does
     * not override.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(final long timeout, final int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(final long timeout) throws InterruptedException {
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

    private boolean super$equals(final Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
