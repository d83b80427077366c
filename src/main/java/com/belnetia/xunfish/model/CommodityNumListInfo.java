/*
 * Carries one string value, num, read and written through getNum and setNum. Every accessor and
 * the no-arg constructor first read the shared static $change hook. When it is null they act on
 * the field directly; when it is set they hand a method descriptor string and their arguments to
 * its _access$dispatch instead. Construction asks the hook for arguments, checks the returned key
 * in initFromArgs, then lets the hook run the body, while access$super and the private super$
 * bridges give the hook Object's own methods, with rethrow$ passing their exceptions through
 * unwrapped.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CommodityNumListInfo {
    /**
     * One hook shared by all instances, where null means each method runs its own body. Being
     * volatile, a value set on another thread is seen by the next call. Each method copies it into
     * a local once, so its null test and its dispatch use the same object.
     */
    public static transient volatile IncrementalChange $change;

    public CommodityNumListInfo() {
        initChange();
    }

    /**
     * Public, so assigning it directly bypasses setNum and any hook; starts as null.
     */
    public String num;

    public String getNum() {
        IncrementalChange change = $change;
        // With a hook set, the field is not read at all; the hook's result is cast to String, so
        // any other type fails here with ClassCastException.
        return change != null ? (String) change._access$dispatch("getNum.()Ljava/lang/String;", this) : num;
    }

    public void setNum(String num) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setNum.(Ljava/lang/String;)V", this, num);
        } else {
            this.num = num;
        }
    }

    CommodityNumListInfo(Object[] args, InstantReloadException reloadException) {
        initFromArgs(args, reloadException);
    }

    // Lets a reloaded class version call the superclass methods of this instance.
    public static Object access$super(CommodityNumListInfo info, String methodKey, Object... args) {
        try {
            Object result;
            // Only the key's hash is compared, never the string itself, so any key with a matching
            // hash runs that case. Void methods yield null, and int or boolean results come back
            // boxed.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = info.super$toString();
                    break;
                case -1600833221:
                    info.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    info.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    info.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    info.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    info.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = info.super$getClass();
                    break;
                case 244142972:
                    info.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = info.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = info.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    // The class does not implement Cloneable, so Object.clone throws
                    // CloneNotSupportedException, which the catch passes on unchanged.
                    result = info.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/CommodityNumListInfo"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Routes construction through the reloaded class version when one is installed.
    private void initChange() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // Sends the hook a one-element array that holds itself; the reply must be an Object[]
            // whose first element is a key initFromArgs recognises.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/CommodityNumListInfo;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException reloadException) {
        try {
            String methodKey = (String) args[0];
            // One key is accepted with no action, one runs initChange, and anything else throws. A
            // null array, a null key or a non-String first element raises an exception that the
            // catch rethrows as is.
            switch (methodKey.hashCode()) {
                case -1968665286:
                    break;
                case 165304848:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/CommodityNumListInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original Throwable, checked or not,
        // leaves unwrapped although nothing checked is declared; the RuntimeException return value
        // is never produced.
        throw (T) thrown;
    }

    /**
     * A static method cannot write super.x(), so these private bridges call Object's own versions
     * on this instance for access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
