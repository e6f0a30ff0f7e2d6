/*
 * Binds ANDROID_CTAP_FSHDP to ON and CONTROL_OFF, defaulting to ON. Through the two-argument
 * parent constructor, no lock is taken.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidCtapFshdp extends ABTestInfo {
    public ABTestInfo_AndroidCtapFshdp() {
        super(ABTestTrial.ANDROID_CTAP_FSHDP,
                new ABTestTreatment[]{
                        ABTestTreatment.ON,
                        ABTestTreatment.CONTROL_OFF});
    }
}
