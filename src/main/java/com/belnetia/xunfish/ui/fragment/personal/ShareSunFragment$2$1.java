/*
 * Handles the upload response on the UI thread. After logging the raw result, a JSON code of "200"
 * closes the progress dialog, shows a success message and finishes the host activity. Any other
 * code closes the dialog and shows the message taken from the response.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class ShareSunFragment$2$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public final ShareSunFragment$2 this$1;
    public final String val$result;

    public ShareSunFragment$2$1(ShareSunFragment$2 outer, String result) {
        this.this$1 = outer;
        this.val$result = result;
    }

    @Override
    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        Loger.e(this.val$result + "  ");
        // Any code other than "200" falls through to the branch below, which keeps the screen open
        // so the user can retry.
        if (JsonStateUtil.getJsonCode(this.val$result).equals("200")) {
            this.this$1.this$0.destroyProgressDialog();
            this.this$1.this$0.showMsg("上传成功！！");
            this.this$1.this$0.getActivity().finish();
            return;
        }
        this.this$1.this$0.destroyProgressDialog();
        this.this$1.this$0.showMsg(JsonStateUtil.getJsonComMsg(this.val$result));
    }
}
