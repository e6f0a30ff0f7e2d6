/*
 * Builds an ABTestInfo for the AndroidNewHomeRecommendationsAPI trial from the generic CONTROL_OFF
 * and ON treatments, with the control first. These are the same values that many other trials in
 * this package pass.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidNewHomeRecommendationsAPI extends ABTestInfo {

    public ABTestInfo_AndroidNewHomeRecommendationsAPI() {
        super(
                ABTestTrial.AndroidNewHomeRecommendationsAPI,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF, // LEGACY API
                        ABTestTreatment.ON // NEW API
                }
        );
    }
}
