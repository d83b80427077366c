/*
 * Listens for clicks in a SelectPicPopupWindow for the CommodityFragment in this$0, and finishes
 * the fragment's host activity when the clicked item reports type "2". A non-null $change takes
 * over the call first. access$super and the super$ helpers give that replacement access to this
 * listener's Object methods by name hash.
 */
package com.belnetia.xunfish.ui.fragment.detailed;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.util.SelectPicPopupWindow;

/**
 * 弹窗点击监听
 */
public class CommodityFragment$2 implements SelectPicPopupWindow.HolderClickListener{
    /**
     * Static and volatile, so one replacement covers every instance and is seen on the next call
     * from any thread.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Final and set only in the constructor, so the listener always acts on the fragment it was
     * built for.
     */
    public final CommodityFragment this$0;

    public CommodityFragment$2(CommodityFragment commodityFragment){
        super();
        this$0 = commodityFragment;
    }
    @Override
    public void onHolderClick(String type) {
        // Read once into a local so the check and the dispatch see the same value.
        IncrementalChange $change = CommodityFragment$2.$change;
        if($change!=null){
            // The signature string and {this, type} hand the whole call over, and the return keeps
            // the body below from also running.
            $change._access$dispatch("onHolderClick.(Ljava/lang/String;)V",new Object[]{this,type});
            return;
        }
        // Only "2" acts; any other type, such as "1", leaves the screen as it is.
        if(type.equals("2")){
            // finish() ends the whole host activity, and its fragments with it, not just the
            // popup.
            this$0.getActivity().finish();
        }

    }

    /**
     * 热替换时调用父类方法的入口
     */
    public static Object access$super(CommodityFragment$2 o, String s, Object... os) {
        // Picks one Object method by the hash of s and calls its super$ helper with arguments from
        // os, returning null for void methods and boxed results for hashCode and equals.
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Casting to Number accepts any boxed numeric type for the two wait arguments.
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
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    // An unmatched hash throws InstantReloadException naming s, its hash and this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/detailed/CommodityFragment$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Exceptions leave unwrapped through rethrow$, so callers see the original one.
            throw rethrow$(undeclared$);
        }
    }

    //不经检查地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause.
        throw (T) thrown;
    }

    private String super$toString() {
        // Each helper makes a single super call to Object's own method.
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
