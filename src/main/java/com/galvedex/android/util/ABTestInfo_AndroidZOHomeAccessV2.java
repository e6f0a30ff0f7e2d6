/*
 * Registers the AndroidZOHomeAccessV2 trial with two treatment constants specific to this trial,
 * rather than the shared CONTROL_OFF and ON values.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidZOHomeAccessV2 extends ABTestInfo {
    public ABTestInfo_AndroidZOHomeAccessV2() {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessV2,
                new ABTestManager.ABTestTreatment[] {
                        ABTestManager.ABTestTreatment.ANDROID_ZO_HOME_ACCESS_VERSION_2_CONTROL_OFF,
                        ABTestManager.ABTestTreatment.ANDROID_ZO_HOME_ACCESS_VERSION_2_ON
                });
    }
}
