// Stand-in for ShareSDK's WeChat-favourites platform; the app only compares platform names with NAME.
package cn.sharesdk.wechat.favorite;

public final class WechatFavorite {
    public static final String NAME = "WechatFavorite";

    private WechatFavorite() {
    }
}
