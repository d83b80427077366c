/*
 * Holds one past draw record as public String fields, each paired with a getter and setter that
 * only read or write that field. Nothing is validated or converted, and every field stays null
 * until assigned.
 */
package com.belnetia.xunfish.model;

/**
 * 中奖往期记录数据模型
 */

public class LndianaSecordsInfo {
    /**
     * Fields are public, so callers may skip the accessors; both routes touch the same storage.
     */
    public String nper_id;//期数ID
    public String status;//状态
    public String participant_num;//参与人数
    /**
     * Counts such as participant_num and sum_times are text, so parse before comparing: as strings
     * "9" sorts above "10".
     */
    public String sum_times;//总需人次
    public String luck_uid;//中奖识别码
    public String luck_user;//中奖用户
    public String good_id;//商品ID
    public String name;//商品名称
    public String index_img;//商品组图像
    public String join_num;//参与次数
    public String img_path;//商品大图像

    /**
     * Getters return the stored reference, or null when unset.
     */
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

    public String getParticipant_num() {
        return participant_num;
    }

    public void setParticipant_num(String participant_num) {
        this.participant_num = participant_num;
    }

    public String getSum_times() {
        return sum_times;
    }

    public void setSum_times(String sum_times) {
        this.sum_times = sum_times;
    }

    public String getLuck_uid() {
        return luck_uid;
    }

    public void setLuck_uid(String luck_uid) {
        this.luck_uid = luck_uid;
    }

    public String getLuck_user() {
        return luck_user;
    }

    public void setLuck_user(String luck_user) {
        this.luck_user = luck_user;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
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

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getImg_path() {
        return img_path;
    }

    /**
     * Accepts null or empty text unchanged, like every setter here.
     */
    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
