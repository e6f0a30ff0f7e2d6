/*
 * Links the android_constellation_ss_update_1 trial to CONTROL_OFF and ON through ABTestInfo; the
 * lowercase trial constant is used exactly as it is statically imported from
 * ABTestManager.ABTestTrial.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.android_constellation_ss_update_1;

class ABTestInfo_AndroidConstellationPostSavedSearch extends ABTestInfo {

    public ABTestInfo_AndroidConstellationPostSavedSearch() {
        super(android_constellation_ss_update_1, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
