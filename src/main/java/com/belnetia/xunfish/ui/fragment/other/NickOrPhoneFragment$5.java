/*
 * Dismisses a dialog when one of its buttons is pressed, as a click listener that holds the owning
 * NickOrPhoneFragment. Each public entry point first reads the static $change field, and when it
 * is non-null hands the call to that IncrementalChange by a method-signature string instead of
 * running the local body. The re-entry constructor, resolveTarget and access$super let replacement
 * code build this object and reach the superclass's Object methods by string, through the private
 * super$ helpers. An unknown string ends in an InstantReloadException, rethrown unchecked.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NickOrPhoneFragment$5 implements DialogInterface.OnClickListener {
    /**
     * Static and volatile, so a swapped-in implementation is seen by every instance and thread at
     * once; null means the local code runs.
     */
    public static transient volatile IncrementalChange $change;

    public final NickOrPhoneFragment this$0;

    public NickOrPhoneFragment$5(NickOrPhoneFragment fragment) {
        // Read once into a local, so both checks below see the same value even if the field
        // changes during the call.
        IncrementalChange change = $change;
        this.this$0 = fragment;

        if (change != null) {
            Object[] args = new Object[]{null, fragment};
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment;)Ljava/lang/Object;", args);
            // The dispatcher may replace the argument, and reading args[1] back picks up that
            // replacement before the body dispatch below.
            fragment = (NickOrPhoneFragment) args[1];
        }

        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$5;Lcom/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment;)V", this, fragment);
        }
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // The receiver goes first and which is boxed, because the dispatch takes only Object
            // arguments.
            Object[] args = new Object[]{this, dialogInterface, new Integer(which)};
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", args);
        } else {
            // The default behaviour dismisses the dialog whichever button was pressed, since which
            // is not read.
            dialogInterface.dismiss();
        }
    }

    // Instant Run re-entry constructor; the first element names the constructor to run.
    NickOrPhoneFragment$5(Object[] os, InstantReloadException e) {
        this.this$0 = resolveTarget(os);
    }

    private static NickOrPhoneFragment resolveTarget(Object[] os) {
        try {
            String s = (String) os[0];
            // Cases are picked by the string's hashCode with no equals check, so any string with a
            // matching hash takes that case; every other hash throws.
            switch (s.hashCode()) {
                case -1968665286:
                    return null;
                case 1343123623:
                    // The second array element becomes the outer fragment reference.
                    return (NickOrPhoneFragment) os[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$5"));
            }
        } catch (Throwable undeclared$) {
            // The InstantReloadException from the default branch passes through here unchanged, as
            // does any other throwable.
            throw rethrow$(undeclared$);
        }
    }

    public static Object access$super(NickOrPhoneFragment$5 o, String s, Object... os) {
        try {
            Object result;
            // Each case calls one Object method through a super$ helper, and numeric arguments are
            // read as Number, so for example os = {1000L, 5} becomes wait(1000, 5).
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Void methods report null as the result.
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    // Primitive results are boxed so that one Object can be returned for every
                    // case.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/other/NickOrPhoneFragment$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves exactly as it came in. The
        // RuntimeException return type only lets callers write throw rethrow$(...), and the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * These private wrappers exist because super.x() can only be written inside this class, and
     * access$super reaches the superclass methods through them.
     */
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
