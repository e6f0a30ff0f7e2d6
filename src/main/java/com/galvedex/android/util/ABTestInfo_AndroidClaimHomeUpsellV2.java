/*
 * Describes the AndroidClaimHomeUpsellV2 trial by passing it to the ABTestInfo constructor with
 * nine treatments, the first being CONTROL_CLAIM_HOME_UPSELL_V2_OFF.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidClaimHomeUpsellV2 extends ABTestInfo {
    public ABTestInfo_AndroidClaimHomeUpsellV2() {
        // After the control come the eight UPSELL_V2_ON treatments, from 1A to 3B, in the order
        // ABTestInfo receives them.
        super(ABTestTrial.AndroidClaimHomeUpsellV2,
                ABTestTreatment.CONTROL_CLAIM_HOME_UPSELL_V2_OFF,
                ABTestTreatment.UPSELL_V2_ON_1A,
                ABTestTreatment.UPSELL_V2_ON_1B,
                ABTestTreatment.UPSELL_V2_ON_1C,
                ABTestTreatment.UPSELL_V2_ON_2A,
                ABTestTreatment.UPSELL_V2_ON_2B,
                ABTestTreatment.UPSELL_V2_ON_3A,
                ABTestTreatment.UPSELL_V2_ON_3B);
    }
}
