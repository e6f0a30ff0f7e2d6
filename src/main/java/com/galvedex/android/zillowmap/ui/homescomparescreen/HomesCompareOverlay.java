package com.galvedex.android.zillowmap.ui.homescomparescreen;

import android.graphics.drawable.Drawable;

import com.google.android.maps.MapView;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesOverlay;

/**
 * HomesOverlay for compare homes
 * 
 * This generates a custom overlay with a marker showing the arabic digit index
 * using Rect to draw text information onto the marker.
 *
 */
public class HomesCompareOverlay extends HomesOverlay
{   
    /**
     * Creates a HomesOverlay of homes information.
     * 
     * @param homes Homes to use for Overlay
     * @param sortOrder sort order of the homes
     * @param parent parent map view
     * @param defaultMarker default map marker
     */
    
    public HomesCompareOverlay(HomeFormatContainer homes, HomesListSortOrder sortOrder, 
            MapView parent, Drawable defaultMarker)
    {
        // false is passed as the base overlay's third argument in place of the value the plain
        // homes overlay may use.
        super(homes, sortOrder, false, parent,  defaultMarker);
    }

    /**
     * Creates an individual HomesCompareOverlayItem at the specified index within the home list
     * 
     * @param arrayIndex index within the home list to create item for
     * @return created HomesCompareOverlayItem, labelled with arrayIndex + 1
     */
    
    @Override
    protected HomesCompareOverlayItem createItem(int arrayIndex)
    {
        // The home is looked up through mHomeIds, so arrayIndex follows the overlay's id order,
        // not the container's own order.
        HomeFormat home = mHomes.getHome(mHomeIds[arrayIndex]);
        // Labels start at 1, so the first home in the list shows 1 on its marker.
        return new HomesCompareOverlayItem(home, arrayIndex + 1);
    }
    
}
