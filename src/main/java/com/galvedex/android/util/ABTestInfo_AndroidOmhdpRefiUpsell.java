/*
 * Passes ABTestInfo the ANDROID_OMHDP_REFI_UPSELL trial with two treatments, CONTROL_OFF first and
 * ON second.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOmhdpRefiUpsell extends ABTestInfo {
    public ABTestInfo_AndroidOmhdpRefiUpsell() {
        super(ABTestManager.ABTestTrial.ANDROID_OMHDP_REFI_UPSELL, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
