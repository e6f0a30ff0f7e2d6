/*
 * Ties the AndroidHomeRecommendations trial to the shared CONTROL_OFF and ON treatments via
 * ABTestInfo, using the two-argument superclass constructor without the boolean some sibling
 * classes pass.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidHomeRecommendations;

class ABTestInfo_AndroidHomeRecommendations extends ABTestInfo {

    public ABTestInfo_AndroidHomeRecommendations() {
        super(AndroidHomeRecommendations, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
