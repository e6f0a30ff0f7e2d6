/*
 * Ties the AndroidSellHomeTab trial to CONTROL_OFF and SELL_TAB_ON, in that order, by passing both
 * to the ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidSellHomeTab extends ABTestInfo {
    public ABTestInfo_AndroidSellHomeTab() {
        super(ABTestTrial.AndroidSellHomeTab,

            new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.SELL_TAB_ON
            }
        );
    }
}
