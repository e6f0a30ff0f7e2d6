/*
 * Builds an ABTestInfo for the AndroidNewNearbyOpenHousesAPI trial with the generic CONTROL_OFF
 * and ON treatments in that order, the same pairing the new home recommendations trial uses.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNewNearbyOpenHousesAPI extends ABTestInfo {


    public ABTestInfo_AndroidNewNearbyOpenHousesAPI() {
        super(
                ABTestTrial.AndroidNewNearbyOpenHousesAPI,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,  // LEGACY API
                        ABTestTreatment.ON // NEW API
                }
        );
    }

}
