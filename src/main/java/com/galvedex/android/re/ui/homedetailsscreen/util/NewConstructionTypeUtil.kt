package com.galvedex.android.re.ui.homedetailsscreen.util

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

/**
 * Map from GraphQL API layer type to domain type
 */
fun NewConstructionType.toDomainType(): HomeInfo.NewConstructionType {
    // Only the three builder types map one to one; every other API value, including ones added
    // later, maps to OTHER.
    return when (this) {
        NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS ->
            HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
        NewConstructionType.BUILDER_PLAN -> HomeInfo.NewConstructionType.BUILDER_PLAN
        NewConstructionType.BUILDER_SPEC -> HomeInfo.NewConstructionType.BUILDER_SPEC
        // Any other value maps to OTHER
        else -> HomeInfo.NewConstructionType.OTHER
    }
}
