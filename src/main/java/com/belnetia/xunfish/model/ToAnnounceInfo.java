/*
 * Carries twelve public String fields, among them nper_id, luck_user, luck_uid, luck_num and
 * open_time, with bean-style getters and setters. Every value, even status, num and open_time, is
 * stored as text, so callers must parse any number or time themselves.
 */
package com.belnetia.xunfish.model;

public class ToAnnounceInfo {

    public String nper_id;
    public String luck_user;
    /**
     * Status is kept as a string, so checks against it must use string equality rather than a
     * numeric compare.
     */
    public String status;
    public String luck_uid;
    public String luck_num;
    public String open_time;
    /**
     * Because num is text, ordering by it as a string puts "10" before "9"; parse it before
     * comparing sizes.
     */
    public String num;
    public String user_pic;
    public String reg_ip;
    public String user_face;
    public String img;
    public String title;

    public String getNper_id() {
        return nper_id;
    }

    public void setNper_id(String nper_id) {
        this.nper_id = nper_id;
    }

    public String getLuck_user() {
        return luck_user;
    }

    public void setLuck_user(String luck_user) {
        this.luck_user = luck_user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLuck_uid() {
        return luck_uid;
    }

    public void setLuck_uid(String luck_uid) {
        this.luck_uid = luck_uid;
    }

    public String getLuck_num() {
        return luck_num;
    }

    public void setLuck_num(String luck_num) {
        this.luck_num = luck_num;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getReg_ip() {
        return reg_ip;
    }

    public void setReg_ip(String reg_ip) {
        this.reg_ip = reg_ip;
    }

    public String getUser_face() {
        return user_face;
    }

    public void setUser_face(String user_face) {
        this.user_face = user_face;
    }

    /**
     * Neither img nor title has a setter, so these two can be filled only by assigning the public
     * fields directly.
     */
    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
