/*
 * Three alignment positions along an axis, ordered from start to end.
 */
package com.belnetia.xunfish.util;

/**
 * 对齐方式：靠前、居中、靠后
 */
public enum GravityEnum {
    START, CENTER, END
}
