/*
 * Public-field holder for one share list entry. Every value, times and counts included, is a
 * string with no conversion, and nothing here derives image1 to image3 from pic_list.
 */
package com.belnetia.xunfish.model;

/**
 * 晒单列表项。字段名与服务器键名一致，fastjson 按键名直接填充；image1~image3 只由 fastjson 填充
 */
public class SunSharingInfo {
    public String share_id;
    public String complete;
    public String goods_id;
    public String nper_id;
    public String uid;
    public String username;
    public String title;
    public String pic_list;
    public String content;
    public String create_time;
    public String goods_name;
    public String img_src;
    public String user_face;
    public String image1;
    public String image2;
    public String image3;
}
