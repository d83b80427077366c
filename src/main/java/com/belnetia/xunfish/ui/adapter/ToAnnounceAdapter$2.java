/*
 * Opens the personal center screen for the user in a clicked announcement item. It marks in shared
 * preferences that another user's page is shown, then starts the activity with that user's name,
 * id and image as extras.
 */
package com.belnetia.xunfish.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetia.xunfish.model.ToAnnounceInfo;
import com.belnetia.xunfish.ui.PersonalCenterActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class ToAnnounceAdapter$2 implements View.OnClickListener {
   public final ToAnnounceAdapter this$0;
   public final ToAnnounceInfo val$toAnnounceInfo;

   public ToAnnounceAdapter$2(ToAnnounceAdapter adapter, ToAnnounceInfo info) {
      this.this$0 = adapter;
      this.val$toAnnounceInfo = info;
   }

   @Override
   public void onClick(View v) {
      // Both preference writes happen before startActivity, so the preferences already hold
      // "other" and this item's luck_uid by the time the activity is launched.
      SharePreferenceUtil.getInstance(ToAnnounceAdapter.access$100(this.this$0)).setPerOrOther("other");
      SharePreferenceUtil.getInstance(ToAnnounceAdapter.access$100(this.this$0)).setOtherUserId(this.val$toAnnounceInfo.luck_uid);
      Intent personal = new Intent(ToAnnounceAdapter.access$100(this.this$0), PersonalCenterActivity.class);
      Bundle extras = new Bundle();
      extras.putString("name", this.val$toAnnounceInfo.luck_user);
      extras.putString("uid", this.val$toAnnounceInfo.luck_uid);
      extras.putString("user_img", this.val$toAnnounceInfo.user_face);
      personal.putExtras(extras);
      // The activity is started from the context that access$100 returns.
      ToAnnounceAdapter.access$100(this.this$0).startActivity(personal);
   }
}
