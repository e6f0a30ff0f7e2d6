/*
 * Registers the ZGGraph query understanding trial with its own pair of treatments, a control and
 * an on state specific to this trial, via ABTestInfo.
 */
package com.galvedex.android.experimentation.legacy;

class ABTestInfo_AndroidZGGraphQueryUnderstanding extends ABTestInfo {

    public ABTestInfo_AndroidZGGraphQueryUnderstanding() {
        super(ABTestManager.ABTestTrial.ANDROID_ZGGRAPH_QUERY_UNDERSTANDING, new ABTestManager.ABTestTreatment[] {
                ABTestManager.ABTestTreatment.CONTROL_ZGGRAPH_QUERY_UNDERSTANDING,
                ABTestManager.ABTestTreatment.ON_ZGGRAPH_QUERY_UNDERSTANDING,
        });
    }

}
