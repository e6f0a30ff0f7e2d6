/*
 * Binds the trial ANDROID_UPDATES_TAB_ZHL_CTA to three treatments, CONTROL_OFF, ON and ON_V2, in
 * that order. The class keeps no state of its own and hands both values to the ABTestInfo
 * constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidUpdatesTabZhlCta
 ******************************************************
 */

class ABTestInfo_AndroidUpdatesTabZhlCta extends ABTestInfo {
    public ABTestInfo_AndroidUpdatesTabZhlCta() {
        super(ABTestTrial.ANDROID_UPDATES_TAB_ZHL_CTA, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON, ABTestTreatment.ON_V2});
    }
}
