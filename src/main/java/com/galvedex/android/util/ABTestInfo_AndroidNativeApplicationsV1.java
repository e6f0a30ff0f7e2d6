/*
 * Supplies ABTestInfo with the ANDROID_NATIVE_APPLICATIONS_V1 trial and its trial-specific
 * treatments, CONTROL_NATIVE_APPLICATIONS_V1_OFF then ON_NATIVE_APPLICATIONS_V1, through the
 * two-argument superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V1;

class ABTestInfo_AndroidNativeApplicationsV1 extends ABTestInfo {
    public ABTestInfo_AndroidNativeApplicationsV1() {
        super(ANDROID_NATIVE_APPLICATIONS_V1, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_NATIVE_APPLICATIONS_V1_OFF,
                ABTestTreatment.ON_NATIVE_APPLICATIONS_V1
        });
    }
}
