/*
 * Binds the trial ANDROID_ZO_OFFERS_AND_CLOSINGS to two treatments, CONTROL_OFF and ON, in that
 * order. The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZOOffersAndClosings
 ******************************************************
 */
class ABTestInfo_AndroidZOOffersAndClosings extends ABTestInfo {
    public ABTestInfo_AndroidZOOffersAndClosings() {
        super(ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON});
    }
}
