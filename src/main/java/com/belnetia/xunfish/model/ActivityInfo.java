/*
 * Holds one activity entry's name, sort value, source, description and link as strings, through
 * public fields and matching getters and setters.
 */
package com.belnetia.xunfish.model;

public class ActivityInfo {

    public String name;
    /**
     * sort is kept as text and never parsed, so callers must convert it before any numeric
     * ordering.
     */
    public String sort;
    public String src;
    public String desc;
    public String link;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getSort() {
        return sort;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public String getSrc() {
        return src;
    }
    public void setSrc(String src) {
        this.src = src;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getLink() {
        return link;
    }
    public void setLink(String link) {
        this.link = link;
    }
}
