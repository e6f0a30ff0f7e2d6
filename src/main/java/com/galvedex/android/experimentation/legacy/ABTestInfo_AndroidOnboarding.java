/*
 * Binds ANDROID_ONBOARDING to three treatments. ONBOARDING_ON_SS is listed first, so it is the
 * default and the fallback, and no first-read lock applies.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidOnboarding() {
        super(ABTestTrial.ANDROID_ONBOARDING,
                new ABTestTreatment[]{
                        ABTestTreatment.ONBOARDING_ON_SS,
                        ABTestTreatment.CONTROL,
                        ABTestTreatment.ONBOARDING_ON_NO_SS });
    }
}
