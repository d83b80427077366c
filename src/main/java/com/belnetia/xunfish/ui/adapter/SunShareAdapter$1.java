/*
 * Passes clicks on to a listener that SunShareAdapter holds, which this class reaches through
 * SunShareAdapter.access$000. If that call returns null, the click is dropped without effect. When
 * the static $change is set, both construction and onClick hand control to it, and the adapter's
 * listener is not called. The reload constructor and access$super resolve their target by the hash
 * code of a signature string and throw InstantReloadException on a hash they do not list.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SunShareAdapter$1 implements View.OnClickListener { 
    /**
     * Read once into a local at the start of each method, so one call sees a single consistent
     * value even if the field changes during it.
     */
    public static transient volatile IncrementalChange $change;
    public final SunShareAdapter this$0;       
	 public SunShareAdapter$1(final com.belnetia.xunfish.ui.adapter.SunShareAdapter sunshareadapter){
		  super() ; 
		  final IncrementalChange change = $change;
		  // Set before the dispatch check, so this$0 refers to the adapter whether or not $change
		  // is present.
		  this.this$0 = sunshareadapter; 
		  com.belnetia.xunfish.ui.adapter.SunShareAdapter adapter = sunshareadapter;
		  if ( change !=null )  {
			  final Object[] args = new Object[2];
			  args[0] = args;
			  args[1] = sunshareadapter;
			  change._access$dispatch ( "init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/SunShareAdapter;)Ljava/lang/Object;", args ) ;
			  adapter = ( com.belnetia.xunfish.ui.adapter.SunShareAdapter ) args[1];
			  change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/adapter/SunShareAdapter$1;Lcom/belnetia/xunfish/ui/adapter/SunShareAdapter;)V", this, adapter);
          }  
	}
	
	public void onClick ( final android.view.View view ) {   
	    final IncrementalChange change = $change;
	    // With $change set, only the dispatched onClick runs; the else-if keeps the adapter's
	    // listener from firing as well.
	    if ( change !=null )  { 
	    	 change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
	    } else if (SunShareAdapter.access$000(this$0) != null) { 
			// The same view is passed through, so the adapter's listener can tell which item was
			// clicked from the view alone.
			SunShareAdapter.access$000 ( this$0 ). onClick ( view ) ;  
		}  
	} 

	// Instant Run reload entry: resolves the outer adapter from the dispatched constructor arguments.
	SunShareAdapter$1(final Object[] args, final InstantReloadException marker) {
		SunShareAdapter outer = null;
		try {
			final String signature = (String) args[0];
			// The first listed hash leaves this$0 null, the second takes the adapter from args[1],
			// and any other hash ends in the default throw.
			switch (signature.hashCode()) {
				case -1968665286:
					break;
				case -786035153:
					outer = (SunShareAdapter) args[1];
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/adapter/SunShareAdapter$1"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		this.this$0 = outer;
	}

	// Instant Run hook that routes calls to the Object methods of this instance.
	public static Object access$super(SunShareAdapter$1 instance, String methodSignature, Object... args) {
		try {
			Object result;
			// Cases map signature hashes to Object methods on the instance. Void calls return
			// null, and int and boolean results are boxed.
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
							methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/belnetia/xunfish/ui/adapter/SunShareAdapter$1"));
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
	 * These wrappers give the static access$super a way to reach Object's own implementations on
	 * an instance.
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
