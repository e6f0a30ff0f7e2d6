/*
 * Builds an ABTestInfo for the AndroidUpdateTabHorizontalSS trial with three treatments, passed to
 * the superclass in this order: the generic CONTROL_OFF and ON values, then ON_COLLECTIONS.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidUpdateTabHorizontalSS extends ABTestInfo {

    public ABTestInfo_AndroidUpdateTabHorizontalSS() {
        super(
                ABTestTrial.AndroidUpdateTabHorizontalSS,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON,
                        ABTestTreatment.ON_COLLECTIONS
                }
        );
    }
}
