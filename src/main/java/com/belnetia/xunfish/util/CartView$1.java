/*
 * Click listener bound to a CartView, which it keeps in this$0. Its onClick has no behaviour of
 * its own: a click is forwarded to the $change patch when one is set and ignored otherwise. The
 * rest of the class routes construction and Object's methods through the same patch mechanism.
 * init$0 stores this$0 before any patched constructor body runs.
 */
package com.belnetia.xunfish.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

@SuppressWarnings("ALL")
public class CartView$1 implements View.OnClickListener {
    /**
     * Read once per call into a local, so each method sees one value; null leaves onClick empty.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The owning CartView, assigned in init$0 from the constructor argument as it was passed in.
     */
    public CartView this$0;

    public CartView$1(CartView cartView) {
        init$0(cartView);
    }

    /**
     * Passes this and the clicked view to the patch. With no patch installed nothing happens and
     * nothing is thrown.
     */
    @Override
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        }
    }

    /**
     * Patch-side constructor that hands its argument array straight to init$1 without running
     * init$0 first.
     */
    CartView$1(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    // Lets hot-swapped code reach the superclass implementations by signature hash.
    public static Object access$super(CartView$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // A signature hash matching none of the cases above throws an
                // InstantReloadException naming the string, its hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/util/CartView$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone escape through rethrow$ as they are,
            // without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * this$0 is assigned first, from the argument as given. If the patch writes a replacement into
     * objArr[1], that replacement reaches only init$body and never this$0. With no patch, the
     * method ends after that assignment.
     */
    private void init$0(CartView cartView) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = cartView;
        CartView cartView2;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = cartView;
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/util/CartView;)Ljava/lang/Object;", objArr);
            cartView2 = (CartView) objArr[1];
            init$1(args, null);
        } else {
            cartView2 = cartView;
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/CartView$1;Lcom/belnetia/xunfish/util/CartView;)V", new Object[]{this, cartView2});
        }
    }

    // Selects the constructor requested by hot-swapped code.
    private void init$1(Object[] os, InstantReloadException e) {
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                // One known signature runs init$0 with os[1] cast to CartView; the other needs no
                // setup at all.
                case -1984270909:
                    init$0((CartView) os[1]);
                    break;
                case -1968665286:
                    break;
                // Unrecognised constructor signatures end construction with an
                // InstantReloadException.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/util/CartView$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased.
     * The RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees
     * the path end. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method is a one-line forward to Object's own implementation, giving the static
     * access$super a way to call it through an instance.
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
