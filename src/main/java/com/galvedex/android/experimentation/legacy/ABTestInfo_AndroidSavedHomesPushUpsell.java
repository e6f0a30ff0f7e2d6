/*
 * Binds the AndroidSavedHomesPushUpsell trial to its allowed treatments by passing the trial
 * constant and a treatment array to the ABTestInfo constructor.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidSavedHomesPushUpsell extends ABTestInfo {
    public ABTestInfo_AndroidSavedHomesPushUpsell() {
        // There are five treatments: CONTROL_OFF and four ON_SS_ variants. The set has no plain ON
        // value.
        super(ABTestTrial.AndroidSavedHomesPushUpsell,  new ABTestTreatment[]{ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON_SS_TOGGLE_ONLY, ABTestTreatment.ON_SS_INLINE_ONLY,
                ABTestTreatment.ON_SS_INLINE_PLUS_MODAL, ABTestTreatment.ON_SS_ALL_ON});
    }
}
