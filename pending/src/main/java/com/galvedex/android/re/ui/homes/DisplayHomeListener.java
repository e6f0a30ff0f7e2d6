/*
 * Implemented by host activities that the claim upsell dialog asks to show a home.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.maps.mapitem.MappableItem;

public interface DisplayHomeListener {
    public void displayHome (MappableItem mappableItem);
}
