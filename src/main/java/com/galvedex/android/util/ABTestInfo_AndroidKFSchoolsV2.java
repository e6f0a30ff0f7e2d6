/*
 * Ties the AndroidKFSchoolsV2 trial to CONTROL_KINGFISHER_SCHOOLS_V2_OFF and
 * ON_KINGFISHER_SCHOOLS_V2; like AndroidKFSchools, it passes true as an extra constructor argument
 * ahead of the treatment array.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidKFSchoolsV2 extends ABTestInfo {
    public ABTestInfo_AndroidKFSchoolsV2() {
        super(
                ABTestTrial.AndroidKFSchoolsV2,
                true,
                new ABTestTreatment[] {
                        ABTestTreatment.CONTROL_KINGFISHER_SCHOOLS_V2_OFF,
                        ABTestTreatment.ON_KINGFISHER_SCHOOLS_V2,
                }
        );
    }
}
