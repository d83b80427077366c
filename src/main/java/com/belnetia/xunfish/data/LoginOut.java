/*
 * Carries a single public string field, with no accessors.
 */
package com.belnetia.xunfish.data;

public class LoginOut {

    public String  loginout;

}
