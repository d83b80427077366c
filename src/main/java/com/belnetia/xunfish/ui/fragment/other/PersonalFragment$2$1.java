/*
 * Processes the server's JSON reply to a head-picture upload and updates the outer fragment
 * through listener.this$0. When the code is "200", it saves the returned picture URL in shared
 * preferences and then either reloads the avatar view from that URL or resets it to the
 * placeholder. Both paths close the progress dialog and show a message.
 */
package com.belnetia.xunfish.ui.fragment.other;

import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class PersonalFragment$2$1 implements Runnable {

    public final PersonalFragment$2 listener;
    /**
     * Raw response text, kept until run() executes.
     */
    public final String result;

    public PersonalFragment$2$1(PersonalFragment$2 listener, String result) {
        this.listener = listener;
        this.result = result;

    }

    @Override
    public void run() {
        // Only the exact code string "200" counts as success.
        if (JsonStateUtil.getJsonCode(result).equals("200")) {
            String info = JsonStateUtil.getJsonInfo(result);
            // The picture URL is read from the info section, not from the whole response.
            String urlHead = JsonStateUtil.getJsonUserPics(info);
            // The URL is saved before the empty check, so an empty string is stored as well.
            SharePreferenceUtil.getInstance(listener.this$0.getActivity()).setUserPice(urlHead);
            //重新加载头像
            if (!urlHead.equals("")) {
                // shiwan is shown both while the image loads and if loading fails.
                ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(listener.this$0.pic, R.drawable.shiwan, R.drawable.shiwan);
                ImageLoader imageLoader = RequestManager.getInstance().getImageLoader();
                imageLoader.get(urlHead, imageListener);
            } else {
                listener.this$0.pic.setImageResource(R.drawable.shiwan);
            }
            listener.this$0.showMsg("上传成功");
            listener.this$0.destroyProgressDialog();
        } else {
            // On failure the dialog closes before the server message is shown.
            listener.this$0.destroyProgressDialog();
            listener.this$0.showMsg(JsonStateUtil.getJsonComMsg(result));
        }
    }
}
