/*
 * Builds an ABTestInfo for the Android_Show_Search_Filters trial with two trial-specific
 * treatments instead of the generic control and on values: CONTROL_SHOW_SEARCH_FILTERS first and
 * ON_SHOW_SEARCH_FILTERS second.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidShowSearchFilters extends ABTestInfo {

    public ABTestInfo_AndroidShowSearchFilters() {
        super(
                ABTestTrial.Android_Show_Search_Filters,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_SHOW_SEARCH_FILTERS,
                        ABTestTreatment.ON_SHOW_SEARCH_FILTERS
                }
        );
    }
}
