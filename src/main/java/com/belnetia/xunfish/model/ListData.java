/*
 * Wraps a single list of CommodityInfos exposed through a public field and accessors.
 */
package com.belnetia.xunfish.model;

import java.util.List;

public class ListData {

    public List<CommodityInfos> gridViews;

    public List<CommodityInfos> getGridViews() {
        return gridViews;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setGridViews(List<CommodityInfos> GridViews) {
        this.gridViews = GridViews;
    }

}
