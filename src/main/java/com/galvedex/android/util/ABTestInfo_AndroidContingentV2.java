/*
 * Builds an ABTestInfo for the AndroidContingentV2 trial using the constructor overload that also
 * takes a boolean, here true, with CONTROL_CONTINGENT_V2_OFF and ON_CONTINGENT_V2 as treatments.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidContingentV2;

class ABTestInfo_AndroidContingentV2 extends ABTestInfo {

    public ABTestInfo_AndroidContingentV2() {
        super(AndroidContingentV2, true, new ABTestTreatment[] {
            ABTestTreatment.CONTROL_CONTINGENT_V2_OFF,
            ABTestTreatment.ON_CONTINGENT_V2
        });
    }
}
