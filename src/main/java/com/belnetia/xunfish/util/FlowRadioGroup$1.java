/*
 * Holds no state of its own besides the $change hook and gives patched code two ways in. The first
 * is a marker constructor that accepts one signature hash and rejects every other. The second is
 * access$super, which maps a method-name hash to one of the private super$ wrappers so that
 * Object's own toString, wait, notify, equals, hashCode, clone, getClass and finalize can be
 * reached on an instance. Errors raised in either path, including the reload exception for an
 * unknown hash, pass through rethrow$ unchanged.
 */
package com.belnetia.xunfish.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FlowRadioGroup$1 {
    // Instant Run hook; set when patched code replaces this class's methods
    public static transient volatile IncrementalChange $change;

    /**
     * Only the signature whose hash is -1968665286 is accepted, and the constructor then returns
     * without touching any field; any other signature string ends in an InstantReloadException
     * naming the string, its hash and this class.
     */
    FlowRadioGroup$1(Object[] args, InstantReloadException marker) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/util/FlowRadioGroup$1"));
            }
        } catch (Throwable undeclared$) {
            // The catch also sees the InstantReloadException thrown above, so rethrow$ passes it
            // on as is rather than wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    // Lets patched code reach the superclass implementations by method signature hash
    public static Object access$super(FlowRadioGroup$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Cases match by hash code alone, so the switch never compares the string itself.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed; casting to Number and unboxing accepts any numeric
                    // wrapper, while a missing or non-numeric argument raises an exception that
                    // leaves through rethrow$.
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed so every case can return through the single
                        // Object result, and void targets report null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/util/FlowRadioGroup$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged without a
        // checked-exception declaration; the RuntimeException return type only lets callers write
        // throw rethrow$(...) so the call site counts as ending the method.
        throw (T) thrown;
    }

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
