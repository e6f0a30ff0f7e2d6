/*
 * Registers the native standard tour form slice B follow-up trial with three treatments, control,
 * variant A and variant B, passed in that order to ABTestInfo.
 */
package com.galvedex.android.experimentation.legacy;

class ABTestInfo_AndroidNativeStandardTourFormSliceBFollowup extends ABTestInfo {
    public ABTestInfo_AndroidNativeStandardTourFormSliceBFollowup() {
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP, new ABTestManager.ABTestTreatment[] {
                ABTestManager.ABTestTreatment.CONTROL,
                ABTestManager.ABTestTreatment.VARIANT_A,
                ABTestManager.ABTestTreatment.VARIANT_B,
        });
    }
}
