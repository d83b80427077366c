/*
 * On a successful string reply to an AddAddressFragment request, meaning the JSON code "200" with
 * the fragment still attached to an activity, it marks that activity's result OK and finishes it.
 * The constructor captures the fragment, and onResponse reads it for each reply. Before running
 * its own body, each constructor and callback reads the static $change; a non-null value takes the
 * call instead, keyed by method signature. access$super, backed by the super$ helpers, exposes
 * Object's methods on this instance to that replacement code.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;

public class AddAddressFragment$6 implements Response.Listener<String> {
    // Set by the Instant Run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment whose activity is closed on success; holding it here keeps the fragment reachable
     * for as long as this listener is.
     */
    public final AddAddressFragment this$0;

    /**
     * The field is set first so it holds the fragment in both branches; when $change is non-null,
     * init$args may swap the fragment in slot 1 of the array before init$body runs with this
     * instance and the chosen fragment.
     */
    public AddAddressFragment$6(AddAddressFragment fragment) {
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
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/AddAddressFragment$6;Lcom/belnetia/xunfish/ui/fragment/other/AddAddressFragment;)V",
                    this, target);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange change = $change;
        if (change != null) {
            // The replacement receives the unmodified response, and the local success check does
            // not run.
            change._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
        } else if (JsonStateUtil.getJsonCode(response).equals("200") && this$0.getActivity() != null) {
            // getActivity() returns null once the fragment is detached, so a reply arriving after
            // the user leaves is ignored.
            this$0.getActivity().setResult(Activity.RESULT_OK);
            // The OK result is set first since finish hands back whatever result was set at that
            // point.
            this$0.getActivity().finish();
        }
    }

    /**
     * Runtime-only constructor: args[0] holds a key whose hashCode selects either a null this$0 or
     * the fragment in args[1]; an unmatched key raises InstantReloadException with the key, its
     * hash and this class's path.
     */
    AddAddressFragment$6(Object[] args, InstantReloadException marker) {
        try {
            String key = (String) args[0];
            switch (key.hashCode()) {
                case -1968665286:
                    this$0 = null;
                    break;
                case 1661598528:
                    this$0 = (AddAddressFragment) args[1];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/belnetia/xunfish/ui/fragment/other/AddAddressFragment$6"));
            }
        } catch (Throwable thrown) {
            // Whatever is thrown, the InstantReloadException included, is passed on by rethrow$ as
            // the same throwable.
            throw rethrow$(thrown);
        }
    }

    /**
     * Dispatches key.hashCode() to one of eleven super$ helpers and returns its outcome as an
     * Object: null for void methods, boxed values for int and boolean.
     */
    public static Object access$super(AddAddressFragment$6 target, String key, Object... args) {
        try {
            Object result;
            switch (key.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Timeout milliseconds come from args[0] and extra nanoseconds from args[1],
                    // both read through Number.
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
                        // The primitive result is boxed so that one return statement works for
                        // every branch.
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
                // Throwing on an unknown key keeps a bad key distinct from a void call, which also
                // yields null.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/belnetia/xunfish/ui/fragment/other/AddAddressFragment$6"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // No value is ever returned; the RuntimeException return type just lets callers write
        // throw rethrow$(...) so the call site counts as ending the method.
        throw (T) thrown;
    }

    /**
     * These helpers each call Object's version of one method, which access$super can't name
     * directly from its static context.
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
