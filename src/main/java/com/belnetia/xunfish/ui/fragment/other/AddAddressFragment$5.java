/*
 * Handles a string reply to a request made by AddAddressFragment: when the reply's JSON code is
 * "200" and the fragment still has an activity, it sets that activity's result to OK and finishes
 * it. The fragment is stored once in the constructor and read on each reply. Each constructor and
 * callback first reads the static $change field; if it is non-null the call is handed to that
 * object under a signature key, otherwise the local body runs. access$super and the private super$
 * helpers let that patched code reach Object's own methods on this instance.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;

public class AddAddressFragment$5 implements Response.Listener<String> {
    // Set by the Instant Run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * Enclosing fragment, read on every reply to reach its activity; as long as this listener is
     * referenced, the fragment stays reachable too.
     */
    public final AddAddressFragment this$0;

    /**
     * this$0 is assigned before $change is tested, so the field is set whether or not a patch is
     * present; with a patch, init$args receives the argument array, the fragment is read back from
     * slot 1, and init$body then runs with this instance.
     */
    public AddAddressFragment$5(AddAddressFragment fragment) {
        IncrementalChange change = $change;
        this$0 = fragment;
        AddAddressFragment target;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/AddAddressFragment;)Ljava/lang/Object;",
                    args);
            target = (AddAddressFragment) args[1];
        } else {
            target = fragment;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/AddAddressFragment$5;Lcom/belnetia/xunfish/ui/fragment/other/AddAddressFragment;)V",
                    this, target);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;
        if (change != null) {
            // The patched onResponse gets the same response string, and the JSON code check below
            // is skipped entirely.
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
        } else if (JsonStateUtil.getJsonCode(response).equals("200") && this$0.getActivity() != null) {
            // getActivity() returns null once the fragment is detached, so a reply arriving after
            // the user leaves is ignored.
            this$0.getActivity().setResult(Activity.RESULT_OK);
            // setResult has to come before finish, because the result an activity hands back is
            // the one set at the moment it finishes.
            this$0.getActivity().finish();
        }
    }

    /**
     * Constructor the Instant Run runtime calls with a key in args[0]; the key's hashCode picks
     * the case: one leaves this$0 null, the other takes the fragment from args[1], and any other
     * key throws InstantReloadException naming the key, its hash and this class.
     */
    AddAddressFragment$5(Object[] args, InstantReloadException marker) {
        try {
            String key = (String) args[0];
            switch (key.hashCode()) {
                case -1968665286:
                    this$0 = null;
                    break;
                case 1560686561:
                    this$0 = (AddAddressFragment) args[1];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/belnetia/xunfish/ui/fragment/other/AddAddressFragment$5"));
            }
        } catch (Throwable thrown) {
            // Any failure, including the InstantReloadException above, leaves through rethrow$ as
            // the same throwable, not wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs Object's own implementation of one method on target, chosen by key.hashCode() across
     * eleven cases; numeric arguments are unboxed via Number, void calls yield null, and int or
     * boolean results are boxed.
     */
    public static Object access$super(AddAddressFragment$5 target, String key, Object... args) {
        try {
            Object result;
            switch (key.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // args[0] is the timeout in milliseconds and args[1] the extra nanoseconds;
                    // any Number subtype is accepted for either.
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Boxing here keeps every branch's result an Object, so the single return
                        // below serves all cases.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                // An unknown key throws instead of returning null, so it can't be mistaken for a
                // void method's result.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/belnetia/xunfish/ui/fragment/other/AddAddressFragment$5"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The declared RuntimeException return type is never produced; it exists so callers can
        // write throw rethrow$(...) and Java treats the statement as ending the method.
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to Object's version of one method, which gives the static
     * access$super a way to reach it on an instance.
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
