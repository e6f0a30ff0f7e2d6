/*
 * Passes ABTestInfo the ANDROID_OMHDP_MISO_UPSELL trial with two treatments, CONTROL_OFF first and
 * ON second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOmhdpMisoUpsell extends ABTestInfo {
    public ABTestInfo_AndroidOmhdpMisoUpsell() {
        super(ABTestManager.ABTestTrial.ANDROID_OMHDP_MISO_UPSELL, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
