/*
 * Binds ANDROID_AGENT_AUDIENCE_TARGETING to CONTROL_OFF and ON, with CONTROL_OFF as the default
 * and fallback treatment.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidAgentAudienceTargeting extends ABTestInfo
{
    public ABTestInfo_AndroidAgentAudienceTargeting() {
        super(ABTestManager.ABTestTrial.ANDROID_AGENT_AUDIENCE_TARGETING,
        		ABTestManager.ABTestTreatment.CONTROL_OFF,
        		ABTestManager.ABTestTreatment.ON);
    }
}
