/*
 * Passes the statically imported background-events trial constant and a two-treatment array,
 * CONTROL_OFF then ON, to the ABTestInfo constructor each time an instance is created.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS;

class ABTestInfo_AndroidDatadogBackgroundEvents extends ABTestInfo {

    public ABTestInfo_AndroidDatadogBackgroundEvents() {
        super(ANDROID_DATADOG_BACKGROUND_EVENTS, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
