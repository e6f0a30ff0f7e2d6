/*
 * Defines the ABTestInfo entry for the ANDROID_CONSTELLATION_SH_UPDATE trial with two treatments,
 * CONTROL_OFF and ON, listed in that order in a freshly built array.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_CONSTELLATION_SH_UPDATE;

class ABTestInfo_AndroidConstellationSearchHere extends ABTestInfo {

    public ABTestInfo_AndroidConstellationSearchHere() {
        super(ANDROID_CONSTELLATION_SH_UPDATE, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
