/*
 * Describes the AndroidAdSettings trial by passing it and its eight treatments to the ABTestInfo
 * constructor, with CONTROL_ALL_ADS_OFF first and ALL_ADS_ON last.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidAdSettings extends ABTestInfo
{
    public ABTestInfo_AndroidAdSettings() {
        // The treatments reach ABTestInfo in the order written here.
        super(ABTestTrial.AndroidAdSettings,
                ABTestTreatment.CONTROL_ALL_ADS_OFF,
                ABTestTreatment.ONLY_HDP_ADS_OFF,
                ABTestTreatment.ONLY_HDP_ADS_ON,
                ABTestTreatment.ONLY_LIST_ADS_OFF,
                ABTestTreatment.ONLY_LIST_ADS_ON,
                ABTestTreatment.ONLY_MAP_ADS_OFF,
                ABTestTreatment.ONLY_MAP_ADS_ON,
                ABTestTreatment.ALL_ADS_ON);
    }
}
