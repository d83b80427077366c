/*
 * Public-field data holder for one goods category, with every value kept as a string.
 */
package com.belnetia.xunfish.model;

/**
 * 商品分类：分类编号、名称、图片编号与图片地址
 */
public class ClassInfo {
    public String cate_id;
    public String name;
    public String imgid;
    public String img_path;
}
