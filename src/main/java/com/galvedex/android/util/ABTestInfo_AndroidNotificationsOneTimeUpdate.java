/*
 * Passes the AndroidNotificationsOneTimeUpdate trial to ABTestInfo, with CONTROL_ONETIMEUPDATE_OFF
 * and ONETIMEUPDATE_ON as its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNotificationsOneTimeUpdate extends ABTestInfo {

    public ABTestInfo_AndroidNotificationsOneTimeUpdate()    {
        super(ABTestManager.ABTestTrial.AndroidNotificationsOneTimeUpdate, ABTestManager.ABTestTreatment.CONTROL_ONETIMEUPDATE_OFF, ABTestManager.ABTestTreatment.ONETIMEUPDATE_ON);
    }

}
