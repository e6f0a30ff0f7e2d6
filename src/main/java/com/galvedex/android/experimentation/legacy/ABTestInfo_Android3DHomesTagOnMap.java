/*
 * Binds the Android3DHomesTagOnMap trial to two treatments, starting on ON_3DHOMES_TAG by default.
 * Lock-on-first-read stays off, so reassignments take effect immediately.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_Android3DHomesTagOnMap extends ABTestInfo {
    public ABTestInfo_Android3DHomesTagOnMap() {
        super(ABTestTrial.Android3DHomesTagOnMap,
                new ABTestTreatment[]{
                        ABTestTreatment.ON_3DHOMES_TAG,
                        ABTestTreatment.CONTROL_3DHOMES_TAG_OFF});
    }
}
