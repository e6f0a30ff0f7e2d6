/*
 * Binds ANDROID_ILLUMINATE_JOURNEY_V0 to CONTROL_OFF and ON. CONTROL_OFF is the default
 * assignment, with lock-on-first-read off.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidIlluminateJourneyV0 extends ABTestInfo {
    public ABTestInfo_AndroidIlluminateJourneyV0() {
        super(ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON});
    }
}
