/*
 * Feeds the ANDROID_FSHDP_SHOWCASE trial and its CONTROL_OFF and ON treatments into the ABTestInfo
 * superclass, fixing both at construction with no arguments needed.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_FSHDP_SHOWCASE;

class ABTestInfo_AndroidFSHDPShowcase extends ABTestInfo {
    public ABTestInfo_AndroidFSHDPShowcase() {
        super(ANDROID_FSHDP_SHOWCASE, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
