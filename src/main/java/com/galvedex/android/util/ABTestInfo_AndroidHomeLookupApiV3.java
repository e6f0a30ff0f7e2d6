/*
 * Builds an ABTestInfo for the AndroidHomeLookupApiV3 trial. This trial is separate from
 * AndroidHomeLookupApi and has its own control and on treatments, passed with the control first.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidHomeLookupApiV3 extends ABTestInfo {

    public ABTestInfo_AndroidHomeLookupApiV3() {
        super(ABTestTrial.AndroidHomeLookupApiV3,
                new ABTestTreatment[] {
                        ABTestTreatment.CONTROL_HOMELOOKUP_API_V3,
                        ABTestTreatment.ON_HOMELOOKUP_API_V3
                });
    }
}
