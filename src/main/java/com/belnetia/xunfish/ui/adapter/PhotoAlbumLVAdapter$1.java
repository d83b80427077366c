/*
 * Holds only a constructor that takes an argument array and an InstantReloadException. It reads a
 * name string from slot 0 of that array, returns for one known case, and throws
 * InstantReloadException for any other. Besides the $change hook it has no fields and no behaviour
 * of its own. access$super and the super$ helpers let patched code reach this instance's Object
 * methods by name.
 */
package com.belnetia.xunfish.ui.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class  PhotoAlbumLVAdapter$1
{
  // Instant Run hook; when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change = null;
  
  /**
   * Slot 0 of the argument array names the constructor body to run. The only known case has
   * nothing to initialise and returns at once.
   */
  PhotoAlbumLVAdapter$1(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
  {
    try
    {
      // A non-String in slot 0 fails this cast with ClassCastException, and a null one fails at
      // hashCode with NullPointerException. Both are caught below and rethrown unchanged.
      String str = (String)paramArrayOfObject[0];
      switch (str.hashCode())
      {
      case -1968665286:
        return;
      default:
        // An unmatched name builds this exception inside the try, so the catch below also catches
        // it and rethrows it as is.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/ui/adapter/PhotoAlbumLVAdapter$1" }));
      }
    }
    catch (Throwable localThrowable)
    {
      // rethrow$ throws the Throwable it is given and never returns, so the constructor never
      // completes after an error.
      throw rethrow$(localThrowable);
    }
  }
  
  // Lets patched code reach the Object methods of this class
  public static Object access$super(PhotoAlbumLVAdapter$1 paramObject, String paramString, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      // The switch maps the hash of the requested name to one super$ helper. Void helpers leave
      // null as the result.
      switch (paramString.hashCode())
      {
      case -2128160755:
        localObject = paramObject.super$toString();
        break;
      case -1600833221:
        // Boxed numeric arguments are unboxed through Number into the long timeout and the int
        // nanosecond part.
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
        // Unknown names end in InstantReloadException, which reports the name, its hash and this
        // class.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "com/belnetia/xunfish/ui/adapter/PhotoAlbumLVAdapter$1" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }
  
  /**
   * The unchecked cast to the erased type T lets a checked Throwable pass through without being
   * declared.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
  
  /**
   * Each super$ helper reaches Object's implementation through super, giving access$super a path
   * to the inherited method.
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
