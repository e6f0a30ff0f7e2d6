package com.galvedex.android.re.ui.propertydetails;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.mappable.MappableItem;

/**
 * Callback interface for when UI actions happen that hosting activity might need to know about
 */
public interface HomeDetailsFragmentListener {

    // an HDP button was tapped on that is a link, so open the url or show the dialog
    void onHdpUrlLink(HomeInfo homeInfo, String linkName);

    // the whole notes field was tapped
    void onHdpNote(String message, int numTextLines, int maxTextLines);

    /**
     * The screen argument selects which home-details screen to display.
     */
    void onHdpDisplayHomeDetails(int screen);
    /**
     * The zoom argument is the map zoom level to show the home at.
     */
    void onHdpViewOnMap(int zoom);

	void onHdpDisplayAboutZestimate();

    void onPropertyLoaded(MappableItem mappableItem);

}
