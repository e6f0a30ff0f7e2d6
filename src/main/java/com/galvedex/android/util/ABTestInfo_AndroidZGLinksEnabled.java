/*
 * Binds the trial ANDROID_ZG_LINKS_ENABLED to two treatments, CONTROL_OFF and ON, in that order.
 * The class keeps no state of its own and hands both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZGLinksEnabled
 ******************************************************
 */
class ABTestInfo_AndroidZGLinksEnabled extends ABTestInfo {
    public ABTestInfo_AndroidZGLinksEnabled() {
        super(ABTestTrial.ANDROID_ZG_LINKS_ENABLED, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON});
    }
}
