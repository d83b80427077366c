/*
 * Uploads an image for the user of the owning PersonalFragment and hands the outcome back through
 * runOnUiThread. run reads the session id and user id from SharePreferenceUtil, builds request
 * headers and calls userupload on the object from PersonalFragment.access$100. It then posts
 * PersonalFragment$2$1 with the returned string, or on any exception closes the progress dialog
 * and posts PersonalFragment$2$2. When Instant Run has set $change, the constructor and run
 * forward to patched code instead of running their own bodies.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class PersonalFragment$2 implements Runnable {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment whose activity, dialog and access$ helpers run uses; assigned before any dispatch.
     */
    public final PersonalFragment this$0;

    public PersonalFragment$2(PersonalFragment fragment) {
        // $change is read once into a local, so both checks below see the same value.
        IncrementalChange change = $change;
        this.this$0 = fragment;
        PersonalFragment owner;
        // With a patch loaded, init$args may replace the fragment argument before init$body runs;
        // otherwise the given fragment is used unchanged.
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            // The returned arguments only select the super constructor, and Object has just one
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/other/PersonalFragment;)Ljava/lang/Object;", args);
            owner = (PersonalFragment) args[1];
        } else {
            owner = fragment;
        }

        // Runs the patched constructor body with this instance and the possibly replaced fragment.
        if(change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/other/PersonalFragment$2;Lcom/belnetia/xunfish/ui/fragment/other/PersonalFragment;)V", this, owner);
        }

    }

    public void run() {
        IncrementalChange change = $change;
        // A patched run replaces the whole body, so neither the upload nor the error handling
        // below runs then.
        if(change != null) {
            change._access$dispatch("run.()V", this);
        } else {
            try {
                // Both ids are read for the fragment's current activity and go into the headers
                // unchanged; HashMap accepts them even when null.
                String id = SharePreferenceUtil.getInstance(this$0.getActivity()).getSessionId();
                String uid = SharePreferenceUtil.getInstance(this$0.getActivity()).getUserId();
                Loger.e("uid : " + uid + "  " + PersonalFragment.access$000(this$0));
                Map<String, String> headerMaps = new HashMap<>();
                headerMaps.put("session_id", id);
                headerMaps.put("uid", uid);
                // Fixed headers: ext gives the file type as jpg and origin names the client as
                // Android.
                headerMaps.put("ext", "jpg");
                headerMaps.put("origin", "Android");
                // access$000 supplies both the first and seventh arguments; the four nulls and "1"
                // are fixed, and the string result is passed on as is.
                String result = PersonalFragment.access$100(this$0).userupload(PersonalFragment.access$000(this$0), null, null, null, null, "1", PersonalFragment.access$000(this$0), headerMaps, "https://www.app-backend.example/index.php/api/user/modifyUserPic");
                // Handling of the result is left to PersonalFragment$2$1, queued on the activity's
                // UI thread.
                this$0.getActivity().runOnUiThread(new PersonalFragment$2$1(this, result));
            } catch (Exception e) {
                // Any exception from reading the ids, the upload or the posting lands here.
                e.printStackTrace();
                // The dialog is closed from this thread before the follow-up is posted.
                this$0.destroyProgressDialog();
                Activity activity = this$0.getActivity();
                // With no activity attached, PersonalFragment$2$2 is skipped, leaving only the
                // stack trace and the closed dialog.
                if (activity != null) {
                    activity.runOnUiThread(new PersonalFragment$2$2(this));
                }
            }

        }
    }

    // Entry point for Instant Run, picked by the constructor signature in args[0]
    PersonalFragment$2(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[0];
            // The signature is matched by its hash: one case copies the fragment from args[1],
            // another leaves this$0 null, and any other signature throws InstantReloadException
            // naming it.
            switch(signature.hashCode()) {
                case -1975197782:
                    this.this$0 = (PersonalFragment) args[1];
                    break;
                case -1968665286:
                    this.this$0 = null;
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/other/PersonalFragment$2"));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw statement only ends the path; the caught
            // throwable escapes unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Lets a patched implementation call the Object methods of this instance
    public static Object access$super(PersonalFragment$2 target, String method, Object... args) {
        try {
            Object result;
            // Each case calls the matching super$ helper, boxing int and boolean results and
            // returning null for void methods; wait arguments arrive as Number and are unboxed.
            switch(method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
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
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/belnetia/xunfish/ui/fragment/other/PersonalFragment$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown propagates with its own type, checked or
        // not, and no RuntimeException is ever returned.
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to the Object method of the same name, giving access$super a
     * route to it from outside the class.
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
