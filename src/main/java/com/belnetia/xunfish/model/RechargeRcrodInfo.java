/*
 * Plain holder for one recharge record: its time, source, amount and payment status, all kept as
 * strings. Each field is public and also has a getter and setter, so callers can read or write it
 * either way.
 */
package com.belnetia.xunfish.model;

public class RechargeRcrodInfo {

    public String recharegeTime;
    public String recharegeSource;
    /**
     * The amount is text, so nothing here parses or checks it as a number.
     */
    public String recharegeMoney;
    /**
     * The accessors for this field are getPay_status and setPay_status, matching its name.
     */
    public String pay_status;

    public String getRecharegeTime() {
        return recharegeTime;
    }

    public void setRecharegeTime(String recharegeTime) {
        this.recharegeTime = recharegeTime;
    }

    public String getRecharegeSource() {
        return recharegeSource;
    }

    public void setRecharegeSource(String recharegeSource) {
        this.recharegeSource = recharegeSource;
    }

    public String getRecharegeMoney() {
        return recharegeMoney;
    }

    public void setRecharegeMoney(String recharegeMoney) {
        this.recharegeMoney = recharegeMoney;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }
}
