/*
 * Despite its class name, this class passes the AndroidMediaStreamForSalePotential trial to the
 * two-argument ABTestInfo constructor, pairing it with CONTROL_OFF and
 * ON_MEDIA_STREAM_FOR_SALE_POTENTIAL.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

@SuppressWarnings("unused")
class ABTestInfo_AnrdoidMediaStreamHDPAll extends ABTestInfo {
    public ABTestInfo_AnrdoidMediaStreamHDPAll(){
        super(ABTestTrial.AndroidMediaStreamForSalePotential,

	        new ABTestTreatment[] {
                ABTestTreatment.CONTROL_OFF,
		        ABTestTreatment.ON_MEDIA_STREAM_FOR_SALE_POTENTIAL,
            }
        );
    }
}
