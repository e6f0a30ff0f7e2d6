/*
 * Sets up the ANDROID_FSHDP_ZHDP_FRAMEWORK trial with ABTestInfo using the shared CONTROL_OFF and
 * ON treatments, so it exposes nothing beyond what the superclass provides.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_FSHDP_ZHDP_FRAMEWORK;

class ABTestInfo_AndroidFshdpZhdpFramework extends ABTestInfo {
    public ABTestInfo_AndroidFshdpZhdpFramework() {
        super(ANDROID_FSHDP_ZHDP_FRAMEWORK, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
