/*
 * Public-field holder for one prize status entry, with every value kept as a string.
 */
package com.belnetia.xunfish.model;

/**
 * 中奖奖品信息：领奖状态列表项（状态、说明、时间）
 */
public class WinningInfo {
    public String prize_status;
    public String status;
    public String status_info;
    public String create_time;
}
