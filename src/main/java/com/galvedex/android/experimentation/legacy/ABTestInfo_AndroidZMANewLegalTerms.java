/*
 * Registers the AndroidZMANewLegalTerms trial with the ABTestInfo base class, allowing two
 * treatments.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidZMANewLegalTerms extends ABTestInfo {

    public ABTestInfo_AndroidZMANewLegalTerms() {
        // The treatment on offer is the trial-specific ON_ZMA_NEW_LEGAL_TERMS rather than the
        // generic ON, and CONTROL_OFF is the alternative.
        super(ABTestTrial.AndroidZMANewLegalTerms, new ABTestTreatment[] {
                ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS,
                ABTestTreatment.CONTROL_OFF
        });
    }

}
