/*
 * Pairs the ANDROID_NATIVE_TOUR_FORM trial with two treatments, CONTROL_OFF then ON, for the
 * ABTestInfo constructor.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNativeTourForm extends ABTestInfo {
    public ABTestInfo_AndroidNativeTourForm() {
        super(ABTestManager.ABTestTrial.ANDROID_NATIVE_TOUR_FORM, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
