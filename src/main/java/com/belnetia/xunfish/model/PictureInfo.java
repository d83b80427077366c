/*
 * Wraps one image path, img_path, in a Serializable object whose getter and setter forward to the
 * replacement in the static $change when one is installed, and otherwise use the field directly.
 * The public constructor runs initialize, which stays inactive until $change is set. When $change
 * is set, initialize asks the replacement for constructor arguments, hands them to restoreFields
 * and then runs the replacement body. access$super reaches Object's methods through the private
 * super$ bridges, and rethrow$ lets checked exceptions leave every path undeclared.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

public class PictureInfo
        implements Serializable
{
    // Set by the Instant Run runtime when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public String img_path;

    /**
     * img_path starts as null when no replacement is installed.
     */
    public PictureInfo()
    {
        initialize();
    }

    public String getImg_path()
    {
        // Reading $change once into a local keeps the null check and the dispatch consistent under
        // concurrent updates.
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getImg_path.()Ljava/lang/String;", this) : img_path;
    }

    public void setImg_path(String img_path) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setImg_path.(Ljava/lang/String;)V", this, img_path);
        } else {
            // The field is written only on this branch; with a replacement present, storage is
            // left to it.
            this.img_path = img_path;
        }
    }

    /**
     * Package-private path that skips initialize and sends the argument array straight to
     * restoreFields.
     */
    PictureInfo(Object[] os, InstantReloadException e) {
        restoreFields(os, e);
    }

    // Lets patched code reach the Object methods of this instance, selected by signature hash.
    public static Object access$super(PictureInfo info, String s, Object... os)
    {
        try {
            Object o;
            // Cases are matched by hash only, without comparing the string, so any string with an
            // equal hash selects the same target.
            switch (s.hashCode()) {
                case -2128160755:
                    o = info.super$toString();
                    break;
                case -1600833221:
                    // Numeric arguments come boxed and are read through Number, so any wrapper
                    // type works; missing entries fail through the catch.
                    info.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // A method without a return value yields null.
                    o = null;
                    break;
                case -1554832987:
                    info.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    info.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    info.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    info.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = info.super$getClass();
                    break;
                case 244142972:
                    info.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = info.super$hashCode();
                        // Primitive results are boxed to fit the Object return type.
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = info.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = info.super$clone();
                    break;
                default:
                    // An unknown hash raises InstantReloadException naming the string, its hash
                    // and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/model/PictureInfo"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // All caught exceptions leave unchanged, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Invoked by the public constructor and inactive while $change is null.
     */
    private void initialize()
    {
        IncrementalChange change = $change;
        if (change != null) {
            // The self-referencing one-element array is the init$args argument, and restoreFields
            // decodes the returned array.
            Object[] os = new Object[1];
            os[0] = os;
            restoreFields((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        // The body step runs after argument handling and receives this.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/PictureInfo;)V", this);
        }
    }

    private void restoreFields(Object[] os, InstantReloadException e)
    {
        try {
            // A null os[0] fails at hashCode and a non-String fails the cast, and both are
            // rethrown by the catch.
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                // This tag reruns initialize, which dispatches only while $change is set; the tag
                // above it needs no work.
                case -1226527889:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/model/PictureInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at call sites, lets checked
        // exceptions escape; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Bridges like this call Object's implementation directly for access$super.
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
        // Object.clone throws CloneNotSupportedException unless the runtime class implements
        // Cloneable.
        return super.clone();
    }
}
