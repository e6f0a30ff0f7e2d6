/*
 * Builds an ABTestInfo for the AndroidUpdateTabPers trial, a shorter trial value than the class
 * name, using the generic CONTROL_OFF treatment followed by the generic ON treatment.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidUpdateTabPersonalization extends ABTestInfo {

    public ABTestInfo_AndroidUpdateTabPersonalization() {
        super(
                ABTestTrial.AndroidUpdateTabPers,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
