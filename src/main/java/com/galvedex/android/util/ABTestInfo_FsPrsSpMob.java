/*
 * Binds the trial FS_PRS_SP_MOB to the treatments CONTROL and FS_SP_RECS_ON, using qualified names
 * instead of imports.
 */
package com.galvedex.android.util;

class ABTestInfo_FsPrsSpMob extends ABTestInfo {
    public ABTestInfo_FsPrsSpMob() {
        super(ABTestManager.ABTestTrial.FS_PRS_SP_MOB, new ABTestManager.ABTestTreatment[]{ABTestManager.ABTestTreatment.CONTROL, ABTestManager.ABTestTreatment.FS_SP_RECS_ON});
    }
}
