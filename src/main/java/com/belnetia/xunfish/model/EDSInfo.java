/*
 * Holds a consume amount, a promote award, a nick name and a consume time as plain text, each a
 * public field with a matching getter and setter.
 */
package com.belnetia.xunfish.model;

public class EDSInfo {

    public String NickName;
    /**
     * Amounts are strings, stored unchanged by the setters, null included.
     */
    public String ConsumeMoney;
    public String PromoteAward;
    public String ConsumeTime;

    public String getPromoteAward() {
        return PromoteAward;
    }

    public void setPromoteAward(String PromoteAward) {
        this.PromoteAward = PromoteAward;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getConsumeTime() {
        return ConsumeTime;
    }

    public void setConsumeTime(String ConsumeTime) {
        this.ConsumeTime = ConsumeTime;
    }

    public String getConsumeMoney() {
        return ConsumeMoney;
    }

    public void setConsumeMoney(String ConsumeMoney) {
        this.ConsumeMoney = ConsumeMoney;
    }
}
