/*
 * Binds the trial ANDROID_YOUR_HOME_UPDATE2 to three treatments, CONTROL_OFF, ON_A and ON_B, in
 * that order. The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidYourHomeUpdate2
 ******************************************************
 */

class ABTestInfo_AndroidYourHomeUpdate2 extends ABTestInfo {
    public ABTestInfo_AndroidYourHomeUpdate2() {
        super(ABTestTrial.ANDROID_YOUR_HOME_UPDATE2, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON_A, ABTestTreatment.ON_B});
    }
}
