/*
 * Supplies ABTestInfo with the ANDROID_NATIVE_APPLICATIONS_V2_AND_V3 trial and its two treatments.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNativeApplicationsV2AndV3 extends ABTestInfo {
    public ABTestInfo_AndroidNativeApplicationsV2AndV3() {
        // The array keeps the order written here: the OFF control first, then the ON treatment.
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V2_AND_V3, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_NATIVE_APPLICATIONS_V2_AND_V3_OFF,
               ABTestManager.ABTestTreatment.ON_NATIVE_APPLICATIONS_V2_AND_V3,
        });
   }
}
