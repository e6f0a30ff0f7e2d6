/*
 * Sets up the android_constellation_ss_update_2 trial as an ABTestInfo offering two treatments,
 * CONTROL_OFF and ON, in the same shape as the class for the ss_update_1 trial.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.android_constellation_ss_update_2;

class ABTestInfo_AndroidConstellationPreSavedSearch extends ABTestInfo {

    public ABTestInfo_AndroidConstellationPreSavedSearch() {
        super(android_constellation_ss_update_2, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
