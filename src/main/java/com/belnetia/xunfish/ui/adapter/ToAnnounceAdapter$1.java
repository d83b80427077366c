/*
 * Forwards a click on a view to the listener that access$000 returns for the owning adapter, but
 * only when it returns one.
 */
package com.belnetia.xunfish.ui.adapter;

import android.view.View;

public class ToAnnounceAdapter$1 implements View.OnClickListener {
   public final ToAnnounceAdapter this$0;

   public ToAnnounceAdapter$1(ToAnnounceAdapter adapter) {
      this.this$0 = adapter;
   }

   @Override
   public void onClick(View v) {
      // A null result drops the click silently rather than throwing.
      if(ToAnnounceAdapter.access$000(this.this$0) != null) {
         ToAnnounceAdapter.access$000(this.this$0).onClick(v);
      }

   }
}
