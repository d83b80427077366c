/*
 * Data holder for one order line; the count is kept as a string, not a number.
 */
package com.belnetia.xunfish.model;

/**
 * 确认订单中的商品：名称与购买人次
 */
public class ConfrimComInfo {
    public String name;
    public String num;
}
