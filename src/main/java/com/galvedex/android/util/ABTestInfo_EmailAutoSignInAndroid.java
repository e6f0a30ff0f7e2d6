/*
 * Binds the trial EmailAutoSignInAndroid to two treatments, CONTROL and ON, in that order. It uses
 * plain CONTROL where most siblings use CONTROL_OFF, and it passes both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_EmailAutoSignInAndroid
 ******************************************************
 */

class ABTestInfo_EmailAutoSignInAndroid extends ABTestInfo {
    public ABTestInfo_EmailAutoSignInAndroid() {
        super(ABTestTrial.EmailAutoSignInAndroid, new ABTestTreatment[]{ABTestTreatment.CONTROL, ABTestTreatment.ON});
    }
}
