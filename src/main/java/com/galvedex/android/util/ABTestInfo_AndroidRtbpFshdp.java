/*
 * Builds an ABTestInfo for the Android_RTBP_FSHDP trial, passing the superclass the generic
 * CONTROL_OFF and ON treatments; the blank line inside the array adds nothing.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidRtbpFshdp extends ABTestInfo {
    public ABTestInfo_AndroidRtbpFshdp() {
        super(
                ABTestTrial.Android_RTBP_FSHDP,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON

                }
        );
    }
}
