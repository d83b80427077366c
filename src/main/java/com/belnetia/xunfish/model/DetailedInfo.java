/*
 * Cart item that keeps server values as strings, plus two int counters and a checked flag. It is
 * Serializable, so it can travel in an Intent, and it offers both public fields and getter/setter
 * pairs for the same values.
 */
package com.belnetia.xunfish.model;

import java.io.Serializable;

/**
 * 清单（购物车）商品实体类，也是本地 goods 表的一行
 */

public class DetailedInfo implements Serializable {
    public String nper_id;
    public String sum_times;
    public String name;
    public String image_src;
    public String num;
    public String min_times;
    public String unit_price;
    public String deposer_type;
    /**
     * No constructor or accessor in this class sets cart_id; it is reached only through the public
     * field.
     */
    public String cart_id;
    public int detailedComnum;            //购买数量
    public int remain_num;                //剩余人次
    /**
     * isChecked also has no accessor and is not a constructor parameter, so it starts false.
     */
    public boolean isChecked;

    /**
     * Leaves every string null and both counters at 0.
     */
    public DetailedInfo() {
    }

    /**
     * Takes every field except cart_id and isChecked. Values are stored exactly as given, so
     * numeric text such as min_times or unit_price stays unparsed here.
     */
    public DetailedInfo(String nper_id, String sum_times, String name, String image_src, String num, String min_times,
                        String unit_price, String deposer_type, int detailedComnum, int remain_num) {
        this.nper_id = nper_id;
        this.sum_times = sum_times;
        this.name = name;
        this.image_src = image_src;
        this.num = num;
        this.min_times = min_times;
        this.unit_price = unit_price;
        this.deposer_type = deposer_type;
        this.detailedComnum = detailedComnum;
        this.remain_num = remain_num;
    }

    /**
     * Each getter/setter pair reads and writes the same public field, so a value set either way is
     * seen both ways.
     */
    public String getNper_id() {
        return nper_id;
    }

    public void setNper_id(String nper_id) {
        this.nper_id = nper_id;
    }

    public String getSum_times() {
        return sum_times;
    }

    public void setSum_times(String sum_times) {
        this.sum_times = sum_times;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_src() {
        return image_src;
    }

    public void setImage_src(String image_src) {
        this.image_src = image_src;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMin_times() {
        return min_times;
    }

    public void setMin_times(String min_times) {
        this.min_times = min_times;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getDeposer_type() {
        return deposer_type;
    }

    public void setDeposer_type(String deposer_type) {
        this.deposer_type = deposer_type;
    }

    public int getDetailedComnum() {
        return detailedComnum;
    }

    public void setDetailedComnum(int detailedComnum) {
        this.detailedComnum = detailedComnum;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }
}
