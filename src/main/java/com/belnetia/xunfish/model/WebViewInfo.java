package com.belnetia.xunfish.model;

import java.io.Serializable;

/**
 * 网页信息：标题与地址，经 Intent 传给 WebActivity
 */
public class WebViewInfo implements Serializable {
    /**
     * Serializable so the title and the address travel together as one Intent extra.
     */
    public String webtitle;
    public String weburl;
}
