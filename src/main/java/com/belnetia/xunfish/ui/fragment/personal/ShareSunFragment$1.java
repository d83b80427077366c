/*
 * Routes clicks on the share screen by view id. The return icon goes back, and the submit button
 * checks the two text fields and the first three image slots before it starts the upload. Each of
 * the five image views calls Jump with its own slot number.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.R;

public class ShareSunFragment$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final ShareSunFragment this$0;

    public ShareSunFragment$1(ShareSunFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        // When an IncrementalChange is installed, the click goes to it and the switch below never
        // runs.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            return;
        }
        switch (v.getId()) {
            case R.id.iv_share_return:
                this.this$0.getActivity().onBackPressed();
                return;
            case R.id.btn_the_sun:
                // Both fields are always read, and an empty string in either one stops the submit
                // with the generic empty-field message. Text made only of spaces counts as filled
                // here.
                if (ShareSunFragment.access$000(this.this$0).getText().toString().equals("") | ShareSunFragment.access$100(this.this$0).getText().toString().equals("")) {
                    this.this$0.showMsg(this.this$0.getResources().getString(R.string.general_et_empty));
                    return;
                } else if (ShareSunFragment.access$200(this.this$0) == null || ShareSunFragment.access$300(this.this$0) == null || ShareSunFragment.access$400(this.this$0) == null) {
                    this.this$0.showMsg("晒单图片最少3张！");
                    return;
                } else {
                    // The progress dialog opens before SubmitShare is called, and
                    // destroyProgressDialog in the upload's result runnables closes it.
                    this.this$0.createProgressDialog("图片上传中...", false);
                    this.this$0.SubmitShare();
                    return;
                }
            // Each image view passes its slot number, from 1 to 5, to Jump.
            case R.id.iv_then_sun_one:
                this.this$0.Jump(1);
                return;
            case R.id.iv_then_sun_two:
                this.this$0.Jump(2);
                return;
            case R.id.iv_then_sun_three:
                this.this$0.Jump(3);
                return;
            case R.id.iv_then_sun_four:
                this.this$0.Jump(4);
                return;
            case R.id.iv_then_sun_five:
                this.this$0.Jump(5);
                return;
            // Clicks from any other view id are ignored.
            default:
                return;
        }
    }
}
