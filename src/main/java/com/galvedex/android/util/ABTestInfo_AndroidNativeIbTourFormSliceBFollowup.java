/*
 * Gives ABTestInfo the ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP trial with three treatments:
 * CONTROL, VARIANT_A and VARIANT_B.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNativeIbTourFormSliceBFollowup extends ABTestInfo {
    public ABTestInfo_AndroidNativeIbTourFormSliceBFollowup() {
        // Each construction builds a fresh treatment array.
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL,
               ABTestManager.ABTestTreatment.VARIANT_A,
               ABTestManager.ABTestTreatment.VARIANT_B,
        });
   }
}
