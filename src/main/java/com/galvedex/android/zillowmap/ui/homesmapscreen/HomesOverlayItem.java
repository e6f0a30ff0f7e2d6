package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.graphics.drawable.Drawable;

import com.google.android.maps.OverlayItem;
import com.galvedex.android.zillowmap.ui.HomeFormat;

/**
 * An item on a HomesOverlay.
 */
public class HomesOverlayItem extends OverlayItem
{
    protected HomeFormat mHomeFormat;

    /**
     * The item's point is the home's location, so the home must have its home info set.
     */
    public HomesOverlayItem(HomeFormat home)
    {
        // Set title & snippet to empty string to suppress balloon view
        super(home.getHomeInfo().getLocation(), "", "");
        mHomeFormat = home;
    }

    public HomeFormat getHome()
    {
        return mHomeFormat;
    }

    /**
     * Returns the home's marker, centered on its location.
     * 
     * @see com.google.android.maps.OverlayItem#getMarker(int)
     */
    @Override
    public Drawable getMarker(int stateBitset)
    {
        // Bit 4 marks the focused state
        boolean selected = (stateBitset & 4) != 0;

        return HomesOverlay.doBoundCenter(mHomeFormat.getMarker(selected));
    }
}
