/*
 * Gives ABTestInfo the AndroidInstantOfferForOffMarket trial, reached as ABTestManager.ABTestTrial
 * because only ABTestTreatment is imported, with seven treatments:
 * CONTROL_INSTOFFER_OFFMARKET_OFF, five INSTOFFER_OFFMARKET_ variants, and a final COVID
 * treatment.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;

class ABTestInfo_AndroidInstantOfferForOffMarket extends ABTestInfo {

    public ABTestInfo_AndroidInstantOfferForOffMarket() {
        super(ABTestManager.ABTestTrial.AndroidInstantOfferForOffMarket, new ABTestTreatment[] {
                ABTestTreatment.CONTROL_INSTOFFER_OFFMARKET_OFF,
                ABTestTreatment.INSTOFFER_OFFMARKET_BOTTOM_STICKY,
                ABTestTreatment.INSTOFFER_OFFMARKET_PHOTO_GALLERY,
                ABTestTreatment.INSTOFFER_OFFMARKET_TAKEOVER_BLUE,
                ABTestTreatment.INSTOFFER_OFFMARKET_SOCIAL_STICKY,
                ABTestTreatment.INSTOFFER_OFFMARKET_CASH_OFFER,
                ABTestTreatment.COVID
        });
    }
}
