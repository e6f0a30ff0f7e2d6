/*
 * Builds an ABTestInfo for the ANDROID_MORE_MENU_SELLER_IMPROVEMENTS trial using the two generic
 * treatments, CONTROL_OFF then ON, which several other trial classes in this package also pass.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidMoreMenuSellerImprovements extends ABTestInfo {

    public ABTestInfo_AndroidMoreMenuSellerImprovements() {
        super(
                ABTestTrial.ANDROID_MORE_MENU_SELLER_IMPROVEMENTS,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_OFF,
                        ABTestTreatment.ON
                }
        );
    }
}
