package com.galvedex.android.maps;

import android.content.Context;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MappableItem;

/**
 * The Application level that the map search screens reach through {@link #getInstance()}.
 */
public abstract class MapSearchApplication extends ZillowBaseApplication {

    public static MapSearchApplication getInstance() {
        return (MapSearchApplication) ZillowBaseApplication.getInstance();
    }

    /**
     * Told when a map view drops the selection of an item, just before it redraws the item's marker
     * unselected. Homes and buildings need nothing more (their older map items left this empty
     * too); an application that does can override it.
     */
    public void onItemDeselectedOnMap(MappableItem item, MapViewAdapter mapViewAdapter, Context context) {
    }
}
