/*
 * Gives the ANDROID_HDP_RELEVANT_CTA trial seven treatments through ABTestInfo: CONTROL, then two
 * numbered variants each of RELEVANT_PREQUALIFIED, RELEVANT_TOUR and RELEVANT_CONTACT_AGENT,
 * grouped by kind, so three pairs follow the control.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

import static com.galvedex.android.util.ABTestManager.ABTestTrial.ANDROID_HDP_RELEVANT_CTA;

class ABTestInfo_AndroidHdpRelevantCta extends ABTestInfo {
    public ABTestInfo_AndroidHdpRelevantCta() {
        super(ANDROID_HDP_RELEVANT_CTA, new ABTestTreatment[] {
                ABTestTreatment.CONTROL,
                ABTestTreatment.RELEVANT_PREQUALIFIED_1,
                ABTestTreatment.RELEVANT_PREQUALIFIED_2,
                ABTestTreatment.RELEVANT_TOUR_1,
                ABTestTreatment.RELEVANT_TOUR_2,
                ABTestTreatment.RELEVANT_CONTACT_AGENT_1,
                ABTestTreatment.RELEVANT_CONTACT_AGENT_2
        });
    }
}
