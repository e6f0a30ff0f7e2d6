/*
 * Pairs the AndroidRentalsCombinedFilterAptsCondos trial with its three treatments through the
 * ABTestInfo constructor, in a fixed order: the control first, then the AA treatment, then the
 * treatment that turns the combined apartments and condos rentals filter on.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidRentalsCombinedFilterAptsCondos extends ABTestInfo {
    public ABTestInfo_AndroidRentalsCombinedFilterAptsCondos() {
        super(ABTestManager.ABTestTrial.AndroidRentalsCombinedFilterAptsCondos,
                new ABTestManager.ABTestTreatment[]{
                        ABTestManager.ABTestTreatment.CONTROL_ANDROID_RENTALS_COMBINED_FILTER_APTS_CONDOS,
                        ABTestManager.ABTestTreatment.AA_ANDROID_RENTALS_COMBINED_FILTER_APTS_CONDOS,
                        ABTestManager.ABTestTreatment.ON_ANDROID_RENTALS_COMBINED_FILTER_APTS_CONDOS});
    }
}
