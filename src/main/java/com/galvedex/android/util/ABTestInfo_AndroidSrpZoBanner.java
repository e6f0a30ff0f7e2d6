/*
 * Builds an ABTestInfo for the banner trial named in the super call, passing the superclass a
 * two-element array of the generic CONTROL_OFF and ON treatments, control first.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidSrpZoBanner extends ABTestInfo {

    public ABTestInfo_AndroidSrpZoBanner() {
        super(
                ABTestTrial.ANDROID_SRP_ZILLOW_OFFERS_BANNER,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
