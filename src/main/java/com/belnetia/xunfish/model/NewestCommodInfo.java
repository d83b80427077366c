package com.belnetia.xunfish.model;

import android.os.SystemClock;

/**
 * 最新揭晓详细数据模型
 */

public class NewestCommodInfo {
    /**
     * Fields are public and also reachable through accessors that only read or write the stored
     * value. Every field except countdown and loadTime is a String and is null until assigned.
     */
    public String nper_id;//期数ID
    public String status;//状态
    /**
     * open_time and announce_time are kept as unparsed text. Any ordering or comparison needs
     * parsing by the caller first.
     */
    public String open_time;//开奖时间
    public String luck_num_count;//幸运数次数
    public String name;//商品名称
    public String index_img;//缩略图
    public String deposer_name;//存入者用户名
    public String image_src;//存入者头像路径
    /**
     * countdown is the only primitive field from the reply, so it reads 0 when never set. A 0 cannot be told
     * apart from an explicit zero countdown.
     */
    public int countdown;//倒计时
    public final long loadTime = SystemClock.elapsedRealtime(); // 倒计时以数据到达时刻为起点
    public String announce_time;//公布开奖结果时间
    public String luck_user;//中奖用户
    /**
     * limit_num, luck_num and luck_num_count hold numbers as text. Callers must parse them and
     * handle null or malformed values themselves.
     */
    public String limit_num;//每人限制次数
    public String luck_num;//幸运数字

    public String getNper_id() {
        return nper_id;
    }

    public void setNper_id(String nper_id) {
        this.nper_id = nper_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getLuck_num_count() {
        return luck_num_count;
    }

    public void setLuck_num_count(String luck_num_count) {
        this.luck_num_count = luck_num_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex_img() {
        return index_img;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public String getDeposer_name() {
        return deposer_name;
    }

    public void setDeposer_name(String deposer_name) {
        this.deposer_name = deposer_name;
    }

    public String getImage_src() {
        return image_src;
    }

    public void setImage_src(String image_src) {
        this.image_src = image_src;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getAnnounce_time() {
        return announce_time;
    }

    public void setAnnounce_time(String announce_time) {
        this.announce_time = announce_time;
    }

    public String getLuck_user() {
        return luck_user;
    }

    public void setLuck_user(String luck_user) {
        this.luck_user = luck_user;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public String getLuck_num() {
        return luck_num;
    }

    public void setLuck_num(String luck_num) {
        this.luck_num = luck_num;
    }
}
