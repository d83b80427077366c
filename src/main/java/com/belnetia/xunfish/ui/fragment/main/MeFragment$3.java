/*
 * Handles the string reply of a Volley request made by MeFragment. A code of "200" stores the
 * user's session, id, name, balance, phone and picture through SharePreferenceUtil, calls
 * deleteAll on the object from MeFragment.access$500, and puts the name and balance into the
 * objects from access$700 and access$800; any other code only logs a message. In both cases it
 * clears the fragment's isRefreshing flag and passes that flag to mRefreshLayout. The static
 * $change field, the signature-keyed switches and the super$ helpers let an Instant Run
 * IncrementalChange replace the constructor and onResponse at run time; when $change is null, the
 * class runs its own code.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class MeFragment$3 implements Response.Listener<String> {
  /**
   * When non-null, each dispatching method hands its work to this object instead of running its
   * own body. It is static, so one patch applies to every instance, and volatile, so a newly set
   * patch is seen by any thread.
   */
  public static transient volatile IncrementalChange $change;

  /**
   * The enclosing fragment whose activity, views and refresh state onResponse reads and writes.
   */
  public final MeFragment this$0;

  // Entry point used by Instant Run to pick the constructor to run from a signature
  MeFragment$3(Object[] args, InstantReloadException reloadException) {
    this.this$0 = constructorTarget(args);
  }

  public MeFragment$3(MeFragment fragment) {
    // Read $change once so that both dispatch checks below see the same patch, even if the field
    // is replaced during construction.
    IncrementalChange change = $change;
    this.this$0 = fragment;
    MeFragment target;
    if (change != null) {
      Object[] args = new Object[2];
      args[0] = args;
      args[1] = fragment;
      change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/MeFragment;)Ljava/lang/Object;", args);
      // The init$args dispatch may replace the fragment held in the array, so the fragment handed
      // to init$body is read back from args[1] rather than taken from the parameter.
      target = (MeFragment) args[1];
    } else {
      target = fragment;
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/MeFragment$3;Lcom/belnetia/xunfish/ui/fragment/main/MeFragment;)V", this, target);
    }
  }

  // Resolves the fragment for the constructor named by args[0]; null for the plain Object constructor
  private static MeFragment constructorTarget(Object[] args) {
    try {
      String signature = (String) args[0];
      // Switches on the signature's hashCode. An unknown signature raises InstantReloadException
      // naming the string, its hash and this class.
      switch (signature.hashCode()) {
      case -1968665286:
        return null;
      case 258113029:
        return (MeFragment) args[1];
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/MeFragment$3"));
      }
    } catch (Throwable undeclared) {
      // rethrow$ throws the caught throwable itself without wrapping it; its RuntimeException
      // return type only lets this line be written as a throw.
      throw rethrow$(undeclared);
    }
  }

  @Override
  public void onResponse(String response) {
    // As in the constructor, a set patch takes over the call and none of the code below runs.
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
    } else {
      Loger.e("登陆返回：" + response);
      // Only the code "200" counts as success; the info section is then parsed out once, and each
      // stored value is read from it.
      if (JsonStateUtil.getJsonCode(response).equals("200")) {
        String info = JsonStateUtil.getJsonInfo(response);
        String sessionId = JsonStateUtil.getJsonSession(info);
        // Each value is stored through a fresh getInstance call that uses the fragment's current
        // activity, which Android returns as null once the fragment is detached.
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setSessionId(sessionId);
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setUserId(JsonStateUtil.getJsonUid(info));
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setSessionId(JsonStateUtil.getJsonSession(info));
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setUserName(JsonStateUtil.getJsonNmae(info));
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setBalance(JsonStateUtil.getJsonMoney(info));
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setRegistPhone(JsonStateUtil.getJsonPhone(info));
        SharePreferenceUtil.getInstance(this.this$0.getActivity()).setUserPice(JsonStateUtil.getJsonUserPics(info));
        MeFragment.access$500(this.this$0).deleteAll();
        // The name and balance shown here are the same values just stored, read from info again.
        MeFragment.access$700(this.this$0).setText(JsonStateUtil.getJsonNmae(info));
        MeFragment.access$800(this.this$0).setText(JsonStateUtil.getJsonMoney(info));
      } else {
        Loger.e(JsonStateUtil.getJsonComMsg(response));
      }

      // Runs after success and failure alike, so the refresh indicator stops once any reply
      // reaches this listener.
      this.this$0.isRefreshing = false;
      this.this$0.mRefreshLayout.setRefreshing(this.this$0.isRefreshing);
    }
  }

  // Lets Instant Run patches call Object's methods on this instance
  public static Object access$super(MeFragment$3 instance, String signature, Object... args) {
    try {
      Object result;
      // Each case calls the matching super$ helper; primitive results are boxed and void calls
      // yield null, so the caller always gets an Object back.
      switch (signature.hashCode()) {
      case -2128160755:
        result = instance.super$toString();
        break;
      case -1600833221:
        // Arguments arrive as Objects, so numbers are unboxed through Number before the call.
        instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
        result = null;
        break;
      case -1554832987:
        instance.super$finalize();
        result = null;
        break;
      case -1166127280:
        instance.super$notify();
        result = null;
        break;
      case -1021472056:
        instance.super$wait(((Number) args[0]).longValue());
        result = null;
        break;
      case -712101345:
        instance.super$notifyAll();
        result = null;
        break;
      case 201261558:
        result = instance.super$getClass();
        break;
      case 244142972:
        instance.super$wait();
        result = null;
        break;
      case 1403628309: {
        int hashCode = instance.super$hashCode();
        result = new Integer(hashCode);
        break;
      }
      case 1814730534: {
        boolean equals = instance.super$equals(args[0]);
        result = new Boolean(equals);
        break;
      }
      case 2025021518:
        result = instance.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/fragment/main/MeFragment$3"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T lets checked throwables pass through callers that declare none; the
    // method never returns normally.
    throw (T) thrown;
  }

  /**
   * Each super$ helper gives access$super a way to call Object's own version of a method on this
   * instance, which a patch cannot do directly.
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
