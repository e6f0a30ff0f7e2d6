/*
 * Binds the trial ANDROID_ZGGRAPH_QUERY_UNDERSTANDING to its own pair of treatments,
 * CONTROL_ZGGRAPH_QUERY_UNDERSTANDING and ON_ZGGRAPH_QUERY_UNDERSTANDING, rather than the shared
 * CONTROL_OFF and ON. It keeps no state and passes both values to ABTestInfo.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

/******************************************************
 * Class
 * ABTestInfo_AndroidZGGraphQueryUnderstanding
 ******************************************************
 */

class ABTestInfo_AndroidZGGraphQueryUnderstanding extends ABTestInfo {
    public ABTestInfo_AndroidZGGraphQueryUnderstanding() {
        super(ABTestTrial.ANDROID_ZGGRAPH_QUERY_UNDERSTANDING, new ABTestTreatment[]{ABTestTreatment.CONTROL_ZGGRAPH_QUERY_UNDERSTANDING, ABTestTreatment.ON_ZGGRAPH_QUERY_UNDERSTANDING});
    }
}
