/*
 * Maps the flow's property fragment to its property data, composing a one-line address and looking
 * up the tour type.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import javax.inject.Inject

/** The home of the flow's first query: its address and tour type. */
class SubmitFlowPropertyFragmentConverter @Inject constructor() :
    GtaCoreGqlDataConverter<SubmitFlowPropertyFragment, SubmitFlowPropertyData> {

    /**
     * Null parts are skipped. State and zip join with a space, then street, city and that part
     * join with ", ", giving "street, city, state zip".
     */
    override fun convert(data: SubmitFlowPropertyFragment): SubmitFlowPropertyData = SubmitFlowPropertyData(
        zpid = data.zpid,
        address = listOfNotNull(data.streetAddress, data.city, listOfNotNull(data.state, data.zipcode).joinToString(" "))
            .joinToString(", "),
        isTourEligible = data.isPropertyTourEligible,
        tourType = SubmitFlowTourType.find(data.tourType),
    )
}
