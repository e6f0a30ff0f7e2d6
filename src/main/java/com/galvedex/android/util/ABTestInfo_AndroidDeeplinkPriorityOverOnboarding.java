/*
 * Wraps the ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING trial in an ABTestInfo whose treatments are
 * CONTROL_OFF and ON; the class adds no behaviour of its own beyond this constructor call.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING;

class ABTestInfo_AndroidDeeplinkPriorityOverOnboarding extends ABTestInfo {

    public ABTestInfo_AndroidDeeplinkPriorityOverOnboarding() {
        super(ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }
}
