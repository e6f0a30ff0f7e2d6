/*
 * Describes the ANDROIDCLAIMHOMEUPSELL trial through the ABTestInfo constructor, with two
 * treatments: CONTROL first, then UPSELL_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidClaimHomeUpsell extends ABTestInfo {
    public ABTestInfo_AndroidClaimHomeUpsell() {
        super(ABTestTrial.ANDROIDCLAIMHOMEUPSELL,
                ABTestTreatment.CONTROL,
                ABTestTreatment.UPSELL_ON);
    }
}
