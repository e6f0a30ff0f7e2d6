/*
 * Binds the AndroidClickstreamSearchImpressions trial to two treatments, CONTROL_OFF and
 * ON_PAGEVIEW_ZPIDS, by passing both in that order to the ABTestInfo constructor, so every
 * instance carries the same pairing.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidClickstreamSearchImpressions extends ABTestInfo {

    public ABTestInfo_AndroidClickstreamSearchImpressions() {
        super(ABTestTrial.AndroidClickstreamSearchImpressions, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON_PAGEVIEW_ZPIDS
        });
    }
}
