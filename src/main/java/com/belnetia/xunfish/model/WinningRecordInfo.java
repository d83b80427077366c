/*
 * Holds one winning record as plain strings: the prize item's name, id and image, then draw and
 * winner details. Implements Serializable so a record can be passed as a whole through Java
 * serialization, which its String-only fields allow. Every field is public and has a getter and
 * setter, except winstatus, which has only a setter. Nothing is converted or validated, so any
 * value, including null or an empty string, is kept exactly as given.
 */
package com.belnetia.xunfish.model;

import java.io.Serializable;

/**
 * 中奖纪录实体类
 */

public class WinningRecordInfo implements Serializable {
    public String commodityname;               //商品名称
    public String commodityid;                 //商品id
    public String commodityImg;                //商品图片
    /**
     * These and all later fields are also kept as Strings whatever they name, so callers must
     * parse counts or times themselves.
     */
    public String winningalways;
    public String winningplayed;
    public String winningnumber;
    public String winningperiod;
    public String winningtime;
    public String winstatus;
    public String index_img;
    public String winsjoinnum;
    public String winslucky_uid;
    public String winslucky_user;
    public String commoditynperid;
    public String win_record_id;
    public String winslucky_id;

    /**
     * Each getter returns the field as stored and each setter overwrites it with no copy or check;
     * since the fields are public, direct writes skip these methods too.
     */
    public String getCommodityname() {
        return commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getCommodityid() {
        return commodityid;
    }

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public String getWinningalways() {
        return winningalways;
    }

    public void setWinningalways(String winningalways) {
        this.winningalways = winningalways;
    }

    public String getWinningplayed() {
        return winningplayed;
    }

    public void setWinningplayed(String winningplayed) {
        this.winningplayed = winningplayed;
    }

    public String getWinningnumber() {
        return winningnumber;
    }

    public void setWinningnumber(String winningnumber) {
        this.winningnumber = winningnumber;
    }

    public String getWinningperiod() {
        return winningperiod;
    }

    public void setWinningperiod(String winningperiod) {
        this.winningperiod = winningperiod;
    }

    public String getWinningtime() {
        return winningtime;
    }

    public void setWinningtime(String winningtime) {
        this.winningtime = winningtime;
    }

    /**
     * winstatus has this setter but no matching getter, so code reading it must use the public
     * field directly.
     */
    public void setWinstatus(String winstatus) {
        this.winstatus = winstatus;
    }

    public String getIndex_img() {
        return index_img;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public String getWinsjoinnum() {
        return winsjoinnum;
    }

    public void setWinsjoinnum(String winsjoinnum) {
        this.winsjoinnum = winsjoinnum;
    }

    public String getWinslucky_uid() {
        return winslucky_uid;
    }

    public void setWinslucky_uid(String winslucky_uid) {
        this.winslucky_uid = winslucky_uid;
    }

    public String getWinslucky_user() {
        return winslucky_user;
    }

    public void setWinslucky_user(String winslucky_user) {
        this.winslucky_user = winslucky_user;
    }

    public String getCommoditynperid() {
        return commoditynperid;
    }

    public void setCommoditynperid(String commoditynperid) {
        this.commoditynperid = commoditynperid;
    }

    public String getWin_record_id() {
        return win_record_id;
    }

    public void setWin_record_id(String win_record_id) {
        this.win_record_id = win_record_id;
    }

    public String getWinslucky_id() {
        return winslucky_id;
    }

    /**
     * Like every setter here, this returns void, so setter calls cannot be chained.
     */
    public void setWinslucky_id(String winslucky_id) {
        this.winslucky_id = winslucky_id;
    }
}
