// Stand-in for ShareSDK's OnekeyShare panel. There are no share platforms here: the content setters have
// nothing to keep it for, and show() only lets the customize callback adjust the share as if the user had
// picked WeChat friends.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private ShareContentCustomizeCallback callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback != null) {
            callback.onShare(new Platform(Wechat.NAME), new Platform.ShareParams());
        }
    }
}
