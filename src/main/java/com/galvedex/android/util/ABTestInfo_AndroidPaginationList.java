/*
 * Describes the AndroidPaginationList trial through the ABTestInfo constructor, with two
 * treatments: CONTROL_PAGINATION_LIST_OFF first, then PAGINATION_LIST_ON.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidPaginationList extends ABTestInfo
{
    public ABTestInfo_AndroidPaginationList() {
        super(ABTestTrial.AndroidPaginationList,
                ABTestTreatment.CONTROL_PAGINATION_LIST_OFF,
                ABTestTreatment.PAGINATION_LIST_ON);
    }
}
