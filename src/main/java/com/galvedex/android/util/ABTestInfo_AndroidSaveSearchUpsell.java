/*
 * Supplies ABTestInfo the AndroidSaveSearchUpsell trial with two treatments, CONTROL_NO_UPSELL
 * then ON_SHOW_SAVE_SEARCH_UPSELL.
 */
package com.galvedex.android.util;

/**
 * Package-private, so only same-package code can construct it.
 */
class ABTestInfo_AndroidSaveSearchUpsell extends ABTestInfo {
    public ABTestInfo_AndroidSaveSearchUpsell() {
        super(ABTestManager.ABTestTrial.AndroidSaveSearchUpsell, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_NO_UPSELL,
               ABTestManager.ABTestTreatment.ON_SHOW_SAVE_SEARCH_UPSELL,
        });
   }
}
