/*
 * Builds an ABTestInfo for the AndroidRegionAutoCompleteTwo trial, whose treatments are distinct
 * from those of AndroidRegionAutoComplete: the control API-two-off value first, then the
 * API-two-on value.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidRegionAutoCompleteTwo extends ABTestInfo {

    public ABTestInfo_AndroidRegionAutoCompleteTwo() {
        super(
                ABTestTrial.AndroidRegionAutoCompleteTwo,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_REGION_AUTO_COMPLETE_API_TWO_OFF,
                        ABTestTreatment.ON_REGION_AUTO_COMPLETE_API_TWO
                }
        );
    }
}
