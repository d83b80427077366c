/*
 * A Handler bound to an LndianaFragment: on a message whose what is 0 it calls removeAllViews on
 * the view from LndianaFragment.access$000, then passes false to access$102. Other what values do
 * nothing. Each entry point first reads the static $change field. When an IncrementalChange is
 * installed, the constructor still runs its own body and then forwards to it, while handleMessage
 * forwards instead of running its switch. The Object[] constructor and the init helpers rebuild an
 * instance from an array whose first element is a signature string. access$super and the private
 * super$ methods let the replacement code reach the Handler and Object implementations by
 * signature.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LndianaFragment$1 extends Handler
{
    /**
     * Shared by all instances; while it is null each method runs its own body. Each call reads it
     * once into a local, so one call never mixes the forwarded path and the local path even if the
     * field changes meanwhile.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The owning fragment, assigned once before any dispatch; handleMessage reaches the fragment's
     * members only through its static access$ methods.
     */
    public final LndianaFragment this$0;
    
    public LndianaFragment$1( LndianaFragment fragment)
    {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this class
        // must be created on a thread that has one prepared.
        super();
        this$0 = fragment;

        // With a change installed, init$args is dispatched with the array, and the fragment is
        // then read back from args[1]. Whatever that dispatch left in the slot, not necessarily
        // the original argument, is what init$body receives along with this.
        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)Ljava/lang/Object;", args);
            LndianaFragment target = (LndianaFragment) args[1];
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$1;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment;)V", this, target);
        }
    }

    @Override
    public void handleMessage(Message message)
    {
        IncrementalChange change = $change;
        if(change != null) {
            // Forwarding replaces the switch below entirely; this instance does no local handling
            // on this path.
            change._access$dispatch("handleMessage.(Landroid/os/Message;)V", this, message);
        } else {
            // Only what == 0 has an effect; case 0 has no break and falls into default, which just
            // breaks, so both end the same way.
            switch(message.what) {
                case 0: {
                    try {
                        // Any exception from fetching the view or clearing it is caught and
                        // dropped, so the call on the next line still runs.
                        LndianaFragment.access$000(this.this$0).removeAllViews();
                    }
                    catch(Exception ex) {
                    }

                    // Runs after the clear attempt whether or not it threw, giving the fragment
                    // false through access$102.
                    LndianaFragment.access$102(this.this$0, false);
                }
                default: {
                    break;
                }
            }
        }
    }

    // Instant Run constructor: args[0] names the constructor signature to run.
    LndianaFragment$1(Object[] args, InstantReloadException e) {
        // The Looper, callback and field come from static helpers because super must be called
        // first. initLooper is evaluated before initCallback, so an unrecognised signature throws
        // there and never reaches initCallback's null default. The InstantReloadException
        // parameter is never read.
        super(initLooper(args), initCallback(args));
        this$0 = initTarget(args);
    }

    /**
     * Picks the Looper from the hash code of the signature string in args[0]: three listed hashes
     * take the calling thread's Looper, two take args[1], and any other throws
     * InstantReloadException naming the string, its hash and this class. Matching uses the hash
     * alone; the string itself is not compared. The catch sends every throwable through rethrow$
     * unchanged.
     */
    private static Looper initLooper(Object[] args) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1938191205:
                case -1683340634:
                case 1085487441:
                    return Looper.myLooper();
                case 282580031:
                case 1259199064:
                    return (Looper) args[1];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/LndianaFragment$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only two signatures supply a callback. Hash 1085487441 gets the current Looper and callback
     * args[1], and 1259199064 gets Looper args[1] and callback args[2]. The other three accepted
     * hashes give null, leaving the Handler with no Callback.
     */
    private static Handler.Callback initCallback(Object[] args) {
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case 1085487441:
                return (Handler.Callback) args[1];
            case 1259199064:
                return (Handler.Callback) args[2];
            default:
                return null;
        }
    }

    /**
     * Only hash -1938191205 fills this$0, from args[1]; for the other four signatures accepted by
     * initLooper the final field stays null.
     */
    private static LndianaFragment initTarget(Object[] args) {
        String signature = (String) args[0];
        if (signature.hashCode() == -1938191205) {
            return (LndianaFragment) args[1];
        }
        return null;
    }

    // Instant Run entry point for calling the superclass implementation of a method by its signature.
    public static Object access$super(LndianaFragment$1 handler, String signature, Object... args) {
        // Chooses a super$ helper by the signature's hash code and returns its result. Boolean and
        // int results are boxed in new Boolean or new Integer objects, and void calls yield null.
        // Numeric arguments are read through Number, so any boxed type works: an Integer 500
        // passed as the delay for postDelayed becomes 500L.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -2100490980:
                    handler.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085:
                    {
                        boolean postAtTime = handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                        result = new Boolean(postAtTime);
                        break;
                    }
                case -1921215897:
                    {
                        boolean postAtTime = handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                        result = new Boolean(postAtTime);
                        break;
                    }
                case -1829913693:
                    result = handler.super$getLooper();
                    break;
                case -1759533234:
                    {
                        boolean sendEmptyMessageAtTime = handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendEmptyMessageAtTime);
                        break;
                    }
                case -1600833221:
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
                case -842766737:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587:
                    {
                        boolean sendMessage = handler.super$sendMessage((Message) args[0]);
                        result = new Boolean(sendMessage);
                        break;
                    }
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
                    {
                        boolean post = handler.super$post((Runnable) args[0]);
                        result = new Boolean(post);
                        break;
                    }
                case -430052461:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    handler.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567:
                    {
                        boolean sendMessageAtTime = handler.super$sendMessageAtTime((Message) args[0],
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendMessageAtTime);
                        break;
                    }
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
                    {
                        boolean sendEmptyMessage = handler.super$sendEmptyMessage(((Number) args[0]).intValue());
                        result = new Boolean(sendEmptyMessage);
                        break;
                    }
                case 474783820:
                    {
                        boolean sendEmptyMessageDelayed = handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendEmptyMessageDelayed);
                        break;
                    }
                case 620931958:
                    {
                        boolean hasMessages = handler.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                        result = new Boolean(hasMessages);
                        break;
                    }
                case 655322159:
                    handler.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    // Goes to super$handleMessage, which bypasses this class's own handleMessage,
                    // so the what == 0 logic does not run on this path.
                    handler.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417:
                    {
                        boolean sendMessageAtFrontOfQueue = handler.super$sendMessageAtFrontOfQueue((Message) args[0]);
                        result = new Boolean(sendMessageAtFrontOfQueue);
                        break;
                    }
                case 729126170:
                    {
                        boolean hasMessages = handler.super$hasMessages(((Number) args[0]).intValue());
                        result = new Boolean(hasMessages);
                        break;
                    }
                case 739937715:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929:
                    {
                        boolean postDelayed = handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                        result = new Boolean(postDelayed);
                        break;
                    }
                case 876961291:
                    {
                        boolean sendMessageDelayed = handler.super$sendMessageDelayed((Message) args[0],
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendMessageDelayed);
                        break;
                    }
                case 1115937034:
                    result = handler.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805:
                    {
                        boolean postAtFrontOfQueue = handler.super$postAtFrontOfQueue((Runnable) args[0]);
                        result = new Boolean(postAtFrontOfQueue);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = handler.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1515933839:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534:
                    {
                        boolean equals = handler.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = handler.super$clone();
                    break;
                // An unlisted hash fails with the same message format as initLooper, which names
                // the string, its hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/LndianaFragment$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the helpers, such as InterruptedException from wait or
            // Throwable from finalize, leave here unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable propagates as is. The RuntimeException return type only lets callers
        // write throw rethrow$(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }

    /**
     * Each private super$ method makes one super call. They exist because the static access$super
     * cannot use super itself, and access$super is their only caller here.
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

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        // wait requires the caller to hold this object's monitor; otherwise Object.wait throws
        // IllegalMonitorStateException, which passes through access$super.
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

    /**
     * Handler.dispatchMessage tries the message's own callback, then the Handler.Callback, then
     * handleMessage. That last call is virtual, so unlike super$handleMessage it does reach this
     * class's what == 0 logic.
     */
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

    private void super$handleMessage(Message message) {
        // Handler's base handleMessage has an empty body, so this call has no effect.
        super.handleMessage(message);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message message) {
        return super.sendMessageAtFrontOfQueue(message);
    }

    private boolean super$hasMessages(int what) {
        return super.hasMessages(what);
    }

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

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException for a class that does not implement
        // Cloneable; that exception leaves access$super through rethrow$.
        return super.clone();
    }
}
