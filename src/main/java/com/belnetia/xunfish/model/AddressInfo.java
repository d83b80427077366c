/*
 * Plain data holder for one delivery address. It is Serializable, so the whole object can be put
 * into an Intent extra, and each field stays null until it is set.
 */
package com.belnetia.xunfish.model;

import java.io.Serializable;

/**
 * 收货地址：收货人、电话、省市区（名称与编号）、详细地址、地址编号与默认标记，经 Intent 传递
 */
public class AddressInfo implements Serializable {
    public String name;
    public String phone;
    public String provice;
    public String city;
    public String area;
    public String address;
    public String address_id;
    public String type;
    public String provice_id;
    public String city_id;
    public String area_id;
}
