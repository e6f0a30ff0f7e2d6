/*
 * Builds the MLS header from the listing's source and source image URL. It returns null when the
 * home, the sale info or the listing info is absent.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.showcase

import com.galvedex.android.re.ui.compose.hdp.showcase.mls.state.MLSHeaderState
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain

class ForSaleShowcaseMLSStateBuilder {
    fun create(domain: PropertyDomain): MLSHeaderState? {
        return domain.homeDomain?.forSaleInfo?.listingInfo?.let {
            MLSHeaderState(
                source = it.source,
                sourceImageUrl = it.sourceImageUrl
            )
        }
    }
}
