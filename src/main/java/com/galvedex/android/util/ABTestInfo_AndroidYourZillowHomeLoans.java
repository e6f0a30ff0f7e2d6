/*
 * Binds the trial ANDROID_YOUR_ZILLOW_HOME_LOANS to the treatments CONTROL_OFF and ON. Unlike most
 * sibling classes, it calls the three-argument ABTestInfo constructor and passes an extra boolean
 * flag set to true.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidYourZillowHomeLoans
 ******************************************************
 */
class ABTestInfo_AndroidYourZillowHomeLoans extends ABTestInfo {
    public ABTestInfo_AndroidYourZillowHomeLoans() {
        super(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS, true, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON});
    }
}
