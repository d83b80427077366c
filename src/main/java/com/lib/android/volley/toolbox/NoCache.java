/*
 * Implements the Cache interface with no storage. Without a hook, get returns null and clear, put,
 * initialize, invalidate and remove do nothing, so every lookup misses and nothing written is
 * kept. Each of these methods, and construction, first checks the static $change. When it is set,
 * the call and its arguments go to _access$dispatch instead, and get returns whatever the hook
 * returns, cast to Entry. Construction has no fields to store and only consults the hook.
 */
package com.lib.android.volley.toolbox;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Cache;

/**
 * A cache that doesn't.
 */
public class NoCache implements Cache {
    /**
     * Shared by all instances; while null, every method below takes its empty default path.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Nothing is stored, so clearing has no work beyond the optional forward.
     */
    @Override
    public void clear() {
        final IncrementalChange $change = NoCache.$change;
        if ($change != null) {
            $change._access$dispatch("clear.()V", new Object[] { this });
        }
    }
    
    /**
     * Returns null for any key, including a null key, so callers see every request as a miss. With
     * a hook, a result that is not an Entry throws ClassCastException.
     */
    @Override
    public Entry get(final String s) {
        final IncrementalChange $change = NoCache.$change;
        Entry entry;
        if ($change != null) {
            entry = (Entry)$change._access$dispatch("get.(Ljava/lang/String;)Lcom/lib/android/volley/Cache$Entry;", new Object[] { this, s });
        }
        else {
            entry = null;
        }
        return entry;
    }
    
    /**
     * The entry is dropped: a later get for the same key still returns null.
     */
    @Override
    public void put(final String s, final Entry entry) {
        final IncrementalChange $change = NoCache.$change;
        if ($change != null) {
            $change._access$dispatch("put.(Ljava/lang/String;Lcom/lib/android/volley/Cache$Entry;)V", new Object[] { this, s, entry });
        }
    }
    
    /**
     * No state to load, so initialization is immediate and can be called any number of times.
     */
    @Override
    public void initialize() {
        final IncrementalChange $change = NoCache.$change;
        if ($change != null) {
            $change._access$dispatch("initialize.()V", new Object[] { this });
        }
    }
    
    /**
     * The boolean is boxed only for the hook's argument array; without a hook nothing happens.
     */
    @Override
    public void invalidate(final String s, final boolean b) {
        final IncrementalChange $change = NoCache.$change;
        if ($change != null) {
            $change._access$dispatch("invalidate.(Ljava/lang/String;Z)V", new Object[] { this, s, new Boolean(b) });
        }
    }
    
    /**
     * Removing from an empty store has no effect, whatever the key.
     */
    @Override
    public void remove(final String s) {
        final IncrementalChange $change = NoCache.$change;
        if ($change != null) {
            $change._access$dispatch("remove.(Ljava/lang/String;)V", new Object[] { this, s });
        }
    }
    
    /**
     * No fields to set; initDefault only gives an installed hook a chance to run.
     */
    public NoCache() {
        this.initDefault();
    }
    
    /**
     * Built from an array returned by the hook; its first element must be a String whose hash
     * initWithArgs recognises.
     */
    NoCache(final Object[] array, final InstantReloadException t) {
        this.initWithArgs(array, t);
    }

    /**
     * Dispatches Object methods on cache by the hash of s alone. An unknown hash throws
     * InstantReloadException, and checked exceptions leave through rethrow.
     */
    public static Object access$super(final NoCache cache, final String s, final Object... args) {
        try {
            switch (s.hashCode()) {
                case -2128160755: {
                    return cache.super$toString();
                }
                case -1600833221: {
                    cache.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                    return null;
                }
                case -1554832987: {
                    cache.super$finalize();
                    return null;
                }
                case -1166127280: {
                    cache.super$notify();
                    return null;
                }
                case -1021472056: {
                    cache.super$wait(((Number)args[0]).longValue());
                    return null;
                }
                case -712101345: {
                    cache.super$notifyAll();
                    return null;
                }
                case 201261558: {
                    return cache.super$getClass();
                }
                case 244142972: {
                    cache.super$wait();
                    return null;
                }
                case 1403628309: {
                    return new Integer(cache.super$hashCode());
                }
                case 1814730534: {
                    return new Boolean(cache.super$equals(args[0]));
                }
                case 2025021518: {
                    return cache.super$clone();
                }
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/lib/android/volley/toolbox/NoCache"));
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private void initDefault() {
        final IncrementalChange $change = NoCache.$change;
        if ($change != null) {
            // The array holds only itself in slot 0, since this constructor takes no arguments.
            final Object[] array = new Object[1];
            array[0] = (Object)array;
            final Object[] array2 = (Object[])$change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", array);
            this.initWithArgs(array2, null);
        }
        else {}
        // Runs after any argument exchange so the hook can perform its constructor body on this
        // instance.
        if ($change != null) {
            $change._access$dispatch("init$body.(Lcom/lib/android/volley/toolbox/NoCache;)V", new Object[] { this });
        }
    }
    
    // Continues construction with the arguments handed back by a reloaded class.
    private void initWithArgs(final Object[] array, final InstantReloadException t) {
        // array[0] must be a non-null String; a null or other type fails before the switch.
        final String s = (String)array[0];
        switch (s.hashCode()) {
            case -1968665286: {
                return;
            }
            case -103632286: {
                // This case re-runs initDefault, which consults the hook again if it is still set.
                this.initDefault();
                return;
            }
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/lib/android/volley/toolbox/NoCache"));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only serves throw rethrow(x).
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, for use by access$super.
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
