/*
 * Passes the ANDROID_HDP_TOUR_CTA_V2 trial to ABTestInfo with five treatments: CONTROL, then
 * TOUR_CTA_LEFT and TOUR_CTA_RIGHT, then their EMBEDDED_ counterparts, giving a left and right
 * variant of each form.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_HDP_TOUR_CTA_V2;

class ABTestInfo_AndroidHdpTourCtaV2 extends ABTestInfo {
    public ABTestInfo_AndroidHdpTourCtaV2() {
        super(ANDROID_HDP_TOUR_CTA_V2, new ABTestTreatment[] {
                ABTestTreatment.CONTROL,
                ABTestTreatment.TOUR_CTA_LEFT,
                ABTestTreatment.TOUR_CTA_RIGHT,
                ABTestTreatment.EMBEDDED_TOUR_CTA_LEFT,
                ABTestTreatment.EMBEDDED_TOUR_CTA_RIGHT
        });
    }
}
