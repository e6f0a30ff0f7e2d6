/*
 * Binds AndroidOnboardingAddRentFilters to CONTROL_OFF, ON and AA_CONTROL_OFF. CONTROL_OFF is the
 * default, and the treatment is read live without locking.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidOnboardingAddRentFilters extends ABTestInfo {
    public ABTestInfo_AndroidOnboardingAddRentFilters() {
        super(ABTestTrial.AndroidOnboardingAddRentFilters,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON,
                        ABTestTreatment.AA_CONTROL_OFF});
    }
}
