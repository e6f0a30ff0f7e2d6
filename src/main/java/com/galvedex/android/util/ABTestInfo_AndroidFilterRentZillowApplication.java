/*
 * Associates a statically imported rent-filter trial with its own trial-specific control-off and
 * on treatment constants, rather than the shared CONTROL_OFF and ON values, by passing them to the
 * ABTestInfo constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_FILTER_RENT_ZILLOW_APPLICATION;

class ABTestInfo_AndroidFilterRentZillowApplication extends ABTestInfo {

    public ABTestInfo_AndroidFilterRentZillowApplication() {
        super(ANDROID_FILTER_RENT_ZILLOW_APPLICATION, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_FILTER_RENT_ZILLOW_APPLICATION_OFF,
                ABTestTreatment.ON_FILTER_RENT_ZILLOW_APPLICATION
        });
    }
}
