/*
 * Hands the ANDROID_CONSTELLATION_PR_UPDATE trial and the treatments CONTROL_OFF and ON to the
 * ABTestInfo constructor, so each instance carries that fixed pairing.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_CONSTELLATION_PR_UPDATE;

class ABTestInfo_AndroidConstellationPriceRange extends ABTestInfo {

    public ABTestInfo_AndroidConstellationPriceRange() {
        super(ANDROID_CONSTELLATION_PR_UPDATE, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
