/*
 * Reports whether two isDoubleClick calls fall within 2000 ms, using count as an armed flag (0 or
 * 1) and lastClickTime as the moment it was armed.
 */
package com.belnetia.xunfish.util;

public class DoubleClicker {
	
	private long lastClickTime;
	private int count;
	
	private static final int DO_BACK_CLICKS = 1;
	private static final int DIS_TIME = 2000;
	
	public boolean isDoubleClick() {
		long currentTimeStamp = System.currentTimeMillis();
		if (count < DO_BACK_CLICKS)
		{
			count = 1;
			lastClickTime = System.currentTimeMillis();			
		}
		else 
		{
			// Example: calls at 0 and 1500 ms give true and disarm; calls at 0 and 2500 ms give
			// false and re-arm from 2500.
			if(currentTimeStamp - lastClickTime <= DIS_TIME)
			{
				count = 0;
				lastClickTime = currentTimeStamp;
				return true;
			}
			else
			{
				count = 1;
				lastClickTime = currentTimeStamp;
			}
		}
		return false;
	}
	
	public void reset() {
		count = 0;
	}
}
