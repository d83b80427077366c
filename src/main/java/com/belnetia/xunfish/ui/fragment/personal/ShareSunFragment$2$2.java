/*
 * Shows a short upload-error toast on the UI thread, and is posted only by the upload runnable's
 * exception handler.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareSunFragment$2$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public final ShareSunFragment$2 this$1;

    public ShareSunFragment$2$2(ShareSunFragment$2 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        // While an IncrementalChange is installed, no toast is shown.
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Posted to the UI thread after an upload exception.
            Toast.makeText(this.this$1.this$0.getActivity(), "上传出错!", Toast.LENGTH_SHORT).show();
        }
    }
}
