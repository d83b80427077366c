package com.belnetia.xunfish.model;

/**
 * 中奖奖品信息：领奖状态列表项（状态、说明、时间）与中奖详情（商品、收货、发货、评价）
 */
public class WinningInfo {
    // 领奖状态
    public String prize_status;
    public String status;
    public String status_info;
    public String create_time;
    // 中奖详情
    public String win_record_id;
    public String commodity_id;
    public String commodity_name;
    public String customer_name;
    public String commoditynperid;
    public String winningperiod;
    public String commodityevaluate;
    public String winningalways;
    public String winningstatus;
    public String winningnumber;
    public String logisticsaddess_time;
    public String deliver_time;
    public String detailed_address;
    public String receiver_phone;
    public String winningtime;
    public String commodityImg;
    public String commoditytime;
}
