/*
 * Binds AndroidClickstreamSearchImpressions to ON_PAGEVIEW_ZPIDS and CONTROL_OFF, defaulting to
 * ON_PAGEVIEW_ZPIDS. Lock-on-first-read is off in this setup.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidClickstreamSearchImpressions extends ABTestInfo {
    public ABTestInfo_AndroidClickstreamSearchImpressions() {
        super(ABTestTrial.AndroidClickstreamSearchImpressions,
                new ABTestTreatment[]{
                        ABTestTreatment.ON_PAGEVIEW_ZPIDS,
                        ABTestTreatment.CONTROL_OFF});
    }
}
