/*
 * An ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3 trial with CONTROL_OFF as the default and ON as the
 * alternative. toJSONString reports whichever of the two is currently assigned.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidClaimHomeManagerRefactorPhase3 extends ABTestInfo
{
    public ABTestInfo_AndroidClaimHomeManagerRefactorPhase3() {
        super(ABTestManager.ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
                ABTestManager.ABTestTreatment.CONTROL_OFF,
                ABTestManager.ABTestTreatment.ON);
    }
}
