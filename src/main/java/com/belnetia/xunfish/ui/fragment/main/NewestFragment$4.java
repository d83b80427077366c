/*
 * Handles timer messages for a NewestFragment. Each message whose what is 1 passes 1000 to
 * NewestFragment.access$720 and then reads access$700. If that value is still positive, another
 * what-1 message is queued on the fragment's handler one second later. Otherwise theLotteryGoods
 * runs once, guarded by the access$1100 and access$1102 flag. All timing state lives in the outer
 * fragment. The constructor and handleMessage first check the static $change hook, and
 * access$super with its private super$ wrappers lets hook code reach the inherited Handler and
 * Object methods.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Counts the remaining time down once per second and, when it runs out,
 * draws the lottery goods a single time.
 */
public class NewestFragment$4 extends Handler {

    /**
     * Static, so one hook serves every instance of this handler, and volatile, so a value set on
     * one thread is seen by the main-thread handler without extra locking; while it is null the
     * code below runs as written.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The owning fragment; every read and write of the timer and the once-only flag goes through
     * it, so this handler keeps no timing state of its own.
     */
    public final NewestFragment this$0;

    /**
     * The parent must be the fragment whose accessors handleMessage calls; it is stored before any
     * hook dispatch, so replacement code already sees this$0 set.
     */
    public NewestFragment$4(NewestFragment parent) {
        super();
        IncrementalChange incrementalChange = $change;
        this$0 = parent;
        // Unlike in handleMessage, the constructor does not return after dispatching, but nothing
        // follows here, so the effect is the same.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment$4;Lcom/belnetia/xunfish/ui/fragment/main/NewestFragment;)V", this, parent);
        }
    }

    /**
     * Runs on the Looper this handler was built with; when a hook is installed, the body below is
     * skipped entirely and only the hook's replacement runs.
     */
    @Override
    public void handleMessage(Message msg) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", this, msg);
            // Returning here keeps the original body from running a second time after the
            // replacement.
            return;
        }
        // Only what 1 is acted on; any other what value falls through to the superclass call
        // unchanged.
        switch (msg.what) {
            case 1:
                // The 1000 here matches the delay used when requeuing below, so each delivered
                // message accounts for one second.
                NewestFragment.access$720(this$0, 1000);
                // If this is still positive after the step above, the chain continues; for example
                // a reading of 2000 queues one more message, while 0 or a negative value ends the
                // chain and moves to the else branch.
                if (NewestFragment.access$700(this$0) > 0) {
                    // The follow-up is obtained from and sent through this$0.handler, not
                    // necessarily through this instance, so the next tick goes to whatever handler
                    // the fragment holds at that moment.
                    Message msg2 = this$0.handler.obtainMessage(1);
                    this$0.handler.sendMessageDelayed(msg2, 1000);
                } else if (!NewestFragment.access$1100(this$0)){
                    this$0.theLotteryGoods();
                    // The flag is set only after theLotteryGoods returns, so if that call throws,
                    // the flag stays false and a later what-1 message would try again.
                    NewestFragment.access$1102(this$0, true);
                }
                break;
            default:
        }
        // Runs for every message, including what 1, after the switch has finished.
        super.handleMessage(msg);
    }

    /**
     * Lets Instant Run reach the superclass implementations, selected by the
     * hash code of the method signature.
     */
    public static Object access$super(NewestFragment$4 handler, String methodName, Object... args) {
        // The catch below covers the lookup and the argument casts, so an InstantReloadException
        // or a ClassCastException from a wrong argument type leaves through rethrow$ as the same
        // object.
        try {
            Object result;
            // Each case compares against the hash of the requested signature and unpacks args in
            // the order the matching super$ wrapper declares its parameters.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -2100490980:
                    handler.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085:
                    // Numeric arguments are read through Number, so any boxed numeric type is
                    // accepted; primitive results are boxed because this method returns Object.
                    result = new Boolean(handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue()));
                    break;
                case -1921215897:
                    result = new Boolean(handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue()));
                    break;
                case -1829913693:
                    result = handler.super$getLooper();
                    break;
                case -1759533234:
                    result = new Boolean(handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue()));
                    break;
                case -1600833221:
                    // Methods with no result, such as wait, set result to null, so callers get
                    // null for every void target.
                    handler.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    handler.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    handler.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                // obtainMessage appears under several hashes, one per overload, and the argument
                // count decides which wrapper is called.
                case -842766737:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587:
                    result = new Boolean(handler.super$sendMessage((Message) args[0]));
                    break;
                case -732574752:
                    result = handler.super$obtainMessage();
                    break;
                case -712101345:
                    handler.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    handler.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615:
                    result = new Boolean(handler.super$post((Runnable) args[0]));
                    break;
                case -430052461:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    handler.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567:
                    result = new Boolean(handler.super$sendMessageAtTime((Message) args[0],
                            ((Number) args[1]).longValue()));
                    break;
                case 72182663:
                    handler.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = handler.super$getClass();
                    break;
                case 244142972:
                    handler.super$wait();
                    result = null;
                    break;
                case 312901767:
                    handler.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    handler.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294:
                    result = new Boolean(handler.super$sendEmptyMessage(((Number) args[0]).intValue()));
                    break;
                case 474783820:
                    result = new Boolean(handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue()));
                    break;
                case 620931958:
                    result = new Boolean(handler.super$hasMessages(((Number) args[0]).intValue(), args[1]));
                    break;
                case 655322159:
                    handler.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    // This path reaches Handler.handleMessage itself, bypassing the override
                    // above, so hook code can call the inherited behaviour without recursion.
                    handler.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417:
                    result = new Boolean(handler.super$sendMessageAtFrontOfQueue((Message) args[0]));
                    break;
                case 729126170:
                    result = new Boolean(handler.super$hasMessages(((Number) args[0]).intValue()));
                    break;
                // The four-argument obtainMessage unboxes two ints and passes the last argument
                // through as an Object.
                case 739937715:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929:
                    result = new Boolean(handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue()));
                    break;
                case 876961291:
                    result = new Boolean(handler.super$sendMessageDelayed((Message) args[0],
                            ((Number) args[1]).longValue()));
                    break;
                case 1115937034:
                    result = handler.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805:
                    result = new Boolean(handler.super$postAtFrontOfQueue((Runnable) args[0]));
                    break;
                case 1403628309:
                    // hashCode returns an int, so it is boxed into an Integer rather than a
                    // Boolean.
                    result = new Integer(handler.super$hashCode());
                    break;
                case 1515933839:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534:
                    result = new Boolean(handler.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = handler.super$clone();
                    break;
                // An unknown signature is reported with both the name and its hash, so a mismatch
                // between the caller and this switch can be traced.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/belnetia/xunfish/ui/fragment/main/NewestFragment$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // The call's return value is never reached, because rethrow$ always throws; the throw
            // keyword only tells the compiler that this path ends.
            throw rethrow$(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables pass through without a throws
        // clause; the cast is erased at runtime, so the original object is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Each super$ method is a private instance wrapper whose super call binds to the parent
     * implementation, which a static method like access$super could not name directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
        return super.postAtTime(runnable, uptimeMillis);
    }

    private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
        return super.postAtTime(runnable, token, uptimeMillis);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return super.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    /**
     * Wrappers of Object methods such as wait keep their checked exceptions declared, and
     * access$super forwards those through rethrow$.
     */
    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message message) {
        return super.sendMessage(message);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$removeMessages(int what) {
        super.removeMessages(what);
    }

    private boolean super$post(Runnable runnable) {
        return super.post(runnable);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable, Object token) {
        super.removeCallbacks(runnable, token);
    }

    private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    private void super$dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$dump(Printer printer, String prefix) {
        super.dump(printer, prefix);
    }

    private void super$removeMessages(int what, Object obj) {
        super.removeMessages(what, obj);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object obj) {
        return super.hasMessages(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable) {
        super.removeCallbacks(runnable);
    }

    /**
     * This is the wrapper that lets hook code fall back to the inherited handleMessage that the
     * override above hides.
     */
    private void super$handleMessage(Message message) {
        super.handleMessage(message);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message message) {
        return super.sendMessageAtFrontOfQueue(message);
    }

    private boolean super$hasMessages(int what) {
        return super.hasMessages(what);
    }

    /**
     * Overloads are told apart by their parameter lists, matching the separate hash cases in
     * access$super.
     */
    private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
        return super.obtainMessage(what, arg1, arg2, obj);
    }

    private boolean super$postDelayed(Runnable runnable, long delayMillis) {
        return super.postDelayed(runnable, delayMillis);
    }

    private boolean super$sendMessageDelayed(Message message, long delayMillis) {
        return super.sendMessageDelayed(message, delayMillis);
    }

    private String super$getMessageName(Message message) {
        return super.getMessageName(message);
    }

    private boolean super$postAtFrontOfQueue(Runnable runnable) {
        return super.postAtFrontOfQueue(runnable);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * clone declares CloneNotSupportedException, and a failure here reaches the caller of
     * access$super unchanged through its catch block.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
