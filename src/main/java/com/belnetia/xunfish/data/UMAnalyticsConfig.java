/*
 * Keeps an analytics app key and channel tag as mutable static strings.
 */
package com.belnetia.xunfish.data;

public class UMAnalyticsConfig {

    public static String appkey = "YOUR_UMENG_APPKEY";

    //友盟统计渠道标识
    public static String channel = "c1000";

}
