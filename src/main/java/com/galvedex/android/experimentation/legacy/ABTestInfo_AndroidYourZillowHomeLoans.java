/*
 * Describes one trial for the ABTestInfo base class by passing its trial constant, a boolean flag
 * and its two treatments.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidYourZillowHomeLoans extends ABTestInfo {

    public ABTestInfo_AndroidYourZillowHomeLoans() {
        // This call passes an extra boolean true between the trial and the treatment array;
        // ABTestInfo decides what that flag does.
        super(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS,
              true, new ABTestTreatment[]{ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF
              });
    }
}
