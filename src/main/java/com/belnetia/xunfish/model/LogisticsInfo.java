package com.belnetia.xunfish.model;

/**
 * 物流信息数据模型
 */

public class LogisticsInfo {
    /**
     * The fields are public, unchecked text and null until set. The setters copy nothing and
     * validate nothing.
     */
    public String logistics_company;//物流公司
    public String logistics_number;//物流单号
    public String default_flag;//默认标记
    public String transport_num;//运单号
    public String receipt_time;//收货确认时间
    public String deliver_time;//发货时间
    public String announsce_time;//揭晓时间

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }
}
