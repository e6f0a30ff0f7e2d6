/*
 * Registers the AndroidRegLoginStrongPass trial with the ABTestInfo base class and declares the
 * two treatments a user can be given: ON and CONTROL.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidRegLoginStrongPass extends ABTestInfo {
    public ABTestInfo_AndroidRegLoginStrongPass() {
        // This uses the plain CONTROL constant, not CONTROL_OFF, so the two values do not compare
        // equal.
        super(ABTestTrial.AndroidRegLoginStrongPass, new ABTestTreatment[]{ABTestTreatment.ON, ABTestTreatment.CONTROL});
    }
}
