/*
 * Builds an ABTestInfo for the AndroidCommuteDefault trial with three treatments in this order:
 * the control commute-default-off value, commute default on, and commute on with default off.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidCommuteDefault extends ABTestInfo {

    public ABTestInfo_AndroidCommuteDefault() {
        super(
                ABTestTrial.AndroidCommuteDefault,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF, ABTestTreatment.COMMUTE_DEFAULT_ON, 
                        ABTestTreatment.COMMUTE_ON_DEFAULT_OFF
                }
        );
    }
}
