/*
 * Hands ABTestInfo the ANDROID_PUBLIC_VIEW_TOGGLE trial with two treatments, CONTROL_OFF listed
 * before ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidPublicViewToggle extends ABTestInfo {
    public ABTestInfo_AndroidPublicViewToggle() {
        super(ABTestManager.ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_OFF,
               ABTestManager.ABTestTreatment.ON,
        });
   }
}
