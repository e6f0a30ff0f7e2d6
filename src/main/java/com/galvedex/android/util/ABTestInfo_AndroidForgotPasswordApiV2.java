/*
 * Configures the AndroidForgotPasswordApiV2 trial as an ABTestInfo with two trial-specific
 * treatments, CONTROL_FORGOT_PASSWORD_API_V2_OFF and ON_FORGOT_PASSWORD_API_V2, passed in that
 * order at construction.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidForgotPasswordApiV2;

class ABTestInfo_AndroidForgotPasswordApiV2 extends ABTestInfo {
    public ABTestInfo_AndroidForgotPasswordApiV2() {
        super(AndroidForgotPasswordApiV2, new ABTestTreatment[] {
            ABTestTreatment.CONTROL_FORGOT_PASSWORD_API_V2_OFF,
            ABTestTreatment.ON_FORGOT_PASSWORD_API_V2
        });
    }
}
