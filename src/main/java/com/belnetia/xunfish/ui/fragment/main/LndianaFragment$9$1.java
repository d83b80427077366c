/*
 * Forwards a click from a GridViewCommodityAdapter holder to the enclosing fragment. The drawable,
 * the start location array and the item position go unchanged to LndianaFragment.startShopping.
 * That call is reached through this$1.this$0, so it depends on the outer LndianaFragment$9
 * listener having its own this$0 set.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.graphics.drawable.Drawable;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.ui.adapter.GridViewCommodityAdapter;

public class LndianaFragment$9$1 implements GridViewCommodityAdapter.HolderClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final LndianaFragment$9 this$1;

    /**
     * this$1 is assigned first, from the original argument, before init$args can swap args[1].
     */
    public LndianaFragment$9$1(LndianaFragment$9 outer) {
        IncrementalChange change = $change;
        this.this$1 = outer;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = outer;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$9;)Ljava/lang/Object;", args);
            outer = (LndianaFragment$9) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$9$1;Lcom/belnetia/xunfish/ui/fragment/main/LndianaFragment$9;)V", new Object[]{this, outer});
        }
    }

    @Override
    public void onHolderClick(Drawable drawable, int[] start_location, int pos) {
        IncrementalChange change = $change;
        if (change != null) {
            // pos is boxed into an Integer because the dispatch takes its arguments as an Object
            // array.
            change._access$dispatch("onHolderClick.(Landroid/graphics/drawable/Drawable;[II)V", new Object[]{this, drawable, start_location, new Integer(pos)});
        } else {
            this.this$1.this$0.startShopping(drawable, start_location, pos);
        }
    }
}
