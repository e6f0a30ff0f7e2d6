/*
 * Describes the ANDROID_CONNECT_WITH_AGENT_PHASE_2 trial for ABTestInfo, handing its superclass
 * constructor the trial constant plus a two-entry treatment array, CONTROL_OFF followed by ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_CONNECT_WITH_AGENT_PHASE_2;

class ABTestInfo_AndroidConnectWithAgentPhase2 extends ABTestInfo {

    public ABTestInfo_AndroidConnectWithAgentPhase2() {
        super(ANDROID_CONNECT_WITH_AGENT_PHASE_2, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON
        });
    }

}
