package com.galvedex.android.ui.base.mappable.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationListener;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.ZillowError;

import java.util.List;

/**
 * View model contract for the map screens that show homes (and schools) in a map area.
 */
public interface HomesViewModelInterface {

    /** Homes of the current search; a failed load arrives as a {@link ZillowError}. */
    LiveData<Resource<MappableItemContainerInterface, ZillowError>> getHomes();

    LiveData<Resource<MappableItemContainerInterface, ZillowError>> getSchools();

    LiveData<ZGeoRect> getMapRect();

    void setMapRect(ZGeoRect rect);

    /** Emits true once the map is ready to show items. */
    LiveData<Boolean> getMapReady();

    LiveData<ZGeoClipRegion> getClipRegion();

    LiveData<ZGeoClipRegion> getSchoolClipRegion();

    LiveData<Integer> getRegionId();

    void setRegionId(int rid);

    LiveData<List<Integer>> getRegionIds();

    void setRegionIds(List<Integer> rids);

    /**
     * Asks for the device location on behalf of the fragment; the request code lets the fragment
     * match a permission result to this call.
     */
    void getCurrentLocation(Fragment fragment, int requestCode, LocationListener listener);

    LiveData<Boolean> getMyLocationEnabledOnMap();

    void setPageParams(PageParams params);

    LiveData<PageParams> getPageParams();

    /**
     * A homes view model whose search is narrowed by a {@link HomeSearchFilter}.
     */
    interface HomesViewModelInterfaceWithFilter extends HomesViewModelInterface {
        LiveData<HomeSearchFilter> getFilter();
    }
}
