/*
 * Click listener for one address-list row. When tapped, it opens AddAddressActivity with the row's
 * AddressInfo and a "type" string of "2" in the intent extras. The constructor stores the
 * enclosing adapter and the captured address first, so both fields are set even when a patch takes
 * over construction. Each method reads the $change hook once and, if a patch is installed, hands
 * the call to it instead of running the local body. access$super and the super$ helpers let
 * patched code call this instance's Object methods by name.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.AddressInfo;
import com.belnetia.xunfish.ui.AddAddressActivity;

public class  NewAddAddessListAdapter$1
        implements View.OnClickListener
{
  // Instant Run hook; when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change = null;
  
  /**
   * Enclosing adapter. onClick gets the Context for building and starting the intent from it
   * through the static access$000 accessor.
   */
  public final NewAddAddessListAdapter this$0;
  /**
   * Address captured when the listener is created. It is stored with putSerializable, which
   * type-checks only because AddressInfo is Serializable.
   */
  public final AddressInfo val$addressInfo;
  
  public  NewAddAddessListAdapter$1(NewAddAddessListAdapter paramNewAddAddessListAdapter, AddressInfo paramAddressInfo)
  {
    // The volatile hook is read once into a local, so the null test and the dispatch calls below
    // use the same patch even if $change is replaced meanwhile.
    IncrementalChange localChange = $change;
    this.this$0 = paramNewAddAddessListAdapter;
    this.val$addressInfo = paramAddressInfo;
    NewAddAddessListAdapter localAdapter = paramNewAddAddessListAdapter;
    AddressInfo localAddressInfo = paramAddressInfo;
    // With a patch installed, construction runs in two steps: init$args receives the argument
    // array and may rewrite it, then init$body runs with the values read back from that array.
    if (localChange != null)
    {
      Object[] arrayOfObject = new Object[3];
      // Slot 0 holds the array itself, and slots 1 and 2 carry the constructor arguments, so the
      // patch can see the arguments and write replacements back into the same array.
      arrayOfObject[0] = arrayOfObject;
      arrayOfObject[1] = paramNewAddAddessListAdapter;
      arrayOfObject[2] = paramAddressInfo;
      localChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/NewAddAddessListAdapter;Lcom/belnetia/xunfish/model/AddressInfo;)Ljava/lang/Object;", arrayOfObject);
      // These read-backs feed only the init$body dispatch; the fields were already set from the
      // original arguments above.
      localAdapter = (NewAddAddessListAdapter)arrayOfObject[1];
      localAddressInfo = (AddressInfo)arrayOfObject[2];
      localChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/NewAddAddessListAdapter$1;Lcom/belnetia/xunfish/ui/adapter/NewAddAddessListAdapter;Lcom/belnetia/xunfish/model/AddressInfo;)V", new Object[] { this, localAdapter, localAddressInfo });
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    IncrementalChange localChange = $change;
    if (localChange != null) {
      // Returning here stops the local body from also running, so the new screen is started once,
      // by the patch only.
      localChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    }
    // The Intent(Context, Class) constructor needs a Context, so access$000 must yield one; the
    // same object starts the activity below.
    Intent localIntent = new Intent(NewAddAddessListAdapter.access$000(this.this$0), AddAddressActivity.class);
    Bundle localBundle = new Bundle();
    localBundle.putString("type", "2");
    localBundle.putSerializable("address", this.val$addressInfo);
    // Both extras go into one Bundle, which putExtras merges into the intent before launch.
    localIntent.putExtras(localBundle);
    NewAddAddessListAdapter.access$000(this.this$0).startActivity(localIntent);
  }
  
  // Lets patched code reach the Object methods of this class
  public static Object access$super(NewAddAddessListAdapter$1 paramObject, String paramString, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      // Dispatch works on the hash of the requested name. Each case calls one super$ helper and
      // returns its result, boxed where needed, or null for the void methods wait, notify,
      // notifyAll and finalize.
      switch (paramString.hashCode())
      {
      case -2128160755:
        localObject = paramObject.super$toString();
        break;
      case -1600833221:
        // Arguments arrive as plain Objects, so numeric ones are cast to Number and unboxed: a
        // long timeout, plus an int nanosecond part for the two-argument wait.
        paramObject.super$wait(((Number)paramArrayOfObject[0]).longValue(), ((Number)paramArrayOfObject[1]).intValue());
        localObject = null;
        break;
      case -1554832987:
        paramObject.super$finalize();
        localObject = null;
        break;
      case -1166127280:
        paramObject.super$notify();
        localObject = null;
        break;
      case -1021472056:
        paramObject.super$wait(((Number)paramArrayOfObject[0]).longValue());
        localObject = null;
        break;
      case -712101345:
        paramObject.super$notifyAll();
        localObject = null;
        break;
      case 201261558:
        localObject = paramObject.super$getClass();
        break;
      case 244142972:
        paramObject.super$wait();
        localObject = null;
        break;
      case 1403628309:
        localObject = new Integer(paramObject.super$hashCode());
        break;
      case 1814730534:
        localObject = new Boolean(paramObject.super$equals(paramArrayOfObject[0]));
        break;
      case 2025021518:
        localObject = paramObject.super$clone();
        break;
      default:
        // An unmatched name throws an InstantReloadException that reports the string, its hash and
        // this class. The catch below passes it on unchanged.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "com/belnetia/xunfish/ui/adapter/NewAddAddessListAdapter$1" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      // rethrow$ never returns. The throw keyword only satisfies the compiler, and the original
      // Throwable, checked or not, propagates unwrapped.
      throw rethrow$(localThrowable);
    }
  }
  
  /**
   * The cast to T is unchecked and erased at runtime, so any Throwable, including checked ones
   * such as InterruptedException, is thrown as is without being declared by the caller.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
  
  /**
   * Each super$ helper calls Object's own implementation through super, bypassing any override in
   * this class, so access$super can reach it.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$wait(long paramLong, int paramInt) throws InterruptedException
  {
    super.wait(paramLong, paramInt);
  }
  
  private void super$finalize() throws Throwable
  {
    super.finalize();
  }
  
  private void super$notify()
  {
    super.notify();
  }
  
  private void super$wait(long paramLong) throws InterruptedException
  {
    super.wait(paramLong);
  }
  
  private void super$notifyAll()
  {
    super.notifyAll();
  }
  
  private Class super$getClass()
  {
    return super.getClass();
  }
  
  private void super$wait() throws InterruptedException
  {
    super.wait();
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
  
  private boolean super$equals(Object paramObject)
  {
    return super.equals(paramObject);
  }
  
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
