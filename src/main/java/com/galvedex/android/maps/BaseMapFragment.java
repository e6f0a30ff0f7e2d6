package com.galvedex.android.maps;

import androidx.fragment.app.Fragment;

import com.galvedex.android.util.ZGeoPoint;

/**
 * Base of the map screens. Only the map's first center is here so far, which the list screen
 * searches around when it knows no other place.
 */
public abstract class BaseMapFragment extends Fragment {

    /** The middle of the United States, where the map starts (at zoom 4). */
    public static final ZGeoPoint INITIAL_MAP_CENTER = new ZGeoPoint(39.0, -95.0);
}
