package com.galvedex.android.ui.base.managers.search;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.util.ZGeoPoint;

/**
 * Runs the home search for the map and list screens: it takes the filter to search with and
 * keeps the homes found and where the last search was centred.
 */
public interface HomeUpdateManagerInterface {

    /** Centre of the area of the last search; null before the first search. */
    ZGeoPoint getLastSearchCenter();

    /** The homes (and other map items) the last search found; null before the first search. */
    MappableItemContainer getMappableItems();

    /** Searches with this filter from now on. */
    void setHomeSearchFilter(HomeSearchFilter filter);
}
