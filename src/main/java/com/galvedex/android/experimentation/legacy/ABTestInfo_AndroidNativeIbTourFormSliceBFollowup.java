/*
 * Registers the native IB tour form slice B follow-up trial with its three treatments, control,
 * variant A and variant B, through the ABTestInfo constructor.
 */
package com.galvedex.android.experimentation.legacy;

class ABTestInfo_AndroidNativeIbTourFormSliceBFollowup extends ABTestInfo {
    public ABTestInfo_AndroidNativeIbTourFormSliceBFollowup() {
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP, new ABTestManager.ABTestTreatment[] {
                ABTestManager.ABTestTreatment.CONTROL,
                ABTestManager.ABTestTreatment.VARIANT_A,
                ABTestManager.ABTestTreatment.VARIANT_B,
        });
    }
}
