/*
 * Public-field data holder for one winning notice; every value, the time included, is kept as a
 * string.
 */
package com.belnetia.xunfish.model;

/**
 * 首页滚动中奖公告：中奖用户、时间（毫秒）、商品名称与期号
 */
public class AdverNotice {
    public String username;
    public String create_time;
    public String newstitle;
    public String newsnper_id;
}
