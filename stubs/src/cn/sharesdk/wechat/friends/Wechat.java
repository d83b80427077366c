// Stand-in for ShareSDK's WeChat-friends platform; the app only compares platform names with NAME.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
