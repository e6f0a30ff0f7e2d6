/*
 * Binds android_constellation_ss_update_1 to CONTROL_OFF and ON. CONTROL_OFF is the default and
 * the fallback for unknown names, without a first-read lock.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidConstellationPostSavedSearch extends ABTestInfo {
    public ABTestInfo_AndroidConstellationPostSavedSearch() {
        super(ABTestTrial.android_constellation_ss_update_1,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON});
    }
}
