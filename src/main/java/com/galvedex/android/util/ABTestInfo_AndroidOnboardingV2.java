/*
 * Registers the AndroidOnboardingV2 trial with three treatments, CONTROL,
 * ONBOARDING_ON_BUYING_AND_SELLING and ONBOARDING_ON_HOME_TYPE, passed in that order to the base
 * constructor.
 */
package com.galvedex.android.util;

/**
 * ABTestInfo implementation for the AndroidOnboardingV2 test.
 */
class ABTestInfo_AndroidOnboardingV2 extends ABTestInfo {

    public ABTestInfo_AndroidOnboardingV2() {
        super(ABTestManager.ABTestTrial.AndroidOnboardingV2,
                new ABTestManager.ABTestTreatment[]{ABTestManager.ABTestTreatment.CONTROL,
                        ABTestManager.ABTestTreatment.ONBOARDING_ON_BUYING_AND_SELLING,
                        ABTestManager.ABTestTreatment.ONBOARDING_ON_HOME_TYPE});
    }
}
