/*
 * Gathers app-wide constants: screen size fields, query batch sizes, and payment, sharing and
 * count values read from SharePreferenceUtil.
 */
package com.belnetia.xunfish.data;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class Common {
    /**
     * Unlike the final fields below, these can be changed, and they stay zero until other code
     * assigns them.
     */
    public static int WIDTH = 0;
    public static int HEIGHT = 0;
    public static final int QUERY_COUNT_10 = 10;
    public static final int QUERY_COUNT_5 = 5;
    /**
     * These are read once, when the class is first initialized, so APP.CONTEXT must already be
     * set. Later preference changes are not seen.
     */
    public static final String APPID = SharePreferenceUtil.getInstance(APP.CONTEXT).getWXAPPKey();
    public static final String APPKEY = SharePreferenceUtil.getInstance(APP.CONTEXT).getWXAPPKey();
    public static final String SECRET = SharePreferenceUtil.getInstance(APP.CONTEXT).getWXAPPS();
    public static final String QQAPPID = SharePreferenceUtil.getInstance(APP.CONTEXT).getQQAppID();

    public static final String ALIPAYID = SharePreferenceUtil.getInstance(APP.CONTEXT).getAliPayId();
    public static final String ALIPAYACCOUNT = SharePreferenceUtil.getInstance(APP.CONTEXT).getAlipayaccount();
    public static final int NPERNUM = SharePreferenceUtil.getInstance(APP.CONTEXT).getNperid();
    public static final int WINNUM = SharePreferenceUtil.getInstance(APP.CONTEXT).getWinngID();
    public static final long MIN_TOTAL_MEMORY = 966367641;
    public static final long MIN_TOTAL_MEMORY_PUSH = 1503238553;

}
