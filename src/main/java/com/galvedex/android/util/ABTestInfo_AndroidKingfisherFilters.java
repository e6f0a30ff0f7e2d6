/*
 * Ties the AndroidKingfisherFilters trial to CONTROL_KINGFISHER_FILTERS_OFF and
 * KINGFISHER_FILTERS_ON, calling the ABTestInfo constructor form that takes a true flag between
 * the trial and the treatment array.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidKingfisherFilters extends ABTestInfo {
    public ABTestInfo_AndroidKingfisherFilters() {
        super(
            ABTestTrial.AndroidKingfisherFilters,
            true,
            new ABTestTreatment[] {
                ABTestTreatment.CONTROL_KINGFISHER_FILTERS_OFF,
                ABTestTreatment.KINGFISHER_FILTERS_ON,
            }
        );
    }
}
