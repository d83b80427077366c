/*
 * Holds an order's order_id, num and pay_time as public String fields, read and written through
 * accessors. Each accessor first checks $change: when a replacement implementation is installed
 * there, the call is forwarded to it and the field is left alone. The public constructor runs
 * initialize, which does nothing until $change is set. Otherwise it fetches constructor arguments
 * from the replacement, passes them to restoreFields, and then runs the replacement body.
 * access$super and the private super$ bridges let replacement code reach this object's Object
 * methods. rethrow$ lets every one of these paths pass checked exceptions upward without declaring
 * them.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class OrderInfo {
    // Set by the Instant Run runtime when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public String order_id;
    public String num;
    public String pay_time;

    /**
     * With no replacement installed, initialize does nothing, so all three fields start as null
     * until a setter or direct assignment fills them.
     */
    public OrderInfo() {
        initialize();
    }

    public String getOrder_id() {
        // The volatile field is read once into a local, so the null check and the dispatch see the
        // same value even if another thread swaps $change in between.
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getOrder_id.()Ljava/lang/String;", this) : order_id;
    }

    public void setOrder_id(String order_id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOrder_id.(Ljava/lang/String;)V", this, order_id);
        } else {
            // Only this branch writes the field; while a replacement is installed, storing the
            // value is up to that replacement.
            this.order_id = order_id;
        }
    }

    public String getNum() {
        IncrementalChange change = $change;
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

    public String getPay_time() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getPay_time.()Ljava/lang/String;", this) : pay_time;
    }

    public void setPay_time(String pay_time) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPay_time.(Ljava/lang/String;)V", this, pay_time);
        } else {
            this.pay_time = pay_time;
        }
    }

    /**
     * Package-private entry that bypasses initialize and hands the argument array straight to
     * restoreFields, so the same String tag rules apply.
     */
    OrderInfo(Object[] os, InstantReloadException e) {
        restoreFields(os, e);
    }

    // Lets patched code reach the Object methods of this instance, selected by signature hash.
    public static Object access$super(OrderInfo info, String s, Object... os) {
        // Any failure, including a missing or wrongly typed entry in os, lands in the catch and is
        // rethrown unchanged.
        try {
            Object o;
            // Cases are chosen by the hash alone and the string itself is never compared, so any
            // string with a matching hash takes that case.
            switch (s.hashCode()) {
                case -2128160755:
                    o = info.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed in os and are unboxed through Number, so any numeric
                    // wrapper is accepted; os[0] and os[1] must both be present.
                    info.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Methods with no return value report null as their result.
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
                        // Primitive results are boxed so that every case can return Object.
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
                    // An unrecognized hash fails with a message that names the string, its hash
                    // and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/model/OrderInfo"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs from the public constructor; both dispatch steps are skipped when $change is null.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            // The one-element array holds a reference to itself and is the only argument of the
            // init$args dispatch; the array that comes back is what restoreFields decodes.
            Object[] os = new Object[1];
            os[0] = os;
            restoreFields((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        // The body dispatch is a separate step so that it runs only after restoreFields has
        // handled the returned arguments, and it receives this.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/OrderInfo;)V", this);
        }
    }

    private void restoreFields(Object[] os, InstantReloadException e) {
        try {
            // os[0] must be a String; a null causes a NullPointerException at hashCode and any
            // other type a ClassCastException, and the catch rethrows both.
            String s = (String) os[0];
            switch (s.hashCode()) {
                // One recognized tag needs no work; the other reruns initialize, which dispatches
                // again only while $change is set.
                case -1968665286:
                    break;
                case -1078371137:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/model/OrderInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast and the inference of T as RuntimeException at call sites let checked
        // exceptions escape undeclared; the method never returns, and its return type only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ bridge calls the Object implementation directly, which gives access$super, and
     * code outside the instance, a route to it.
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
