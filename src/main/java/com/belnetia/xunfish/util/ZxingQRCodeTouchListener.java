/*
 * Closes its ZxingQRCode on any touch on the view it is attached to and reports the event as
 * consumed. Like the click listener, each entry point checks the static $change field first. When
 * an IncrementalChange is present, the call goes to it through _access$dispatch with a signature
 * string and the local body is skipped. The second constructor, selectOuter and access$super let
 * that dispatcher create instances from an argument array and call Object's methods on a listener,
 * with failures passed on through rethrow$.
 */
package com.belnetia.xunfish.util;

import android.view.MotionEvent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ZxingQRCodeTouchListener implements View.OnTouchListener {
    /**
     * Copied into a local at each entry so one call works with a single snapshot of this volatile
     * field.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The owner that onTouch closes; final and set once in the constructor.
     */
    public final ZxingQRCode zxingQRCode;

    public ZxingQRCodeTouchListener(final ZxingQRCode zxingQRCode) {
        IncrementalChange incrementalChange = $change;
        // Set before the dispatch test so both paths leave the final field assigned.
        this.zxingQRCode = zxingQRCode;
        if (incrementalChange != null) {

            Object[] objArr = new Object[2];
            // 第一条数据是参数数组本身
            objArr[0] = objArr;
            // 第二条数据是外部类实例
            objArr[1] = zxingQRCode;
            //开始初始化
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/util/ZxingQRCode;)Ljava/lang/Object;", objArr);
            // The owner passed to the constructor body is the value left in slot 1 after init$args
            // returns.
            ZxingQRCode argsClone = (ZxingQRCode) objArr[1];

            // 调用补丁中的构造方法体
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/ZxingQRCode$1;Lcom/belnetia/xunfish/util/ZxingQRCode;)V", this, argsClone);
        }
    }

@Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        IncrementalChange incrementalChange = $change;
        // The dispatcher's Boolean result is unboxed and returned, so it decides whether the event
        // counts as consumed.
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("onTouch.(Landroid/view/View;Landroid/view/MotionEvent;)Z", this, view, motionEvent)).booleanValue();
        }
        // Every action, whether down, move or up, closes the owner; the event type is never
        // checked.
        this.zxingQRCode.dismiss();
        // Returning true marks the touch as handled, so the view's own onTouchEvent is not called
        // for this event.
        return true;
    }

    // 以下用于 开始初始化
    ZxingQRCodeTouchListener(Object[] objArr, InstantReloadException instantReloadException) {
        // The exception parameter only tells this overload apart; the owner comes from
        // selectOuter.
        this.zxingQRCode = selectOuter(objArr);
    }

    // 按构造方法签名的哈希值选出外部类实例
    private static ZxingQRCode selectOuter(Object[] objArr) {
        // Two hashes are recognised, one returning null and one returning objArr[1]; any other
        // string throws InstantReloadException with the string, its hash and the class descriptor.
        try {
            String str = (String) objArr[0];
            switch (str.hashCode()) {
                case -1968665286:
                    return null;
                case -776536089:
                    return (ZxingQRCode) objArr[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/util/ZxingQRCode$1"}));
            }
        } catch (Throwable undeclared) {
            // rethrow$ passes the original Throwable on, including the InstantReloadException
            // thrown just above.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Maps a signature's hash to the matching super$ helper; numeric args arrive as Number and are
     * narrowed to long or int, void calls yield null and primitive results are boxed.
     */
    public static Object access$super(ZxingQRCodeTouchListener listener, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    // An unrecognised signature throws instead of yielding null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/util/ZxingQRCode$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws its argument as T so checked exceptions escape without being declared; the return
     * type exists only so call sites can use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers run Object's own implementation so that the static access$super can reach it
     * through a listener reference.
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
