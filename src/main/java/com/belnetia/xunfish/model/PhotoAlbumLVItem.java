/*
 * Immutable holder for one album folder path; it is set once in the constructor and has no setter.
 */
package com.belnetia.xunfish.model;

/**
 * 相册列表项：相册文件夹路径，点击后传给照片墙
 */
public class PhotoAlbumLVItem {

    private String pathName;

    public PhotoAlbumLVItem(String pathName) {
        this.pathName = pathName;
    }

    public String getPathName() {
        return pathName;
    }
}
