/*
 * Binds ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3 to ON and CONTROL_OFF. ON is first, so it is the
 * default before any assignment, and locking is off.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidClaimHomeManagerRefactorPhase3 extends ABTestInfo {
    public ABTestInfo_AndroidClaimHomeManagerRefactorPhase3() {
        super(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
                new ABTestTreatment[]{
                        ABTestTreatment.ON,
                        ABTestTreatment.CONTROL_OFF});
    }
}
