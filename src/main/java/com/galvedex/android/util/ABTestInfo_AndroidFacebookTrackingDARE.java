/*
 * Describes the AndroidFacebookTrackingDARE trial through the ABTestInfo constructor, with two
 * treatments: CONTROL first, then DARE_TRACKING.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidFacebookTrackingDARE extends ABTestInfo
{
    public ABTestInfo_AndroidFacebookTrackingDARE() {
        super(ABTestTrial.AndroidFacebookTrackingDARE,
                ABTestTreatment.CONTROL,
                ABTestTreatment.DARE_TRACKING);
    }
}
