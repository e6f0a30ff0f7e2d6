/*
 * Builds an ABTestInfo for the AndroidCurrentLocation trial, passing CONTROL_ON first and
 * SEARCH_BOX_LOCATION_OFF second as its treatment array.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidCurrentLocation extends ABTestInfo {

    public ABTestInfo_AndroidCurrentLocation() {
        super(ABTestTrial.AndroidCurrentLocation,
                new ABTestTreatment[]{ABTestTreatment.CONTROL_ON, ABTestTreatment.SEARCH_BOX_LOCATION_OFF});
    }
}
