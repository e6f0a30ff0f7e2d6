/*
 * Binds the trial AndroidZMANewLegalTerms to two treatments, CONTROL_OFF and
 * ON_ZMA_NEW_LEGAL_TERMS, in that order. The class keeps no state of its own and hands both values
 * to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZMANewLegalTerms
 ******************************************************
 */
class ABTestInfo_AndroidZMANewLegalTerms extends ABTestInfo {
    public ABTestInfo_AndroidZMANewLegalTerms() {
        super(ABTestTrial.AndroidZMANewLegalTerms, new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS});
    }
}
