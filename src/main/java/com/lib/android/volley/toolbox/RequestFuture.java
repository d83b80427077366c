/*
 * Turns a Volley request's asynchronous callbacks into a blocking Future. It implements both
 * listener interfaces: onResponse and onErrorResponse record the outcome under the object's
 * monitor and call notifyAll, while get waits in doGet on the same monitor until an outcome
 * arrives or a deadline passes. setRequest links the request so that cancel and isCancelled can
 * reach it; until it is called, those return false. When both an error and a result have arrived,
 * the error wins.
 */
package com.lib.android.volley.toolbox;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {
    /**
     * When non-null, the guarded methods forward their call to this holder through
     * _access$dispatch instead of running their own bodies.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Checked before the result flag in doGet, so a stored error makes get throw even if a result
     * also arrived.
     */
    private VolleyError mException;
    /**
     * Set only by setRequest; while null, cancel does nothing and isCancelled reports false.
     */
    private Request<?> mRequest;
    /**
     * Kept apart from mResult so that a null response still counts as delivered.
     */
    private boolean mResultReceived = false;
    private T mResult;

    /**
     * Private so that instances come from newFuture.
     */
    private RequestFuture() {
        init();
    }

    /**
     * The type parameter E only fixes the future's result type for the caller.
     */
    public static <E> RequestFuture<E> newFuture() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (RequestFuture) incrementalChange._access$dispatch(
                "newFuture.()Lcom/lib/android/volley/toolbox/RequestFuture;", new Object[0]) : new RequestFuture();
    }

    public void setRequest(Request<?> request) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setRequest.(Lcom/lib/android/volley/Request;)V", this, request);
        } else {
            this.mRequest = request;
        }
    }

    /**
     * Cancels the linked request only if one is set and nothing is done yet, and returns whether
     * it did; mayInterruptIfRunning is not used. No field is changed here, so isDone turns true
     * afterwards only if the request then reports itself cancelled.
     */
    @Override // java.util.concurrent.Future
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = false;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            cancelled = ((Boolean) incrementalChange._access$dispatch("cancel.(Z)Z", this, new Boolean(mayInterruptIfRunning))).booleanValue();
        } else if (this.mRequest != null && !isDone()) {
            this.mRequest.cancel();
            cancelled = true;
        }
        return cancelled;
    }

    @Override // java.util.concurrent.Future
    public T get() throws InterruptedException, ExecutionException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (T) incrementalChange._access$dispatch("get.()Ljava/lang/Object;", this);
        }
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override // java.util.concurrent.Future
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (T) incrementalChange._access$dispatch(
                "get.(JLjava/util/concurrent/TimeUnit;)Ljava/lang/Object;", this, new Long(timeout), unit) :
                doGet(Long.valueOf(TimeUnit.MILLISECONDS.convert(timeout, unit)));
    }

    /**
     * Synchronized so that wait releases the monitor for the listener callbacks and re-checks the
     * fields under it; a null timeoutMs means wait without limit.
     */
    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        T result;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            result = (T) incrementalChange._access$dispatch("doGet.(Ljava/lang/Long;)Ljava/lang/Object;", this, timeoutMs);
        } else if (this.mException != null) {
            throw new ExecutionException(this.mException);
        } else if (this.mResultReceived) {
            result = this.mResult;
        } else {
            if (timeoutMs == null) {
                // Looping rechecks the fields after every wake-up, so a spurious wake-up does not
                // end the wait early.
                while (this.mException == null && !this.mResultReceived) {
                    wait(0);
                }
            } else if (timeoutMs.longValue() > 0) {
                // The deadline is fixed once on the monotonic nanoTime clock, and remaining is
                // recomputed after each wake-up: with a 1000 ms timeout, a wake-up after 300 ms
                // leaves about 700 ms for the next wait.
                long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs.longValue());
                long remaining = timeoutMs.longValue();
                while (this.mException == null && !this.mResultReceived && remaining > 0) {
                    wait(remaining);
                    remaining = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime());
                }
            }
            // After waiting, an error comes first, then a missing result means the time ran out.
            if (this.mException != null) {
                throw new ExecutionException(this.mException);
            } else if (!this.mResultReceived) {
                throw new TimeoutException();
            } else {
                result = this.mResult;
            }
        }
        return result;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("isCancelled.()Z", this)).booleanValue();
        }
        if (this.mRequest != null) {
            return this.mRequest.isCanceled();
        }
        return false;
    }

    @Override // java.util.concurrent.Future
    public synchronized boolean isDone() {
        boolean done = true;
        synchronized (this) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                done = ((Boolean) incrementalChange._access$dispatch("isDone.()Z", this)).booleanValue();
            } else if (!this.mResultReceived) {
                if (this.mException != null || isCancelled()) {
                    done = true;
                } else {
                    done = false;
                }
            }
        }
        return done;
    }

    @Override // com.lib.android.volley.Response.Listener
    public synchronized void onResponse(T response) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Ljava/lang/Object;)V", this, response);
        } else {
            this.mResultReceived = true;
            this.mResult = response;
            notifyAll();
        }
    }

    @Override // com.lib.android.volley.Response.ErrorListener
    public synchronized void onErrorResponse(VolleyError volleyError) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onErrorResponse.(Lcom/lib/android/volley/VolleyError;)V", this, volleyError);
        } else {
            this.mException = volleyError;
            notifyAll();
        }
    }

    /**
     * Used with an argument array from the dispatcher; init picks the constructor body from
     * args[0].
     */
    RequestFuture(Object[] args, InstantReloadException e) {
        init(args, e);
    }

    /**
     * Runs the Object version of a method on the given future, chosen by the hashCode of the
     * signature string s; primitive results come back boxed and void methods yield null.
     */
    public static Object access$super(RequestFuture future, String s, Object... args) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = future.super$toString();
                    break;
                case -1600833221:
                    future.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    future.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    future.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    future.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    future.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = future.super$getClass();
                    break;
                case 244142972:
                    future.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = future.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = future.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = future.super$clone();
                    break;
                default:
                    // An unknown signature ends the call with an InstantReloadException naming the
                    // string and its hash.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/lib/android/volley/toolbox/RequestFuture"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With $change null there is nothing to do, because the fields keep their declared initial
     * values.
     */
    private void init() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            init((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
            incrementalChange._access$dispatch("init$body.(Lcom/lib/android/volley/toolbox/RequestFuture;)V", this);
        }
    }

    // Runs the constructor chosen by the reloaded class.
    private void init(Object[] args, InstantReloadException e) {
        try {
            // Matches the hashCode of the signature string in args[0]; an unknown one ends
            // construction with an InstantReloadException.
            String s = (String) args[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 1894431059:
                    init();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/lib/android/volley/toolbox/RequestFuture"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable propagates as is; the RuntimeException
        // return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the Object version directly, skipping any override in this class;
     * access$super is the caller shown for all of them.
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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
