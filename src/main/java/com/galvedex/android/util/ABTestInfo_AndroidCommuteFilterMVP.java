/*
 * Registers the ANDROID_COMMUTE_FILTER_MVP trial with ABTestInfo, passing a new two-element array
 * of CONTROL_OFF then ON each time an instance is built.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_COMMUTE_FILTER_MVP;

class ABTestInfo_AndroidCommuteFilterMVP extends ABTestInfo {

    public ABTestInfo_AndroidCommuteFilterMVP() {
        super(ANDROID_COMMUTE_FILTER_MVP, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
