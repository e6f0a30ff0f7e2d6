/*
 * Supplies ABTestInfo with the ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP trial and three
 * treatments: CONTROL, VARIANT_A and VARIANT_B.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNativeStandardTourFormSliceBFollowup extends ABTestInfo {
    public ABTestInfo_AndroidNativeStandardTourFormSliceBFollowup() {
        // The trailing comma after VARIANT_B is legal in a Java array initializer.
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.VARIANT_A,
               ABTestManager.ABTestTreatment.VARIANT_B,
        });
   }
}
