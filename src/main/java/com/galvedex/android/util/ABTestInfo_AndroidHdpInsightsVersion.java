/*
 * Supplies ABTestInfo with the ANDROID_HDP_INSIGHTS_VERSION trial and four treatments, CONTROL
 * followed by VERSION_2, VERSION_3 and VERSION_4, so this trial has more arms than the usual
 * on-off pair.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_HDP_INSIGHTS_VERSION;

class ABTestInfo_AndroidHdpInsightsVersion extends ABTestInfo {
    public ABTestInfo_AndroidHdpInsightsVersion() {
        super(ANDROID_HDP_INSIGHTS_VERSION, new ABTestTreatment[] {
                ABTestTreatment.CONTROL,
                ABTestTreatment.VERSION_2,
                ABTestTreatment.VERSION_3,
                ABTestTreatment.VERSION_4
        });
    }
}
