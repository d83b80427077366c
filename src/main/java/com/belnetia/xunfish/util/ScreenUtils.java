/*
 * Caches the display's pixel width, height and density from an Activity in static fields, then
 * converts between dp and pixels with that density.
 */
package com.belnetia.xunfish.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtils {

	private  static int screenW;
	private static int screenH;
	private static float screenDensity;
	
	/**
	 * Must run before any getter or conversion; until then all three fields are zero.
	 */
	public static void initScreen(Activity mActivity) {
		
		DisplayMetrics metric = new DisplayMetrics(); 
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric); 
		screenW  = metric.widthPixels;
		screenH = metric.heightPixels;
		screenDensity = metric.density;
	}
	public static int getScreenW(){
	return screenW;}
	public static int getScreenH(){
		return screenH;}
	public static float getScreenDensity(){
		return screenDensity;}
	
	/**
	 * Adding 0.5 before truncating rounds positive values: density 2.0 and 10.4 dp give 21.3, so
	 * 21.
	 */
	public static int dp2px(float dpValue){//dp转像素
		return (int)(getScreenDensity()* dpValue + 0.5f);
	}
	
	public static int px2dp(float pxValue){//像素转dp
		return (int)(pxValue/getScreenDensity()+0.5f);
	}

}
