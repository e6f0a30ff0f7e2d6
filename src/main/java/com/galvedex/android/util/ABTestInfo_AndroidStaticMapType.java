/*
 * Builds an ABTestInfo for the AndroidStaticMapType trial with three treatments: the control
 * map-type constant, a second map-type constant, and MAPTYPE_NONE, which the inline note ties to
 * showing no static map.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidStaticMapType extends ABTestInfo {
    public ABTestInfo_AndroidStaticMapType() {
        super(
                ABTestTrial.AndroidStaticMapType,
                new ABTestTreatment[]{
                        ABTestTreatment.CONTROL_MAPTYPE_BING, // BING static map
                        ABTestTreatment.MAPTYPE_GOOGLE, // GOOGLE static map
                        ABTestTreatment.MAPTYPE_NONE // no static map

                }
        );
    }
}
