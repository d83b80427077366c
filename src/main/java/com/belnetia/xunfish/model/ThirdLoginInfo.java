/*
 * Holds four strings (nickname, head image address, Unionid and type) in a bean that implements
 * Serializable, so Java serialization can carry an instance whole.
 */
package com.belnetia.xunfish.model;

import java.io.Serializable;

public class ThirdLoginInfo implements Serializable {

    public String NickName;
    /**
     * This is the only private field, so outside code can read or change it only through
     * getHeadUrl and setHeadUrl.
     */
    private String HeadUrl;
    public String Unionid;
    public String type;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getUnionid() {
        return Unionid;
    }

    public void setUnionid(String Unionid) {
        this.Unionid = Unionid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
