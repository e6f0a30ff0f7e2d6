/*
 * Builds an ABTestInfo for the AndroidUpdateTabPersonalizedInsights trial, which is separate from
 * AndroidUpdateTabPers. It uses the generic CONTROL_OFF and ON treatments in that order.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidUpdateTabPersonalizedInsights extends ABTestInfo {

    public ABTestInfo_AndroidUpdateTabPersonalizedInsights() {
        super(
                ABTestTrial.AndroidUpdateTabPersonalizedInsights,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
