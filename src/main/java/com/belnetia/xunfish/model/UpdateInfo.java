/*
 * Holds four public strings (massge, versioncode, url and versionname) with matching getters and
 * setters.
 */
package com.belnetia.xunfish.model;

public class UpdateInfo {

    public String massge;
    /**
     * Since versioncode is text, it must be parsed before comparing versions; compared as strings,
     * "10" sorts before "9".
     */
    public String versioncode;
    public String url;
    public String versionname;

    public String getMassge() {
        return massge;
    }

    public void setMassge(String massge) {
        this.massge = massge;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }
}
