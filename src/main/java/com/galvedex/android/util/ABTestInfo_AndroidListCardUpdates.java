/*
 * Registers the AndroidListCardUpdates trial with three treatments, CONTROL_UPDATED_CARD_OFF,
 * ON_UPDATED_CARD and ON_UPDATED_WOW_CARD, and passes an extra true argument to the base
 * constructor.
 */
package com.galvedex.android.util;

/**
 *
 * ABTestInfo implementation for the AndroidListCardUpdates test.
 */

class ABTestInfo_AndroidListCardUpdates extends ABTestInfo {

    public ABTestInfo_AndroidListCardUpdates()
    {
        super(ABTestManager.ABTestTrial.AndroidListCardUpdates,
                true,
                new ABTestManager.ABTestTreatment[] {ABTestManager.ABTestTreatment.CONTROL_UPDATED_CARD_OFF,
                        ABTestManager.ABTestTreatment.ON_UPDATED_CARD,
                        ABTestManager.ABTestTreatment.ON_UPDATED_WOW_CARD});
    }
}
