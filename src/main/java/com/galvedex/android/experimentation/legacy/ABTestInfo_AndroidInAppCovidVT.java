/*
 * Binds AndroidInAppCovidVT to CONTROL_OFF and ON_SHOW_MESSAGING. CONTROL_OFF is the default, and
 * the treatment is never locked on read.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidInAppCovidVT extends ABTestInfo {
    public ABTestInfo_AndroidInAppCovidVT() {
        super(ABTestTrial.AndroidInAppCovidVT,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON_SHOW_MESSAGING});
    }
}
