/*
 * Click listener for one item in the newest-items grid. When tapped, it opens
 * CommodityDetailActivity and passes the item's nper_id under the key "commodity_id". The
 * enclosing adapter and the captured NewestCommodInfo are stored before the Instant Run hook is
 * consulted. onClick reads the hook once and lets a patch replace the whole body. access$super and
 * the super$ helpers give patched code a way to call the Object methods of this instance.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;

public class  NewestGridViewAdapter$2
        implements View.OnClickListener
{
  // Instant Run hook; when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change = null;
  
  public final NewestGridViewAdapter this$0;
  /**
   * Item captured for this grid cell. Its nper_id is read at click time, not at construction, so
   * changes made to this object before the click are what get sent.
   */
  public final NewestCommodInfo val$newestcommNo;
  
  public  NewestGridViewAdapter$2(NewestGridViewAdapter paramNewestGridViewAdapter, NewestCommodInfo paramNewestCommodInfo)
  {
    // The hook is copied to a local so the test and both dispatches use one consistent patch.
    IncrementalChange localChange = $change;
    this.this$0 = paramNewestGridViewAdapter;
    this.val$newestcommNo = paramNewestCommodInfo;
    NewestGridViewAdapter localAdapter = paramNewestGridViewAdapter;
    NewestCommodInfo localCommodInfo = paramNewestCommodInfo;
    if (localChange != null)
    {
      // Slot 0 refers to the array itself, which lets init$args rewrite slots 1 and 2 in place;
      // those slots start as the adapter and the item.
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = arrayOfObject;
      arrayOfObject[1] = paramNewestGridViewAdapter;
      arrayOfObject[2] = paramNewestCommodInfo;
      localChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/NewestGridViewAdapter;Lcom/belnetia/xunfish/model/NewestCommodInfo;)Ljava/lang/Object;", arrayOfObject);
      localAdapter = (NewestGridViewAdapter)arrayOfObject[1];
      // These possibly replaced values go only to init$body, while the fields above keep the
      // original constructor arguments.
      localCommodInfo = (NewestCommodInfo)arrayOfObject[2];
      localChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/NewestGridViewAdapter$2;Lcom/belnetia/xunfish/ui/adapter/NewestGridViewAdapter;Lcom/belnetia/xunfish/model/NewestCommodInfo;)V", new Object[] { this, localAdapter, localCommodInfo });
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    IncrementalChange localChange = $change;
    if (localChange != null) {
      localChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      // Without this return, the local body would also run and a second detail screen would be
      // started.
      return;
    }
    // access$100 supplies the adapter's Context, which both builds the intent and starts the
    // activity on the line below.
    Intent localIntent = new Intent(NewestGridViewAdapter.access$100(this.this$0), CommodityDetailActivity.class);
    Bundle localBundle = new Bundle();
    // A null val$newestcommNo throws a NullPointerException here on click. A null nper_id is
    // simply stored, because Bundle.putString accepts null values.
    localBundle.putString("commodity_id", this.val$newestcommNo.nper_id);
    localIntent.putExtras(localBundle);
    NewestGridViewAdapter.access$100(this.this$0).startActivity(localIntent);
  }
  
  // Lets patched code reach the Object methods of this class
  public static Object access$super(NewestGridViewAdapter$2 paramObject, String paramString, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      // Each case links the hash of the requested name to one super$ helper and returns its
      // result, or null when the helper is void.
      switch (paramString.hashCode())
      {
      case -2128160755:
        localObject = paramObject.super$toString();
        break;
      case -1600833221:
        // Arguments come in as Objects, so the timeout and nanosecond values are cast to Number
        // and unboxed before wait is called.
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
        // Any name without a case ends here. The exception reports the name, its hash and this
        // class, and is rethrown unchanged by the catch.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "com/belnetia/xunfish/ui/adapter/NewestGridViewAdapter$2" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      // rethrow$ never returns, so this throw only satisfies the compiler; the original Throwable
      // propagates unwrapped.
      throw rethrow$(localThrowable);
    }
  }
  
  /**
   * Because the cast to T is erased, any Throwable, checked or not, is thrown exactly as received.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
  
  /**
   * Every super$ helper delegates to Object's implementation through super, so access$super is
   * never routed to an override.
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
