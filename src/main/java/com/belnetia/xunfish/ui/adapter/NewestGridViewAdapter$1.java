/*
 * Forwards a click in the newest-items grid to a listener held by the enclosing adapter, and does
 * nothing when that listener is null. The constructor records the adapter before consulting the
 * Instant Run hook. onClick reads the hook once and defers entirely to a patch when one is
 * installed. access$super and the super$ helpers expose the Object methods of this instance to
 * patched code.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class  NewestGridViewAdapter$1
        implements View.OnClickListener
{
  // Instant Run hook; when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change = null;
  
  /**
   * Enclosing adapter. Its listener is looked up through access$000 on every click, so a listener
   * set or cleared after this object was created still takes effect.
   */
  public final NewestGridViewAdapter this$0;
  
  public  NewestGridViewAdapter$1(NewestGridViewAdapter paramNewestGridViewAdapter)
  {
    // A single read of the volatile hook keeps the null check and the dispatches working on the
    // same patch.
    IncrementalChange localChange = $change;
    this.this$0 = paramNewestGridViewAdapter;
    NewestGridViewAdapter localAdapter = paramNewestGridViewAdapter;
    if (localChange != null)
    {
      // Two slots: slot 0 is the array itself, so init$args can write back into it, and slot 1 is
      // the adapter argument.
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = arrayOfObject;
      arrayOfObject[1] = paramNewestGridViewAdapter;
      localChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/NewestGridViewAdapter;)Ljava/lang/Object;", arrayOfObject);
      // The patch may replace the adapter here. Only init$body sees the replacement; this$0 keeps
      // the original.
      localAdapter = (NewestGridViewAdapter)arrayOfObject[1];
      localChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/NewestGridViewAdapter$1;Lcom/belnetia/xunfish/ui/adapter/NewestGridViewAdapter;)V", new Object[] { this, localAdapter });
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    IncrementalChange localChange = $change;
    if (localChange != null) {
      // When a patch is installed, the local null check is skipped, and whether anything is
      // forwarded is up to the patch.
      localChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
    } else if (NewestGridViewAdapter.access$000(this.this$0) != null) {
      // The clicked View is passed on unchanged, so the adapter's listener receives the same view
      // this listener was called with.
      NewestGridViewAdapter.access$000(this.this$0).onClick(paramView);
    }
  }
  
  // Lets patched code reach the Object methods of this class
  public static Object access$super(NewestGridViewAdapter$1 paramObject, String paramString, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      // Each case matches the hash of the requested name to one super$ helper. Void helpers yield
      // null, and int or boolean results are boxed.
      switch (paramString.hashCode())
      {
      case -2128160755:
        localObject = paramObject.super$toString();
        break;
      case -1600833221:
        // Numeric arguments are unboxed through Number, so any boxed numeric type is accepted for
        // the timeout values.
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
        // An unknown name raises InstantReloadException with the name, its hash and this class
        // path. It is caught below and rethrown as is.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "com/belnetia/xunfish/ui/adapter/NewestGridViewAdapter$1" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      // The Throwable leaves unwrapped, because rethrow$ throws it directly and never actually
      // returns a RuntimeException.
      throw rethrow$(localThrowable);
    }
  }
  
  /**
   * The erased generic cast lets a checked Throwable escape a method that does not declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
  
  /**
   * The super$ helpers call Object's implementations through super, so access$super always reaches
   * the inherited behaviour rather than an override.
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
