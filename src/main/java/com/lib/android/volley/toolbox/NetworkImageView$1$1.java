/*
 * Defers delivery of an image result. run hands the stored ImageLoader.ImageContainer back to the
 * stored NetworkImageView$1 listener through onResponse, with false as the second argument, so the
 * listener takes its non-deferred branch. Each method with a body first reads the static $change.
 * When it is non-null, the call goes to its _access$dispatch with a method-signature string and an
 * argument array, and the local body is skipped. Construction runs initDefault, which stores both
 * fields and, with a hook set, asks the hook for replacement arguments and continues through
 * initWithArgs.
 */
package com.lib.android.volley.toolbox;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NetworkImageView$1$1 implements Runnable {
    /**
     * Static hook shared by all instances; null means every method runs its own body. Because it
     * is volatile, a value written by one thread is seen by the next call on any thread.
     */
    public static transient volatile IncrementalChange $change;
    public NetworkImageView$1 this$1;
    public ImageLoader.ImageContainer val$response;

    /**
     * Stores the listener and container through initDefault. Neither argument is checked for null,
     * so a null listener only fails when run executes.
     */
    public NetworkImageView$1$1(final NetworkImageView$1 this$1, final ImageLoader.ImageContainer val$response) {
        this.initDefault(this$1, val$response);
    }

    /**
     * Builds an instance from an argument array returned by the hook. array[0] must be a String
     * whose hash picks the constructor path in initWithArgs.
     */
    NetworkImageView$1$1(final Object[] array, final InstantReloadException t) {
        this.initWithArgs(array, t);
    }

    /**
     * Meant to be posted to the view's message queue, so that onResponse runs later, outside the
     * call that posted it.
     */
    @Override
    public void run() {
        // Reading the static once into a local makes the null check and the dispatch use the same
        // hook even if $change is replaced concurrently.
        final IncrementalChange $change = NetworkImageView$1$1.$change;
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[] { this });
        }
        else {
            // Passing false keeps the listener from posting this Runnable again, which would
            // otherwise repeat for as long as its layout-pass flag is set.
            this.this$1.onResponse(this.val$response, false);
        }
    }

    /**
     * Lets outside code reach the Object methods of target by name. The switch compares only
     * s.hashCode(), so any string with a matching hash selects that case, and an unmatched hash
     * throws InstantReloadException. Primitive results are boxed, and wait arguments are read from
     * args as Number.
     */
    public static Object access$super(final NetworkImageView$1$1 target, final String s, final Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/lib/android/volley/toolbox/NetworkImageView$1$1"));
            }
        }
        catch (Throwable undeclared) {
            // Checked exceptions from wait, finalize or clone leave through rethrow unchanged,
            // although this method declares none.
            throw rethrow(undeclared);
        }
    }

    private void initDefault(NetworkImageView$1 this$1, ImageLoader.ImageContainer val$response) {
        final IncrementalChange $change = NetworkImageView$1$1.$change;
        this.this$1 = this$1;
        this.val$response = val$response;
        // With a hook set, array[0] holds the array itself and slots 1 and 2 hold the arguments.
        // The hook may overwrite those slots, and the array it returns drives initWithArgs.
        if ($change != null) {
            final Object[] array = new Object[3];
            array[0] = array;
            array[1] = this$1;
            array[2] = val$response;
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/lib/android/volley/toolbox/NetworkImageView$1;Lcom/lib/android/volley/toolbox/ImageLoader$ImageContainer;)Ljava/lang/Object;", array);
            this$1 = (NetworkImageView$1)array[1];
            val$response = (ImageLoader.ImageContainer)array[2];
            this.initWithArgs(array2, null);
        }
        // Runs after initWithArgs, with the fields already stored, so the hook's constructor body
        // sees them.
        if ($change != null) {
            $change._access$dispatch("init$body.(Lcom/lib/android/volley/toolbox/NetworkImageView$1$1;Lcom/lib/android/volley/toolbox/NetworkImageView$1;Lcom/lib/android/volley/toolbox/ImageLoader$ImageContainer;)V", new Object[] { this, this$1, val$response });
        }
    }

    // Continues construction with the arguments handed back by a reloaded class.
    private void initWithArgs(final Object[] array, final InstantReloadException t) {
        // array[0] must be a String; a null makes the hashCode call throw NullPointerException,
        // and any other type fails the cast.
        final String s = (String)array[0];
        switch (s.hashCode()) {
            case 1677552828: {
                // Re-enters initDefault with slots 1 and 2, which must be a NetworkImageView$1 and
                // an ImageContainer or the casts throw ClassCastException.
                this.initDefault((NetworkImageView$1)array[1], (ImageLoader.ImageContainer)array[2]);
                return;
            }
            case -1968665286: {
                // This case ends construction with no further field writes.
                return;
            }
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/lib/android/volley/toolbox/NetworkImageView$1$1"));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // method never returns; its RuntimeException return type exists only so callers can write
        // throw rethrow(x).
        throw (T)thrown;
    }

    /**
     * Each super$ helper below calls the Object implementation directly, giving access$super a
     * route to methods this class does not override.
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
