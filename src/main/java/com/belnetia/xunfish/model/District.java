/*
 * Bean for one district (id and name). toString returns the name so that list widgets calling
 * toString show it, or null if no name was set.
 */
package com.belnetia.xunfish.model;

/**
 * 区县：编号与名称，toString 返回名称供下拉框显示
 */
public class District {

    private String id;
    private String name;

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

    @Override
    public String toString() {
        return name;
    }
}
