/*
 * Binds ANDROID_ONBOARDING_SKIP_PLACEMENT to three treatments, with GONE first as the default
 * assignment and lock-on-first-read off through the two-argument parent constructor.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT extends ABTestInfo {
    public ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT() {
        super(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT,
                new ABTestTreatment[]{
                        ABTestTreatment.GONE,
                        ABTestTreatment.CONTROL_BOTTOM,
                        ABTestTreatment.TOP_RIGHT});
    }
}
