/*
 * Registers the ANDROID_ILLUMINATE_JOURNEY_V0 trial as an ABTestInfo with two treatments,
 * CONTROL_OFF and ON, fixed by a constructor that accepts no parameters.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0;

class ABTestInfo_AndroidIlluminateJourneyV0 extends ABTestInfo {

    public ABTestInfo_AndroidIlluminateJourneyV0() {
        super(ANDROID_ILLUMINATE_JOURNEY_V0, new ABTestTreatment[]{
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }

}
