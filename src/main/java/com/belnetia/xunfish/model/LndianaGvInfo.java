/*
 * Holds one text value, number, readable and settable directly or by accessors.
 */
package com.belnetia.xunfish.model;

public class LndianaGvInfo {

    public String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
