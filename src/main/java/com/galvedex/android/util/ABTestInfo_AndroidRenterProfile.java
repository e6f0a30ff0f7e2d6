/*
 * Ties the AndroidRenterProfile trial to CONTROL_PROFILE_OFF and PROFILE_ON, in that order, by
 * passing both to the ABTestInfo superclass constructor.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AndroidRenterProfile extends ABTestInfo {
    public ABTestInfo_AndroidRenterProfile() {
        super(ABTestTrial.AndroidRenterProfile,

            new ABTestTreatment[] {
                ABTestTreatment.CONTROL_PROFILE_OFF,
                ABTestTreatment.PROFILE_ON
            }
        );
    }
}
