/*
 * Public-field holder for one participant; count and pay_time stay strings and are not parsed
 * here.
 */
package com.belnetia.xunfish.model;

/**
 * 用户信息：揭晓详情中的参与用户（昵称、IP、头像、人次、编号、参与时间）
 */
public class UserInfo {
    public String nick_name;
    public String reg_ip;
    public String user_pic;
    public String count;
    public String uid;
    public String user_face;
    public String pay_time;
}
