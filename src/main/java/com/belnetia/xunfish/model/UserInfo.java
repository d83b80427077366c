package com.belnetia.xunfish.model;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.util.SharePreferenceUtil;

/**
 * 用户信息：揭晓详情中的参与用户（昵称、IP、头像、人次、编号、参与时间）；
 * 另有一个全局实例保存当前登录用户，注销时清空
 */
public class UserInfo {
    public String nick_name;
    public String reg_ip;
    public String user_pic;
    public String count;
    public String uid;
    public String user_face;
    public String pay_time;

    private static final UserInfo userInfo = new UserInfo();
    private UserInfo loginUser;

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 保存当前登录用户，传 null 清空
     */
    public void saveUserInfo(UserInfo user) {
        loginUser = user;
    }

    /**
     * 清空本地保存的登录信息（会话、手机号、密码、登录方式），表示用户已经注销
     */
    public void clearUserLoginInfo() {
        SharePreferenceUtil sp = SharePreferenceUtil.getInstance(APP.CONTEXT);
        sp.setSessionId("");
        sp.setRegistPhone("");
        sp.setPassword("");
        sp.setThirdLogin("0");
        sp.setLoginType("null");
        APP.isLogin = false;
    }
}
