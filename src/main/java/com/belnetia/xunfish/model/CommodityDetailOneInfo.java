/*
 * Holds one record of seventeen values as plain fields, each with a matching getter and setter; no
 * method validates, converts or derives anything. Every value except code_list_num is kept as a
 * String, so numbers, times and lists keep whatever text form the caller supplied. The fields are
 * also public, so direct reads and writes see the same values as the accessors.
 */
package com.belnetia.xunfish.model;

/**
 * With no explicit constructor, the default one leaves every String field null and code_list_num
 * at 0 until something sets them.
 */
public class CommodityDetailOneInfo{
    public String nper_id;

    public String status;

    public String deposer_type;

    /**
     * The counts and price in sum_times, init_times, unit_price and min_times are stored as text,
     * so a caller doing arithmetic must parse them first and handle null.
     */
    public String sum_times;

    public String init_times;

    public String unit_price;

    public String min_times;

    public String participant_num;

    public String name;

    public String nper_create_time;

    public String good_id;

    public String pic_list;

    /**
     * The only primitive field stays 0 when never set, and nothing links it to code_list, so
     * whoever changes one must keep the other consistent.
     */
    public int code_list_num;

    /**
     * Held as a single String, not a collection, as pic_list is; any splitting into items is left
     * to the caller.
     */
    public String code_list;

    public String deposer_name;

    public String img_path;

    public String participant_record;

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

    public String getDeposer_type() {
        return deposer_type;
    }

    public void setDeposer_type(String deposer_type) {
        this.deposer_type = deposer_type;
    }

    public String getSum_times() {
        return sum_times;
    }

    public void setSum_times(String sum_times) {
        this.sum_times = sum_times;
    }

    public String getInit_times() {
        return init_times;
    }

    public void setInit_times(String init_times) {
        this.init_times = init_times;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getMin_times() {
        return min_times;
    }

    public void setMin_times(String min_times) {
        this.min_times = min_times;
    }

    public String getParticipant_num() {
        return participant_num;
    }

    public void setParticipant_num(String participant_num) {
        this.participant_num = participant_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNper_create_time() {
        return nper_create_time;
    }

    public void setNper_create_time(String nper_create_time) {
        this.nper_create_time = nper_create_time;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getPic_list() {
        return pic_list;
    }

    public void setPic_list(String pic_list) {
        this.pic_list = pic_list;
    }

    public int getCode_list_num() {
        return code_list_num;
    }

    /**
     * Takes an int, so unlike the other setters it can never store null.
     */
    public void setCode_list_num(int code_list_num) {
        this.code_list_num = code_list_num;
    }

    public String getCode_list() {
        return code_list;
    }

    public void setCode_list(String code_list) {
        this.code_list = code_list;
    }

    public String getDeposer_name() {
        return deposer_name;
    }

    public void setDeposer_name(String deposer_name) {
        this.deposer_name = deposer_name;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getParticipant_record() {
        return participant_record;
    }

    /**
     * Stores the reference as given with no check, so passing null clears the value.
     */
    public void setParticipant_record(String participant_record) {
        this.participant_record = participant_record;
    }
}
