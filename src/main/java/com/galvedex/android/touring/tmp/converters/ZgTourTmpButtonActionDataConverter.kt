/*
 * Wraps a possibly null action fragment into button action data. Only an external navigation
 * action becomes an action, carrying its URL; a null fragment or any other action kind gives data
 * with a null action.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpButtonAction
import com.galvedex.android.touring.tmp.models.ZgTourTmpButtonActionData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpButtonActionDataConverter :
    GtaCoreGqlDataConverter<TourViewActionFragment?, ZgTourTmpButtonActionData> {

    override fun convert(data: TourViewActionFragment?): ZgTourTmpButtonActionData {
        return ZgTourTmpButtonActionData(
            action = data?.onTourViewExternalNavigationAction?.let { action ->
                ZgTourTmpButtonAction.ExternalNavigationAction(
                    action.url
                )
            }
        )
    }
}
