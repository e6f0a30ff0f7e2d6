/*
 * Converts claimed homes into ZoClaimedHome models, keeping only Zo-available homes and picking
 * the image resolution from a constructor flag.
 */
package com.galvedex.android.feature.claimhome.zonativelanding.mappers

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.feature.claimhome.zonativelanding.models.ZoClaimedHome

class ZoClaimedHomesMapper(
    private val useHighResImage: Boolean
) {

    fun map(claimedHomeInfoContainer: HomeInfoContainer): List<ZoClaimedHome> {
        // A false or null zoAvailable drops the home; null address parts or image links become
        // empty strings, so model fields are never null.
        return claimedHomeInfoContainer
            .filter { it.zoAvailable == true }
            .map { claimedHome ->
                ZoClaimedHome(
                    zpid = claimedHome.zpid.toString(),
                    streetAddress = claimedHome.getStreetAddress().orEmpty(),
                    city = claimedHome.getCity().orEmpty(),
                    state = claimedHome.getState().orEmpty(),
                    zipCode = claimedHome.getZipCode().orEmpty(),
                    imageUrl = claimedHome.getImageLink(useHighResImage).orEmpty()
                )
            }
    }
}
