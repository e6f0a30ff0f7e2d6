/*
 * Describes the AndroidClaimHomeUpsellV4 trial through the ABTestInfo constructor, with three
 * treatments: CONTROL_2B first, then UPSELL_V4_GRAPHIC and UPSELL_V4_HOMEVALUE.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidClaimHomeUpsellV4 extends ABTestInfo {
    public ABTestInfo_AndroidClaimHomeUpsellV4() {
        super(ABTestTrial.AndroidClaimHomeUpsellV4,
                ABTestTreatment.CONTROL_2B,
                ABTestTreatment.UPSELL_V4_GRAPHIC,
                ABTestTreatment.UPSELL_V4_HOMEVALUE
        );
    }
}
