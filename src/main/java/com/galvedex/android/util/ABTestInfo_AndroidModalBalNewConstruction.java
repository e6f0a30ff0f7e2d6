/*
 * Builds an ABTestInfo for the AndroidModalBalNewConstruction trial. It pairs the generic
 * CONTROL_OFF treatment with the trial-specific NEW_CONSTRUCTION_MODAL_BAL_ON treatment, in that
 * array order.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidModalBalNewConstruction extends ABTestInfo {

    public ABTestInfo_AndroidModalBalNewConstruction() {
        super(
                ABTestTrial.AndroidModalBalNewConstruction,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.NEW_CONSTRUCTION_MODAL_BAL_ON
                }
        );
    }
}
