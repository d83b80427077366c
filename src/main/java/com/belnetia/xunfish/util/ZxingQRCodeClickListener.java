/*
 * Handles clicks inside a ZxingQRCode view. The return button closes the view, and the save button
 * writes its image through BitmapUtil and logs the result. Each entry point first reads the static
 * $change field. When an IncrementalChange is installed, the call goes to it through
 * _access$dispatch with a method signature string, and the local body is skipped. The constructor
 * that takes an Object array and an InstantReloadException, the hash-keyed switches and the super$
 * helpers let that dispatcher build instances and reach Object's own methods on this listener.
 */
package com.belnetia.xunfish.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;

public class ZxingQRCodeClickListener implements View.OnClickListener {
    /**
     * Read once into a local at the start of each entry point, so a single call works with one
     * value even if this volatile field is replaced meanwhile; null means the local bodies run.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The owner whose dismiss and image this listener acts on; being final, it is fixed once
     * construction ends.
     */
    public final ZxingQRCode zxingQRCode;

    public ZxingQRCodeClickListener(final ZxingQRCode zxingQRCode) {
        IncrementalChange incrementalChange = $change;
        // Assigned ahead of the dispatch check so the final field holds the argument on both
        // paths.
        this.zxingQRCode = zxingQRCode;
        if (incrementalChange != null) {

            // The two slots form the argument array for init$args; once that call returns, slot 1
            // is read back as the owner handed to init$body.
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = zxingQRCode;

            //开始初始化
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/util/ZxingQRCode;)Ljava/lang/Object;", objArr);
            ZxingQRCode argsClone = (ZxingQRCode) objArr[1];
            // The constructor body supplied by the IncrementalChange runs with this instance and
            // the owner taken from the array.
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/ZxingQRCode$2;Lcom/belnetia/xunfish/util/ZxingQRCode;)V", this, argsClone);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        // When a replacement is installed, it handles the whole click and the switch below never
        // runs.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // Views are told apart by resource id; any id other than the two buttons falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.btn_zxing_return:
                this.zxingQRCode.dismiss();
                return;
            case R.id.btn_zxing_save:
                BitmapUtil bitmapUtil = new BitmapUtil();
                // access$000 supplies the owner's image to saveImage; whatever saveImage returns
                // is only appended to the error-level log line, and nothing else depends on it.
                Loger.e("保存到手机里" + bitmapUtil.saveImage(ZxingQRCode.access$000(this.zxingQRCode)));
                return;
            default:
                return;
        }
    }

    /**
     * Used by the dispatcher instead of the public constructor: objArr[0] holds a signature string
     * from which selectOuter picks the owner, and the exception parameter only tells this overload
     * apart.
     */
    ZxingQRCodeClickListener(Object[] objArr, InstantReloadException instantReloadException) {
        this.zxingQRCode = selectOuter(objArr);
    }

    // 按构造方法签名的哈希值选出外部类实例
    private static ZxingQRCode selectOuter(Object[] objArr) {
        // The string switch compares hash codes only: one known hash gives null, another gives
        // objArr[1], and any other string ends in an InstantReloadException naming the string, its
        // hash and the class descriptor.
        try {
            String str = (String) objArr[0];
            switch (str.hashCode()) {
                case -1968665286:
                    return null;
                case 685043910:
                    return (ZxingQRCode) objArr[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/util/ZxingQRCode$2"}));
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow$, so callers see the original
            // exception unwrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Lets the dispatcher run Object's implementations on a listener: the signature's hash picks
     * the super$ helper, numeric args arrive as Number and void calls yield null. For example, the
     * timed wait with nanos reads args[0] as a long and args[1] as an int.
     */
    public static Object access$super(ZxingQRCodeClickListener listener, String signature, Object... args) {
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
                        // Primitive results are boxed because the method returns Object.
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
                    // An unknown signature is reported with the string and its hash instead of
                    // returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/util/ZxingQRCode$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type only lets call sites write throw rethrow$(e), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly, which the static access$super reaches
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
