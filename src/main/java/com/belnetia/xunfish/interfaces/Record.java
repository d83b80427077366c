package com.belnetia.xunfish.interfaces;

/**
 * 夺宝记录页要显示的分类（Intent 附加值 "record"）：全部、进行中、已揭晓
 */
public enum Record {
    /**
     * A missing value makes BalaceRecordActivity open on the whole-records tab.
     */
    WHOLE, IS, ANNOUNCED
}
