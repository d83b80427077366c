/*
 * Holds the details of one nper record as a plain value object: its ids and status, its create and
 * close times, the luck_* fields, the item name and pictures, code data and pricing counts. Each
 * field is public and also has a getter and setter that read or write that same field directly, so
 * code using either path sees the same value. No method validates, converts or copies anything,
 * and most values stay as the strings they were set to.
 */
package com.belnetia.xunfish.model;

public class CommodityDetailThreeInfo {
	/**
	 * String fields default to null until assigned, so any getter here can return null on a
	 * freshly built object.
	 */
	public String reg_ip;
	public String nper_id;
	public String status;
	public String deposer_type;
	public String sum_times;
	public String nper_create_time;
	/**
	 * This close time is an int while nper_create_time is a String, so comparing the two times
	 * needs the string parsed first.
	 */
	public int nper_close_time;
	public String luck_user;
	public String luck_num;
	public String luck_uid;
	public String good_id;
	public String name;
	/**
	 * The picture list is kept as one String; any splitting into separate pictures is left to the
	 * caller.
	 */
	public String pic_list;
	public String deposer_name;
	public String user_face;
	public String img_path;//宝贝图片
	public String announce_time;//公告时间
	public String participant_record;//参与记录
	public String luck_order_id;//订单号
	public String luck_jion_num;//中奖金额
	/**
	 * These counts and unit_price are Strings, so callers must parse them before doing arithmetic,
	 * and a non-numeric value only fails at that point.
	 */
	public String init_times;
	public String min_times;
	public String unit_price;//单价


	/**
	 * Like pic_list, the code list is one String with no parsing here.
	 */
	public String code_list;
	/**
	 * Being an int, this count reads 0 when never set, rather than null like the String fields.
	 */
	public int code_list_num;

	/**
	 * 中奖凭证码
	 */
	public String getCode_list() {
		return code_list;
	}

	public void setCode_list(String code_list) {
		this.code_list = code_list;
	}




	/**
	 * 获奖者获得的跟注总数
	 */
	public int getCode_list_num() {
		return code_list_num;
	}

	public void setCode_list_num(int code_list_num) {
		this.code_list_num = code_list_num;
	}


	/**
	 * 单价
	 */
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


	public String getInit_times() {
		return init_times;
	}

	public void setInit_times(String init_times) {
		this.init_times = init_times;
	}


	/**
	 * 中奖金额
	 */
	public String getLuck_jion_num() {
		return luck_jion_num;
	}

	public void setLuck_jion_num(String luck_jion_num) {
		this.luck_jion_num = luck_jion_num;
	}

	/**
	 * 订单号
	 */
	public String getLuck_order_id() {
		return luck_order_id;
	}

	public void setLuck_order_id(String luck_order_id) {
		this.luck_order_id = luck_order_id;
	}


	/**
	 * 参与记录
	 */
	public String getParticipant_record() {
		return participant_record;
	}

	public void setParticipant_record(String participant_record) {
		this.participant_record = participant_record;
	}

	/**
	 * 公告时间
	 */
	public String getAnnounce_time() {
		return announce_time;
	}
	public void setAnnounce_time(String announce_time) {
		this.announce_time = announce_time;
	}


	/**
	 * 宝贝图片
	 */
	public String getImg_path() {
		return img_path;
	}

	public void setImg_path(String img_path) {
		this.img_path = img_path;
	}

	public String getUser_face() {
		return user_face;
	}

	public void setUser_face(String user_face) {
		this.user_face = user_face;
	}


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
	public String getNper_create_time() {
		return nper_create_time;
	}
	public void setNper_create_time(String nper_create_time) {
		this.nper_create_time = nper_create_time;
	}
	/**
	 * Returns 0 if no close time was ever set, which callers cannot tell apart from a real zero.
	 */
	public int getNper_close_time() {
		return nper_close_time;
	}
	public void setNper_close_time(int nper_close_time) {
		this.nper_close_time = nper_close_time;
	}

	public String getLuck_user() {
		return luck_user;
	}
	public void setLuck_user(String luck_user) {
		this.luck_user = luck_user;
	}
	public String getLuck_num() {
		return luck_num;
	}
	public void setLuck_num(String luck_num) {
		this.luck_num = luck_num;
	}
	public String getLuck_uid() {
		return luck_uid;
	}
	public void setLuck_uid(String luck_uid) {
		this.luck_uid = luck_uid;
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
	public String getPic_list() {
		return pic_list;
	}
	public void setPic_list(String pic_list) {
		this.pic_list = pic_list;
	}

	public String getDeposer_name() {
		return deposer_name;
	}

	public void setDeposer_name(String deposer_name) {
		this.deposer_name = deposer_name;
	}

	public String getReg_ip() {
		return reg_ip;
	}

	/**
	 * The setter stores whatever reference it is given, null included, with no format check.
	 */
	public void setReg_ip(String reg_ip) {
		this.reg_ip = reg_ip;
	}

}
