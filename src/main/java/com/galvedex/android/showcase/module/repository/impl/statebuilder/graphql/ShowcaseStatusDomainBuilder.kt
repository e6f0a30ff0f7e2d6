/*
 * Maps an optional status fragment and an optional map item to a ShowcaseStatusDomain, taking its
 * text from the first source that applies.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.showcase.domain.ShowcaseStatusDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ShowcaseStatusDomainBuilder @Inject constructor() {

    fun convertToDomain(
        fragment: StatusFragment?,
        homeMapItem: HomeMapItem?
    ): ShowcaseStatusDomain {
        // The attributed true status wins only when the listing metadata asks for the MLS status
        // to be highlighted. Otherwise the map item's custom status is used, and failing that the
        // chip's full value, which may itself be null. For example, a true status with
        // mustHighlightMlsStatus false falls through to customStatus.
        val status = when {
            fragment?.attributionInfo?.trueStatus != null &&
                fragment.listingMetadata?.mustHighlightMlsStatus == true ->
                fragment.attributionInfo?.trueStatus

            homeMapItem?.customStatus != null -> homeMapItem.customStatus
            else -> fragment?.formattedChip?.status?.fullValue
        }

        return ShowcaseStatusDomain(statusText = status)
    }
}
