/*
 * An Android3DHomesTagOnMap trial with two treatments. CONTROL_3DHOMES_TAG_OFF comes first, so it
 * is both the starting and the fallback treatment.
 */
package com.galvedex.android.util;

class ABTestInfo_Android3DHomesTagOnMap extends ABTestInfo
{
    public ABTestInfo_Android3DHomesTagOnMap() {
        super(ABTestManager.ABTestTrial.Android3DHomesTagOnMap,
                ABTestManager.ABTestTreatment.CONTROL_3DHOMES_TAG_OFF,
                ABTestManager.ABTestTreatment.ON_3DHOMES_TAG);
    }
}
