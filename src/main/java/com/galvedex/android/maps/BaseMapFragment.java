package com.galvedex.android.maps;

import androidx.fragment.app.Fragment;

/**
 * The map fragment of the map screens. So far it holds what the map fragments with a card pager
 * tell their hosts.
 */
public abstract class BaseMapFragment extends Fragment {

    /**
     * Told when the map's card pager slides in and when it has slid out.
     */
    public interface MapCardPagerChangeListener {
        void onCardOpened();

        void onCardClosed();
    }
}
