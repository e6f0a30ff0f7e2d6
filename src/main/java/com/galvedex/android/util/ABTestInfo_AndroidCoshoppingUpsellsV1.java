/*
 * Pairs the AndroidCoshoppingUpsellsV1 trial with two treatments, CONTROL_OFF followed by
 * UPSELLS_ON, and hands the trial constant and the array to the ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidCoshoppingUpsellsV1 extends ABTestInfo {
    public ABTestInfo_AndroidCoshoppingUpsellsV1() {
        super(ABTestTrial.AndroidCoshoppingUpsellsV1,

                new ABTestTreatment[] {
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.UPSELLS_ON,
                }
        );
    }
}
