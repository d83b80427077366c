/*
 * Holds order confirmation data as three public fields, a money string, an int number and a
 * StringBuilder, with no accessors. Callers therefore read and write the fields directly, and the
 * $change hook is never consulted for them. Only the no-arg constructor goes through the hook: it
 * asks the hook for arguments, checks the key in initFromArgs, then lets the hook run the body.
 * access$super, the super$ bridges and rethrow$ let the hook call Object's methods on an instance.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding or
 * changing members changes that value, and data serialized under the old form then fails to read
 * back.
 */
public class ConfirmOrderInfo implements Serializable {
    /**
     * Static, so serialization never writes it. Volatile makes a hook set on one thread visible to
     * the next constructor call.
     */
    public static transient volatile IncrementalChange $change;

    public ConfirmOrderInfo() {
        initChange();
    }

    /**
     * All three fields are serialized with the object; money starts null, number 0 and str null.
     */
    public String money;
    public int number;
    /**
     * StringBuilder is itself Serializable, so its text is written out too. It is mutable and held
     * by reference, so appending through any holder of the same builder changes what this field
     * shows.
     */
    public StringBuilder str;

    /**
     * Skips initChange, so no hook step runs; args[0] must be a String key that initFromArgs
     * accepts.
     */
    ConfirmOrderInfo(Object[] args, InstantReloadException reloadException) {
        initFromArgs(args, reloadException);
    }

    // Lets a reloaded class version call the superclass methods of this instance.
    public static Object access$super(ConfirmOrderInfo info, String methodKey, Object... args) {
        try {
            Object result;
            // Cases are picked by the hash of methodKey alone; void calls give null, and int or
            // boolean results are boxed.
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
                    // Not Cloneable, so Object.clone throws CloneNotSupportedException, which
                    // leaves through rethrow$ unchanged.
                    result = info.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/ConfirmOrderInfo"));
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
            // The hook receives a one-element array holding itself and must reply with an Object[]
            // whose first element is a known key.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/ConfirmOrderInfo;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException reloadException) {
        try {
            String methodKey = (String) args[0];
            // A null or non-String key raises an exception, and an unknown one throws
            // InstantReloadException naming the key, its hash and this class path.
            switch (methodKey.hashCode()) {
                case -1968665286:
                    break;
                case 1082354727:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/ConfirmOrderInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked ones included, leave unwrapped.
        throw (T) thrown;
    }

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

    /**
     * Identity-based, since hashCode is not overridden here.
     */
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
