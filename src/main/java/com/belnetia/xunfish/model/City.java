/*
 * Bean for one city that holds its list of districts. toString returns the name, so widgets that
 * display objects through toString show it, or null while no name is set.
 */
package com.belnetia.xunfish.model;

import java.util.List;

/**
 * 城市：编号、名称与所辖区县，toString 返回名称供下拉框显示
 */
public class City {

    private String id;
    private String name;
    private List<District> districts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<District> getDistricts() {
        return districts;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }

    @Override
    public String toString() {
        return name;
    }
}
