/*
 * Builds and sends the share upload, then passes the result to the UI thread through
 * runOnUiThread. It gathers the session and user ids from SharePreferenceUtil, the trimmed content
 * and title, and five image slots. It sends these with fixed form fields through userupload. An
 * exception closes the progress dialog and posts an error toast instead.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class ShareSunFragment$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public final ShareSunFragment this$0;

    public ShareSunFragment$2(ShareSunFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        try {
            String session_id = SharePreferenceUtil.getInstance(this.this$0.getActivity()).getSessionId();
            String uid = SharePreferenceUtil.getInstance(this.this$0.getActivity()).getUserId();
            // access$000 is read as content and access$100 as title, and both are trimmed here,
            // unlike in the click handler's empty check.
            String content = ShareSunFragment.access$000(this.this$0).getText().toString().trim();
            String title = ShareSunFragment.access$100(this.this$0).getText().toString().trim();
            Loger.e("图片地址：" + ShareSunFragment.access$200(this.this$0) + "  "
                    + ShareSunFragment.access$300(this.this$0) + "  " + ShareSunFragment.access$400(this.this$0) + "  "
                    + ShareSunFragment.access$500(this.this$0) + "  " + ShareSunFragment.access$600(this.this$0));
            // Form fields sent along with the images: origin and ext are fixed, and share_id comes
            // from the fragment.
            Map<String, String> data = new HashMap<>();
            data.put("session_id", session_id);
            data.put("title", title);
            data.put("uid", uid);
            data.put("content", content);
            data.put("origin", "Android");
            data.put("share_id", ShareSunFragment.access$700(this.this$0));
            data.put("ext", "jpg");
            // userupload gets all five slots, the literal "2", the first image a second time, the
            // form map and the endpoint. Slots four and five may be null, because submit only
            // requires the first three.
            String result = ShareSunFragment.access$800(this.this$0).userupload(ShareSunFragment.access$200(this.this$0), ShareSunFragment.access$300(this.this$0), ShareSunFragment.access$400(this.this$0), ShareSunFragment.access$500(this.this$0), ShareSunFragment.access$600(this.this$0), "2", ShareSunFragment.access$200(this.this$0), data, "https://api.example/index.php/api/Buy/submitShare");
            Activity activity = this.this$0.getActivity();
            // A detached fragment has no activity, so the result is dropped instead of posted, and
            // the progress dialog is not closed on this path.
            if (activity != null) {
                activity.runOnUiThread(new ShareSunFragment$2$1(this, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog is closed on the current thread, before the toast runnable is posted.
            this.this$0.destroyProgressDialog();
            Loger.e(" 晒单出错： " + e.toString());
            Activity activity = this.this$0.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ShareSunFragment$2$2(this));
            }
        }
    }
}
