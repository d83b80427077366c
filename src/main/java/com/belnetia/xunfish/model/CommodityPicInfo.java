/*
 * Holds one image path string, img_path, behind getImg_path and setImg_path. Each accessor and the
 * no-arg constructor read the static $change hook once. If it is null they use the field directly;
 * if it is set, the call goes to _access$dispatch with a descriptor string and its arguments.
 * Construction asks the hook for arguments, checks the returned key in initFromArgs, then lets the
 * hook run the body, and access$super with the super$ bridges lets the hook reach Object's own
 * methods.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CommodityPicInfo {
    /**
     * Shared by all instances and volatile, so a hook set on any thread applies to the next
     * accessor call. Reading it into a local keeps the test and the dispatch on one object.
     */
    public static transient volatile IncrementalChange $change;

    public CommodityPicInfo() {
        initChange();
    }

    /**
     * Public and null until set; direct writes skip setImg_path and the hook.
     */
    public String img_path;

    public String getImg_path() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getImg_path.()Ljava/lang/String;", this) : img_path;
    }

    public void setImg_path(String img_path) {
        IncrementalChange change = $change;
        if (change != null) {
            // With a hook installed, the field keeps its old value unless the hook itself assigns
            // it.
            change._access$dispatch("setImg_path.(Ljava/lang/String;)V", this, img_path);
        } else {
            this.img_path = img_path;
        }
    }

    /**
     * Skips initChange entirely; args[0] must hold one of the two keys initFromArgs knows.
     */
    CommodityPicInfo(Object[] args, InstantReloadException reloadException) {
        initFromArgs(args, reloadException);
    }

    // Lets a reloaded class version call the superclass methods of this instance.
    public static Object access$super(CommodityPicInfo info, String methodKey, Object... args) {
        try {
            Object result;
            // Dispatch uses the hash of methodKey alone. Results of int and boolean methods are
            // boxed, and void methods return null.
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
                    // The timeout is read through Number.longValue, so an Integer box or a Long
                    // box both work.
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
                    // Object.clone throws CloneNotSupportedException here because the class is not
                    // Cloneable; the exception leaves through rethrow$ unchanged.
                    result = info.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/CommodityPicInfo"));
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
            // The reply must be an Object[] with a String key first, or the cast or initFromArgs
            // fails.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/CommodityPicInfo;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException reloadException) {
        try {
            String methodKey = (String) args[0];
            // A null or non-String key raises an exception. An unknown key throws
            // InstantReloadException, naming the key, its hash and this class path.
            switch (methodKey.hashCode()) {
                case -1968665286:
                    break;
                case -1231316010:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/CommodityPicInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast is erased, any Throwable is rethrown as it is, checked ones included;
        // the declared return value never exists.
        throw (T) thrown;
    }

    /**
     * These bridges exist because only an instance method can call super; access$super reaches
     * them through the instance it is given.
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
