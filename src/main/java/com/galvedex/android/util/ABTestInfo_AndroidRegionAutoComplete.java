/*
 * Builds an ABTestInfo for the AndroidRegionAutoComplete trial from its control
 * new-region-auto-complete-API-off treatment and its on treatment. AndroidRegionAutoCompleteTwo is
 * a separate trial with its own pair.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidRegionAutoComplete extends ABTestInfo {

    public ABTestInfo_AndroidRegionAutoComplete() {
        super(
                ABTestTrial.AndroidRegionAutoComplete,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_NEW_REGION_AUTO_COMPLETE_API_OFF,
                        ABTestTreatment.ON_NEW_REGION_AUTO_COMPLETE_API
                }
        );
    }
}
