/*
 * Supplies ABTestInfo the ANDROID_UPDATES_TAB_ZGMI_CTA trial with two treatments, CONTROL_OFF then
 * ON.
 */
package com.galvedex.android.util;

/**
 * Package-private class with a public constructor.
 */
class ABTestInfo_AndroidUpdatesTabZgmiCta extends ABTestInfo {
    public ABTestInfo_AndroidUpdatesTabZgmiCta() {
        super(ABTestManager.ABTestTrial.ANDROID_UPDATES_TAB_ZGMI_CTA, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
