/*
 * Builds an ABTestInfo for the ANDROID_UPDATES_TAB_AGENT_COSHOPPING trial, passing the superclass
 * a two-element array of CONTROL_OFF followed by ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidUpdatesTabAgentCoshopping extends ABTestInfo {

    public ABTestInfo_AndroidUpdatesTabAgentCoshopping() {
        super(ABTestTrial.ANDROID_UPDATES_TAB_AGENT_COSHOPPING,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                });
    }
}
