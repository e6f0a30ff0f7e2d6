/*
 * Translates the web service's PropertyIdType into the domain IdType, keeping only the three id
 * kinds the domain models.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

class ContactedRentalIdTypeBuilder {
    fun convertToIdType(type: PropertyIdType): IdType? {
        // Only lotId, zpid and plid are matched. Any other PropertyIdType returns null rather than
        // throwing.
        return when (type) {
            PropertyIdType.lotId -> IdType.LOT_ID
            PropertyIdType.zpid -> IdType.ZPID
            PropertyIdType.plid -> IdType.PLID
            else -> null
        }
    }
}
