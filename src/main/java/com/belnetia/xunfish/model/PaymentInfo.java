/*
 * Carries a payment's order_id, total_pice, money, pay_type and order_num as public fields on a
 * Serializable object. Each accessor forwards to the replacement stored in the static $change when
 * one is installed, and touches the field only when none is. Static fields are not part of
 * serialized state, so $change never travels with an instance. Construction runs initialize. With
 * $change set, initialize obtains arguments from the replacement, decodes them in restoreFields
 * and then dispatches the replacement body. access$super maps signature strings to private super$
 * bridges over Object's methods, and rethrow$ carries checked exceptions out of all of these paths
 * without declaring them.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

public class PaymentInfo
        implements Serializable
{
    // Set by the Instant Run runtime when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public String order_id;
    public int total_pice;
    public String money;
    public String pay_type;
    public String order_num;

    /**
     * Without a replacement, the String fields start as null and total_pice as 0.
     */
    public PaymentInfo()
    {
        initialize();
    }

    public String getOrder_id()
    {
        // The volatile field is copied to a local once, so the null test and the dispatch agree
        // even if $change is replaced concurrently.
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getOrder_id.()Ljava/lang/String;", this) : order_id;
    }

    public void setOrder_id(String order_id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOrder_id.(Ljava/lang/String;)V", this, order_id);
        } else {
            // The field is assigned only when no replacement exists; otherwise the replacement
            // decides what is stored.
            this.order_id = order_id;
        }
    }

    public int getTotal_pice() {
        IncrementalChange change = $change;
        // The replacement returns an Object, which must be a Number; it is narrowed with intValue,
        // so a Long of 5 yields 5.
        return change != null ? ((Number) change._access$dispatch("getTotal_pice.()I", this)).intValue() : total_pice;
    }

    public void setTotal_pice(int total_pice) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int is boxed because the dispatch only accepts objects.
            change._access$dispatch("setTotal_pice.(I)V", this, new Integer(total_pice));
        } else {
            this.total_pice = total_pice;
        }
    }

    public String getMoney() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getMoney.()Ljava/lang/String;", this) : money;
    }

    public void setMoney(String money) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setMoney.(Ljava/lang/String;)V", this, money);
        } else {
            // money is kept as a String, so no numeric parsing or rounding happens here.
            this.money = money;
        }
    }

    public String getPay_type() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getPay_type.()Ljava/lang/String;", this) : pay_type;
    }

    public void setPay_type(String pay_type) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPay_type.(Ljava/lang/String;)V", this, pay_type);
        } else {
            this.pay_type = pay_type;
        }
    }

    public String getOrder_num() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getOrder_num.()Ljava/lang/String;", this) : order_num;
    }

    public void setOrder_num(String order_num) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOrder_num.(Ljava/lang/String;)V", this, order_num);
        } else {
            this.order_num = order_num;
        }
    }

    /**
     * Package-private path that skips initialize and passes the argument array directly to
     * restoreFields.
     */
    PaymentInfo(Object[] os, InstantReloadException e) {
        restoreFields(os, e);
    }

    // Lets patched code reach the Object methods of this instance, selected by signature hash.
    public static Object access$super(PaymentInfo info, String s, Object... os)
    {
        // Every exception, checked or not, is caught and rethrown unchanged through rethrow$.
        try {
            Object o;
            // Only the hash of s selects a case and s is never compared, so a different string
            // with an equal hash reaches the same target.
            switch (s.hashCode()) {
                case -2128160755:
                    o = info.super$toString();
                    break;
                case -1600833221:
                    // The timed wait with nanos needs two numeric arguments; a short array
                    // surfaces as ArrayIndexOutOfBoundsException through the catch.
                    info.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Targets with no return value produce null.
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
                        // hashCode and equals results are boxed so the method can return Object.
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
                    // A hash with no case fails with a message that names the string, its hash and
                    // this class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/model/PaymentInfo"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Called from the public constructor; with $change null neither dispatch runs.
     */
    private void initialize()
    {
        IncrementalChange change = $change;
        if (change != null) {
            // A one-element array that contains itself is sent as the init$args argument, and the
            // returned array is what restoreFields reads.
            Object[] os = new Object[1];
            os[0] = os;
            restoreFields((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        // The body dispatch comes after the argument handling and receives this as its only
        // argument.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/PaymentInfo;)V", this);
        }
    }

    private void restoreFields(Object[] os, InstantReloadException e)
    {
        try {
            // os[0] has to be a String: null fails at hashCode and a non-String fails the cast,
            // and both are rethrown.
            String s = (String) os[0];
            switch (s.hashCode()) {
                // One recognized tag reruns initialize, which dispatches again only while $change
                // is set; the other does nothing.
                case -2115045257:
                    initialize();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/model/PaymentInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, and callers infer T as RuntimeException, so the compiler
        // accepts the throw of checked types; the method always throws and never returns.
        throw (T) thrown;
    }

    /**
     * Each super$ bridge calls Object's own implementation and exists so that static access$super
     * can reach it.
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
