/*
 * Public-field holder for one share detail. pic_list holds JSON text that callers must parse
 * themselves, and every other value, times included, is a plain string.
 */
package com.belnetia.xunfish.model;

/**
 * 晒单详情：晒单、订单、期号、商品与用户信息，图片列表（JSON 文本）、幸运号码与揭晓时间
 */
public class ShareDateilInfo {
    public String share_id;
    public String order_id;
    public String nper_id;
    public String goods_id;
    public String uid;
    public String username;
    public String title;
    public String pic_list;
    public String content;
    public String luck_num;
    public String create_time;
    public String goods_name;
    public String user_face;
    public String join_num;
    public String open_time;
}
