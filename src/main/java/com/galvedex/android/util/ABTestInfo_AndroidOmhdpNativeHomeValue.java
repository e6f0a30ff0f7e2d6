/*
 * Passes ABTestInfo the ANDROID_OMHDP_NATIVE_HOMEVALUE trial with three treatments: CONTROL_OFF,
 * ON_M1 and ON_M2.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidOmhdpNativeHomeValue extends ABTestInfo {
    public ABTestInfo_AndroidOmhdpNativeHomeValue() {
        // Three entries, at indexes zero to two.
        super(ABTestManager.ABTestTrial.ANDROID_OMHDP_NATIVE_HOMEVALUE, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON_M1,
               ABTestManager.ABTestTreatment.ON_M2,
        });
   }
}
