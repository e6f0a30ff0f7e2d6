/*
 * An ANDROID_CONSTELLATION_CATEGORIZATION trial with three treatments. CONTROL_OFF, listed first,
 * applies until setAssignedTreatment matches ON_CATEGORIZATION or ON_CATEGORIZATION_RECOMMENDATION
 * by name.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidAutocompleteCategorization extends ABTestInfo
{
    public ABTestInfo_AndroidAutocompleteCategorization() {
        super(ABTestManager.ABTestTrial.ANDROID_CONSTELLATION_CATEGORIZATION,
                ABTestManager.ABTestTreatment.CONTROL_OFF,
                ABTestManager.ABTestTreatment.ON_CATEGORIZATION,
                ABTestManager.ABTestTreatment.ON_CATEGORIZATION_RECOMMENDATION);
    }
}
