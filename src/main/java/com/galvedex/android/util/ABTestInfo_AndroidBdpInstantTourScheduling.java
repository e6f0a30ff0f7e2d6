/*
 * A two-treatment ANDROID_BDP_INSTANT_TOUR_SCHEDULING trial. The OFF control is listed first, so
 * it is used until a matching treatment name is assigned.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidBdpInstantTourScheduling extends ABTestInfo
{
    public ABTestInfo_AndroidBdpInstantTourScheduling() {
        super(ABTestManager.ABTestTrial.ANDROID_BDP_INSTANT_TOUR_SCHEDULING,
                ABTestManager.ABTestTreatment.CONTROL_ANDROID_BDP_INSTANT_TOUR_SCHEDULING_OFF,
                ABTestManager.ABTestTreatment.ON_ANDROID_BDP_INSTANT_TOUR_SCHEDULING);
    }
}
