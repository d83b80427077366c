package com.belnetia.xunfish.interfaces;

/**
 * PersonalAllActivity 的打开方式（Intent 附加值 "or"）：添加提现账户、立即提现
 */
public enum AddOrExperssive {
    /**
     * Sent as a Serializable extra; receivers compare the constants with ==.
     */
    ADD, EXPERSSIVE
}
