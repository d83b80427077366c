/*
 * Opens ShareActivity for one shared item when its view is clicked. The listener is bound to a
 * single SunSharingInfo at construction. On click it builds an Intent from the adapter's Context,
 * which it gets through SunShareAdapter.access$100, and puts that item's share_id into the extras
 * under "share_id". When the static $change is set, both construction and onClick hand control to
 * it instead. The reload constructor and access$super resolve their target by the hash code of a
 * signature string and throw InstantReloadException for any hash they do not list.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.ui.ShareActivity;

public class SunShareAdapter$2 implements View.OnClickListener { 
	
	  public static transient volatile IncrementalChange $change;
	  public final SunShareAdapter this$0;
	  /**
	   * Each listener instance is bound to one item, so a row's click always refers to the info it
	   * was built with. share_id is read from this object only at click time.
	   */
	  public final SunSharingInfo val$shareInfo; 
	  
	 public SunShareAdapter$2 (final com.belnetia.xunfish.ui.adapter.SunShareAdapter sunshareadapter, final SunSharingInfo sunsharinginfo) {
		 super();  
		 final IncrementalChange change = $change;
		 this.this$0 = sunshareadapter; 
		 // Both finals are assigned before the dispatch check, so they are set on the dispatched
		 // path too.
		 this.val$shareInfo = sunsharinginfo; 
		 SunShareAdapter adapter = sunshareadapter;
		 SunSharingInfo info = sunsharinginfo;
		 if ( change !=null )  {
			  final Object[] args = new Object[3];
			  args[0] = args;
			  args[1] = sunshareadapter;
			  args[2] = sunsharinginfo;
			  change._access$dispatch ( "init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/SunShareAdapter;Lcom/belnetia/xunfish/model/SunSharingInfo;)Ljava/lang/Object;", args ) ;
			  adapter = ( SunShareAdapter ) args[1];
			  info = ( SunSharingInfo ) args[2];
			  change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/SunShareAdapter$2;Lcom/belnetia/xunfish/ui/adapter/SunShareAdapter;Lcom/belnetia/xunfish/model/SunSharingInfo;)V", 
					  this,adapter,info );
        }  
	} 
	 
	public void onClick ( final android.view.View view){
		final IncrementalChange change = $change;
		if ( change !=null )  { 
		    	 change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
		    	 // The return stops the local Intent from being started a second time after the
		    	 // dispatched onClick has run.
		    	 return;
		} 
		
		
		// Intent(Context, Class) requires a Context, so the object access$100 returns must be one;
		// the same object then starts the activity.
		final Intent intent = new Intent( SunShareAdapter.access$100(this$0), ShareActivity.class);
		final Bundle bundle = new Bundle();
		// The value goes in under the key "share_id"; a null share_id is stored as null rather
		// than left out.
		bundle.putString("share_id", this.val$shareInfo.share_id);
		intent.putExtras(bundle);
		// Starting the activity through the adapter's Context ties the launch to whatever Context
		// the adapter holds.
		SunShareAdapter.access$100(this$0).startActivity(intent); 
		
	 }

	// Instant Run reload entry: resolves the outer adapter and share info from the dispatched constructor arguments.
	SunShareAdapter$2(final Object[] args, final InstantReloadException marker) {
		SunShareAdapter outer = null;
		SunSharingInfo info = null;
		try {
			final String signature = (String) args[0];
			// The first listed hash leaves both fields null. The second reads the adapter from
			// args[1] and the info from args[2], matching the order of the normal constructor's
			// parameters.
			switch (signature.hashCode()) {
				case -1968665286:
					break;
				case -1669211759:
					outer = (SunShareAdapter) args[1];
					info = (SunSharingInfo) args[2];
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/adapter/SunShareAdapter$2"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		this.this$0 = outer;
		// Both final fields are assigned once after the switch, because a throw from the default
		// case never reaches these lines.
		this.val$shareInfo = info;
	}

	// Instant Run hook that routes calls to the Object methods of this instance.
	public static Object access$super(SunShareAdapter$2 instance, String methodSignature, Object... args) {
		try {
			Object result;
			// Each hash selects one Object method. void calls produce null and primitive results
			// are boxed, so the method always has an Object to return.
			switch (methodSignature.hashCode()) {
				case -2128160755:
					result = instance.super$toString();
					break;
				case -1600833221:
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
				case 1403628309:
					{
						int hashCode = instance.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = instance.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = instance.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/belnetia/xunfish/ui/adapter/SunShareAdapter$2"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Private bridges that let the static access$super call Object's implementations on a given
	 * instance.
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
