package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.re.ui.homesmapscreen.MapFragmentWithCardPager;

/**
 * Action to apply when the user opens a link to show more schools.
 */
public class ShowMoreSchoolsAction implements UriAction {

    @Override
    public void performAction(Fragment topFragment) {
        // A null fragment leaves the filter untouched as well.
        if (topFragment == null) {
            return;
        }

        // here is where we make sure the school overlay gets shown
        HomeSearchFilter filterCopy = SearchFilterManager.getInstance().getFilterDeepCopy();
        // A copy is edited and set back, so the manager sees the change through setFilter.
        filterCopy.setShowSchools(true);
        SearchFilterManager.getInstance().setFilter(filterCopy);

        // we should already be on the map... just update it
        NewBaseMapFragment mapFragment;
        if (topFragment instanceof SearchTabContainerFragment) {
            mapFragment = ((SearchTabContainerFragment) topFragment).getMapFragment();
        } else {
            // Any top fragment that is not a SearchTabContainerFragment is cast directly and must
            // be a RealEstateMapFragment or this throws.
            mapFragment = (MapFragmentWithCardPager) topFragment;
        }
        // Moving to the current rect refreshes the map so the new filter takes effect.
        mapFragment.moveToLocation(mapFragment.getMapRect(), true);
    }
}
