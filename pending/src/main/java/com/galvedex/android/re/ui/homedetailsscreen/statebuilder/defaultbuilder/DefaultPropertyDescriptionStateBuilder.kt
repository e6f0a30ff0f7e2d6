/*
 * Builds the property-description UI state from a PropertyDomain. It reads the description, the
 * insight phrases, the listed-by names and the listing status from nested nullable fields. It
 * hands the listing-source and data-status sub-states to two injected builders.
 * createUserHomeMetrics turns the listing status into either three labelled metrics or none, using
 * string resources from the app context. Missing fields give null or an empty list instead of
 * failing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.content.Context
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.propertydescription.state.HomeMetricState
import com.galvedex.android.re.ui.compose.hdp.propertydescription.state.PropertyDescriptionState
import com.galvedex.android.re.ui.homedetailsscreen.domain.ListingStatus
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain

class DefaultPropertyDescriptionStateBuilder(
    private val appContext: Context,
    private val defaultListingSourceStateBuilder: DefaultListingSourceStateBuilder,
    private val defaultPropertyDataStatusStateBuilder: DefaultPropertyDataStatusStateBuilder
) {

    fun create(domain: PropertyDomain): PropertyDescriptionState {
        val resources = appContext.resources
        val propertyDescriptionState = PropertyDescriptionState(
            userHomeMetrics = createUserHomeMetrics(domain.homeDomain?.forSaleInfo?.listingInfo?.listingStatus),
            propertyDescription = domain.propertyDescription,
            maxLines = 10,
            highlightInsights = domain.homeDomain?.homeInsights?.phrases,
            listingSource = domain.homeDomain?.forSaleInfo?.listingInfo?.listedBy?.takeIf {
                // An empty or absent listed-by list gives a null listingSource. For example,
                // ["Agent A", "Broker B"] becomes the master_listed_by label, then ":\nAgent
                // A\nBroker B".
                it.isNotEmpty()
            }?.joinToString(separator = "\n")?.let {
                "${resources.getString(R.string.master_listed_by)}:\n$it"
            },
            listingSourceState = defaultListingSourceStateBuilder.create(domain),
            dataStatusState = defaultPropertyDataStatusStateBuilder.create(domain)
        )
        return propertyDescriptionState
    }

    private fun createUserHomeMetrics(listingStatus: ListingStatus?): List<HomeMetricState> {
        val resources = appContext.resources
        if (listingStatus == null) {
            return emptyList()
        }
        // Metrics appear only when both the status and its time value are non-null. That same time
        // value fills the format argument of both the views and saves tooltips.
        return listingStatus.timeOnZillow?.let { timeOnZillow ->
            listOf(
                HomeMetricState(
                    key = resources.getString(R.string.for_sale_time_on_zillow_label),
                    primaryText = listingStatus.timeOnZillow
                ),
                HomeMetricState(
                    key = resources.getString(R.string.for_sale_num_views_label),
                    primaryText = listingStatus.numViews.toString(),
                    footer = resources.getString(
                        R.string.for_sale_num_views_tooltip,
                        timeOnZillow
                    )
                ),
                HomeMetricState(
                    key = resources.getString(R.string.for_sale_num_saves_label),
                    primaryText = listingStatus.numSaves.toString(),
                    footer = resources.getString(
                        R.string.for_sale_num_saves_tooltip,
                        timeOnZillow
                    )
                )
            )
        } ?: emptyList()
    }
}
