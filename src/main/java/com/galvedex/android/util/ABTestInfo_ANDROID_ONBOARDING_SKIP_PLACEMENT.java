/*
 * A three-treatment trial for ANDROID_ONBOARDING_SKIP_PLACEMENT. CONTROL_BOTTOM, listed first, is
 * the default and is also what an unmatched treatment name falls back to.
 */
package com.galvedex.android.util;

class ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT extends ABTestInfo
{
    public ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT() {
        super(ABTestManager.ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT,
                ABTestManager.ABTestTreatment.CONTROL_BOTTOM,
                ABTestManager.ABTestTreatment.TOP_RIGHT,
                ABTestManager.ABTestTreatment.GONE
        );
    }
}
