/*
 * Plain data holder for a named region with an id and a list of City objects.
 */
package com.belnetia.xunfish.model;

import java.util.List;

public class Provence {

    private String id;
    private String name;
    /**
     * Stores the reference passed to setCitys; getCitys returns that same list, so changes made
     * through either are shared.
     */
    private List<City> citys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCitys() {
        return citys;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }

    /**
     * Returns just the name, or null if none was set.
     */
    @Override
    public String toString() {
        return name;
    }
}
