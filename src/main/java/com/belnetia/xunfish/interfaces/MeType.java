package com.belnetia.xunfish.interfaces;

/**
 * MeActivity / PersonalActivity 要显示的页面（Intent 附加值 "metype"）
 */
public enum MeType {
    /**
     * NICKNAME, PHONE and ADDRESS are hosted by PersonalActivity; MeActivity adds nothing for
     * them.
     */
    PERSONAL, SUN, WINNING, EXPRESSIVE, DIS, RECHARGER, SETIING, FORGET, REGIST, NICKNAME, PHONE, ADDRESS
}
