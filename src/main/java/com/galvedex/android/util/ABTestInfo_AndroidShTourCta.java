/*
 * Supplies ABTestInfo the ANDROID_SH_TOUR_CTA trial with two treatments, CONTROL then SH_TOUR_CTA.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidShTourCta extends ABTestInfo {
    public ABTestInfo_AndroidShTourCta() {
        super(ABTestManager.ABTestTrial.ANDROID_SH_TOUR_CTA, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.SH_TOUR_CTA,
        });
   }
}
