/*
 * Read-only address and image fields describing a claimed home.
 */
package com.galvedex.android.feature.claimhome;

public interface ClaimedHome {
    String getCity();
    String getImageUrl();
    String getState();
    String getStreetAddress();
    String getZipCode();
}
