/*
 * Holds a reward amount, a nick name and a registration time as plain text, set and read through
 * public fields or matching accessors.
 */
package com.belnetia.xunfish.model;

public class EDRInfo {

    /**
     * Kept as the given text, null included; nothing here parses it.
     */
    public String RewardMoney;
    public String NickName;
    public String RegistTime;

    public String getRewardMoney() {
        return RewardMoney;
    }

    public void setRewardMoney(String RewardMoney) {
        this.RewardMoney = RewardMoney;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getRegistTime() {
        return RegistTime;
    }

    public void setRegistTime(String RegistTime) {
        this.RegistTime = RegistTime;
    }
}
