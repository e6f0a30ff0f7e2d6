/*
 * Builds an ABTestInfo for the AndroidModalBalContactButtons trial, passing the superclass the
 * generic CONTROL_OFF treatment followed by the generic ON treatment.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidModalBalContactButtons extends ABTestInfo {

    public ABTestInfo_AndroidModalBalContactButtons() {
        super(
                ABTestTrial.AndroidModalBalContactButtons,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
