/*
 * Records and shows the checked state of one photo-wall item when its compound button toggles.
 * onCheckedChanged reads the row position and the ImageView from the button's tags, stores the new
 * state under that position through PhotoWallAdapter.access$100, and then tints or clears the
 * image. When the static $change is set, the constructor and onCheckedChanged pass their work to
 * it instead. The reload constructor and access$super choose their branch by the hash code of a
 * signature string, and they throw InstantReloadException for any hash they do not list.
 */
package com.belnetia.xunfish.ui.adapter;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;

public class PhotoWallAdapter$1 implements CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so one value governs every instance; when it is non-null, the constructor dispatch
     * and onCheckedChanged route through _access$dispatch instead of running the local body.
     */
    public static transient volatile IncrementalChange $change;
    public final com.belnetia.xunfish.ui.adapter.PhotoWallAdapter this$0;
     
	public PhotoWallAdapter$1(final com.belnetia.xunfish.ui.adapter.PhotoWallAdapter photowalladapter){ 
		super();   
		final IncrementalChange change = $change;
		// this$0 is assigned before the dispatch check, so the final field holds the adapter on
		// both paths.
		this.this$0 = photowalladapter; 
		com.belnetia.xunfish.ui.adapter.PhotoWallAdapter adapter = photowalladapter;
		if ( change !=null )  {
			final Object[] args = new Object[2];
			args[0] = args;
			args[1] = photowalladapter;
			change._access$dispatch ( "init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/adapter/PhotoWallAdapter;)Ljava/lang/Object;", args ) ;
			adapter = ( com.belnetia.xunfish.ui.adapter.PhotoWallAdapter ) args[1];
			change._access$dispatch ("init$body.(Lcom/belnetia/xunfish/ui/adapter/PhotoWallAdapter$1;Lcom/belnetia/xunfish/ui/adapter/PhotoWallAdapter;)V", this, adapter);
		} 
	}
	 
	 
	public void onCheckedChanged ( final android.widget.CompoundButton compoundbutton ,  final boolean isChecked){  
		final IncrementalChange change = $change;
		if(change !=null  ) { 
			change._access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", this, compoundbutton,new Boolean(isChecked));
			return;
		}
		
		// The button must carry both tags before it is toggled; a missing tag_second leaves
		// imageView null, so setColorFilter fails on either branch below.
		final Integer position = (Integer) compoundbutton.getTag(R.id.tag_first);
		final ImageView imageView = (ImageView) compoundbutton.getTag(R.id.tag_second);
		// The state is stored before the tint changes, so the recorded value and the image agree
		// once this method returns.
		PhotoWallAdapter.access$100 (this$0).put(position, isChecked);
		if (isChecked) {
			// A checked item uses image_checked_bg as its filter colour, resolved through the
			// resources of the object access$200 returns; returning here keeps the clear below
			// from undoing it.
			imageView.setColorFilter(PhotoWallAdapter.access$200(this$0).getResources().getColor(R.color.image_checked_bg));
			return;
		}
		// An unchecked item gets a null filter, which shows the image untinted.
		imageView.setColorFilter(null);
	 }

	// Instant Run reload entry: resolves the outer adapter from the dispatched constructor arguments.
	PhotoWallAdapter$1(final Object[] args, final InstantReloadException marker) {
		com.belnetia.xunfish.ui.adapter.PhotoWallAdapter outer = null;
		try {
			final String signature = (String) args[0];
			// A signature with the first listed hash leaves this$0 null, and one with the second
			// takes the adapter from args[1].
			switch (signature.hashCode()) {
				case -1968665286:
					break;
				case 47881219:
					outer = (PhotoWallAdapter) args[1];
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/ui/adapter/PhotoWallAdapter$1"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		this.this$0 = outer;
	}

	// Instant Run hook that routes calls to the Object methods of this instance.
	public static Object access$super(PhotoWallAdapter$1 instance, String methodSignature, Object... args) {
		try {
			Object result;
			// Each case calls the matching Object method. Void methods yield null, and int and
			// boolean results are boxed so every path returns an Object.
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
							methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/belnetia/xunfish/ui/adapter/PhotoWallAdapter$1"));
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
	 * The super$ methods expose the Object implementations to access$super, which is static and
	 * cannot call super itself.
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
