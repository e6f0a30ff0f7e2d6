/*
 * Hands ABTestInfo the ANDROID_RE_HDP_REDIRECT trial with two treatments,
 * CONTROL_ANDROID_RE_HDP_REDIRECT_OFF then ON_ANDROID_RE_HDP_REDIRECT.
 */
package com.galvedex.android.util;

/**
 * Visible only inside its package.
 */
class ABTestInfo_AndroidReHdpRedirect extends ABTestInfo {
    public ABTestInfo_AndroidReHdpRedirect() {
        super(ABTestManager.ABTestTrial.ANDROID_RE_HDP_REDIRECT, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_ANDROID_RE_HDP_REDIRECT_OFF,
               ABTestManager.ABTestTreatment.ON_ANDROID_RE_HDP_REDIRECT,
        });
   }
}
