/*
 * Gives ABTestInfo the ANDROID_OMHDP_ZHDP_FRAMEWORK trial and a two-entry treatment array holding
 * CONTROL_OFF and ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOmhdpZhdpFramework extends ABTestInfo {
    public ABTestInfo_AndroidOmhdpZhdpFramework() {
        super(ABTestManager.ABTestTrial.ANDROID_OMHDP_ZHDP_FRAMEWORK, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
