/*
 * Runnable that builds an UpdateManager on the fragment's activity and asks it to check for an app
 * update.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.belnetia.xunfish.util.UpdateManager;

public class LndianaFragment$14 implements Runnable
{
	public final LndianaFragment this$0;

	public LndianaFragment$14(LndianaFragment fragment)
	{
		this$0 = fragment;
	}

	/**
	 * ◎检测是否有更新
	 */
		@Override
	    public void run()
	    {
			new UpdateManager(this$0.getActivity()).checkUpdate();
	    }
}
