/*
 * Exposes one mutable static int, pay, which starts at one.
 */
package com.belnetia.xunfish.data;

public class PayEvent {
    public static  int pay = 1;

}
