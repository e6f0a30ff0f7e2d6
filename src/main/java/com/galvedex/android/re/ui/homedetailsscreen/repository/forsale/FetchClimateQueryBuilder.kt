/*
 * Builds the climate data query for one home, sending only the item's zpid, as a string, as the
 * property id.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.Query
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class FetchClimateQueryBuilder(
    private val item: HomeMapItem,
) {
    suspend operator fun invoke(): Query<*> {
        return ClimateDataQuery(
            propertyId = item.zpid.toString()
        )
    }
}
