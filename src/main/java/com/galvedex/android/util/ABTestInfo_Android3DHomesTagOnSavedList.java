/*
 * An Android3DHomesTagOnSavedList trial with two treatments. It uses the non-locking constructor,
 * so getTreatment follows later reassignment, and CONTROL_3DHOMES_SAVED_LIST_OFF is the default.
 */
package com.galvedex.android.util;

class ABTestInfo_Android3DHomesTagOnSavedList extends ABTestInfo
{
    public ABTestInfo_Android3DHomesTagOnSavedList() {
        super(ABTestManager.ABTestTrial.Android3DHomesTagOnSavedList,
                ABTestManager.ABTestTreatment.CONTROL_3DHOMES_SAVED_LIST_OFF,
                ABTestManager.ABTestTreatment.ON_3DHOMES_SAVED_LIST);
    }
}
