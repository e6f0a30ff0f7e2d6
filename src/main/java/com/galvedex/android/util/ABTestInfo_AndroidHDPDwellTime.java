/*
 * Builds an ABTestInfo for the AndroidHDPDwellTime trial using the generic CONTROL_OFF and ON
 * treatments, the same pair that several other trial classes in this package pass.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidHDPDwellTime extends ABTestInfo {

    public ABTestInfo_AndroidHDPDwellTime() {
        super(
                ABTestTrial.AndroidHDPDwellTime,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
