package com.galvedex.android.maps;

import androidx.fragment.app.Fragment;

import com.galvedex.android.util.ZGeoPoint;

/**
 * Base of the map screens. So far it holds the map's first center, which the list screen
 * searches around when it knows no other place, and what the map fragments with a card pager
 * tell their hosts.
 */
public abstract class BaseMapFragment extends Fragment {

    /** The middle of the United States, where the map starts (at zoom 4). */
    public static final ZGeoPoint INITIAL_MAP_CENTER = new ZGeoPoint(39.0, -95.0);

    /**
     * Told when the map's card pager slides in and when it has slid out.
     */
    public interface MapCardPagerChangeListener {
        void onCardOpened();

        void onCardClosed();
    }
}
