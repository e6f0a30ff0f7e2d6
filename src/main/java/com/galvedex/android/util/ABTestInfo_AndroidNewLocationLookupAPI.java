/*
 * Builds an ABTestInfo for the AndroidNewLocationLookupApi trial from its two trial-specific
 * treatments. The superclass constructor receives them in this array order: the control-off value
 * first, then the on value.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNewLocationLookupAPI extends ABTestInfo {

    public ABTestInfo_AndroidNewLocationLookupAPI() {
        super(
                ABTestTrial.AndroidNewLocationLookupApi,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_ANDROID_NEW_LOCAION_LOOKUP_API_OFF, // OLD LOCATION_LOOKUP API
                        ABTestTreatment.ON_ANDROID_NEW_LOCAION_LOOKUP_API // NEW LOCATION_LOOKUP API
                }
        );
    }
}
