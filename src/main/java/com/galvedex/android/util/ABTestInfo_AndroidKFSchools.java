/*
 * Ties the AndroidKFSchools trial to CONTROL_KINGFISHER_SCHOOLS_OFF and ON_KINGFISHER_SCHOOLS,
 * using the three-argument ABTestInfo constructor with an extra true flag placed before the
 * treatment array.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidKFSchools extends ABTestInfo {
    public ABTestInfo_AndroidKFSchools() {
        super(ABTestTrial.AndroidKFSchools,
                true,
                new ABTestTreatment[] {
                        ABTestTreatment.CONTROL_KINGFISHER_SCHOOLS_OFF,
                        ABTestTreatment.ON_KINGFISHER_SCHOOLS,
                }
        );
    }
}
