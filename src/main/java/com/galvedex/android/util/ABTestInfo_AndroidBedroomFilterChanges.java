/*
 * An AndroidBedroomFilterChanges trial. ON_BEDROOM_FILTER_CHANGE is listed first, so it, not the
 * control, is the default and fallback.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidBedroomFilterChanges extends ABTestInfo
{
    public ABTestInfo_AndroidBedroomFilterChanges() {
        super(ABTestManager.ABTestTrial.AndroidBedroomFilterChanges,
        		ABTestManager.ABTestTreatment.ON_BEDROOM_FILTER_CHANGE,
        		ABTestManager.ABTestTreatment.CONTROL_BEDROOM_FILTER_CHANGE_OFF);
    }
}
