/*
 * Builds bill numbers from the current time, formatted as year down to milliseconds. genBillNum
 * formats a new Date with one shared static formatter, unless the static $change hook is set, in
 * which case it returns the patch's string. The constructors, init helpers and access$super route
 * construction and inherited Object methods through such a patch in the same way.
 */
package com.belnetia.xunfish.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BillUtils {
    /**
     * Read once into a local by each method, so a call uses either the patch or the local body,
     * never both.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The pattern gives 4+2+2+2+2+2+3 = 17 digits, so numbers of equal length sort in time order.
     */
    public static SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);;

    /**
     * Delegates to init$0, which consults the patch hook before and after construction.
     */
    public BillUtils() {
        init$0();
    }

    public static String genBillNum(){
        final IncrementalChange change = $change;
        // With a patch set, its returned object is cast to String and no local formatting happens.
        if(change != null){
            return (String)change._access$dispatch("genBillNum.()Ljava/lang/String;",new Object[0]);
        }
        else {
            // Resolution is one millisecond, so two calls within the same millisecond return the
            // same string.
            return simpleDateFormat.format(new Date());
        }
    }

    /**
     * Constructor entered from a patch; the signature array is resolved by init$1.
     */
    BillUtils(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    /**
     * Maps a method signature, matched by hash, to the matching inherited Object method. os
     * supplies wait timeouts or the equals argument, and an unknown signature throws
     * InstantReloadException.
     */
    public static Object access$super(BillUtils utils, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = utils.super$toString();
                    break;
                case -1600833221:
                    utils.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    utils.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    utils.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    utils.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    utils.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = utils.super$getClass();
                    break;
                case 244142972:
                    utils.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = utils.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = utils.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = utils.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/util/BillUtils"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With a patch, a one-element array holding itself is dispatched as init$args, and the
     * returned array is passed to init$1. init$body then runs on this instance.
     */
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            os[0] = os;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/BillUtils;)V", this);
        }
    }

    /** Resolves the constructor signature handed back by an Instant Run patch. */
    private void init$1(Object[] os, InstantReloadException e) {
        // One signature hash does nothing, another runs init$0 again, and any other throws
        // InstantReloadException with the string, its hash and the class path.
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 1709955874:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/util/BillUtils"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given throwable unchecked; it never returns a value.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers give access$super a way to reach Object's implementations from outside
     * the class.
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
