/*
 * Registers a landing-page trial whose enum constant is named differently from this class, with
 * treatments CONTROL_OFF then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZoLandingPage extends ABTestInfo {
    public ABTestInfo_AndroidZoLandingPage() {
        super(ABTestManager.ABTestTrial.ANDROID_ZILLOW_OFFERS_LANDING_PAGE,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ON
                });
    }
}
