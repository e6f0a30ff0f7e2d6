/*
 * Passes the AndroidNotificationsUpgradeApi trial to ABTestInfo, with CONTROL_NOTIFICATIONS_OLD
 * and NOTIFICATIONS_UPGRADE as its treatments, in that order.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidNotificationsUpgradeApi extends ABTestInfo {

    public ABTestInfo_AndroidNotificationsUpgradeApi() {
        super(ABTestManager.ABTestTrial.AndroidNotificationsUpgradeApi, ABTestManager.ABTestTreatment.CONTROL_NOTIFICATIONS_OLD, ABTestManager.ABTestTreatment.NOTIFICATIONS_UPGRADE);
    }
}
