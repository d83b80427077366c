/*
 * Builds a lookup table from GravityEnum constants to small case numbers, indexed by each
 * constant's ordinal: START to 1, CENTER to 2, END to 3. A switch over GravityEnum can then jump
 * on an int. The table is filled once in the static initializer. Beyond that, the class carries
 * the $change hook, a marker constructor that accepts one signature hash, and access$super with
 * its super$ wrappers, through which patched code reaches Object's own methods; rethrow$ passes
 * every caught error on unchanged.
 */
package com.belnetia.xunfish.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GravityEnum$1 {
    // Instant Run hook; set when patched code replaces this class's methods
    public static transient volatile IncrementalChange $change;
    /**
     * Sized from GravityEnum.values().length, so it has one slot per constant; any slot not
     * written below keeps 0, which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$com$ywcn$xunfish$util$GravityEnum = new int[GravityEnum.values().length];

    static {
        try {
            // Example: if START has ordinal 0, slot 0 becomes 1, and a switch reading this table
            // for START takes its first case.
            $SwitchMap$com$ywcn$xunfish$util$GravityEnum[GravityEnum.START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        // Each assignment has its own try, so a constant absent from the loaded GravityEnum, which
        // raises NoSuchFieldError, skips only its own slot while the later ones are still filled.
        try {
            $SwitchMap$com$ywcn$xunfish$util$GravityEnum[GravityEnum.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ywcn$xunfish$util$GravityEnum[GravityEnum.END.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }

    /**
     * Accepts only the signature whose hash is -1968665286 and then returns; any other string ends
     * in an InstantReloadException naming it, its hash and this class.
     */
    GravityEnum$1(Object[] args, InstantReloadException marker) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/util/GravityEnum$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lets patched code reach the superclass implementations by method signature hash
    public static Object access$super(GravityEnum$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Lookup is by hash code only; each recognized value calls one super$ wrapper, boxing
            // a primitive result and yielding null for void ones.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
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
                    // An unknown name is reported with its hash, and the surrounding catch passes
                    // this exception through rethrow$ unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/util/GravityEnum$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the throwable is rethrown as is without a checked declaration;
        // returning RuntimeException lets callers write throw in front of the call.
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
