/*
 * Counts the fragment's running entrance animations: each start increments the counter and each
 * end decrements it. The end that brings the count to zero marks the animations finished and sends
 * message 0 to the fragment's animation handler.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.view.animation.Animation;

/**
 * ◎入场动画监听器
 */
public class LndianaFragment$13 implements Animation.AnimationListener
{
	public final LndianaFragment this$0;

	public LndianaFragment$13(LndianaFragment fragment)
	{
		this$0 = fragment;
	}

	/**
	 * ◎动画执行
	 * 
	 * @param animation
	 *            动画对象
	 */
	@Override
	public void onAnimationStart(Animation animation)
	{
		this$0.increaseAnimationCount();
	}

	/**
	 * ◎动画执行完成
	 * 
	 * @param animation
	 *            动画对象
	 */
	@Override
	public void onAnimationEnd(Animation animation)
	{
		this$0.decreaseAnimationCount();
		if (this$0.getAnimationCount() == 0)
		{
			this$0.setAnimationsFinished(true);	//动画完成
			this$0.getAnimationHandler().sendEmptyMessage(0);
		}
	}

	/**
	 * ◎重复执行
	 * 
	 * @param animation
	 *            动画对象
	 */
	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}
