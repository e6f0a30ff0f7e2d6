/*
 * Declares the AndroidStrongerPassword trial to the ABTestInfo base class together with its three
 * possible treatments.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidStrongerPassword extends ABTestInfo {
    public ABTestInfo_AndroidStrongerPassword() {
        // AA_OFF is listed as a separate constant next to CONTROL_OFF, so the two cannot be used
        // interchangeably.
        super(ABTestTrial.AndroidStrongerPassword, new ABTestTreatment[]{ABTestTreatment.ON,
                ABTestTreatment.CONTROL_OFF,ABTestTreatment.AA_OFF});
    }
}
