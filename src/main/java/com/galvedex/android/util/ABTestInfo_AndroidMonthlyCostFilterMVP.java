/*
 * Configures the ANDROID_MONTHLY_COST_FILTER_MVP trial with ABTestInfo using CONTROL_OFF then ON,
 * each construction allocating a fresh treatment array for the superclass.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_MONTHLY_COST_FILTER_MVP;

class ABTestInfo_AndroidMonthlyCostFilterMVP extends ABTestInfo {

    public ABTestInfo_AndroidMonthlyCostFilterMVP() {
        super(ANDROID_MONTHLY_COST_FILTER_MVP, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
