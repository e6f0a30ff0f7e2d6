/*
 * Builds a tour view from a service-agreement fragment, turning alerts into LoginBanner items, the
 * heading into text, nested analytics events into TouringMetadataEvents and modules into
 * ConfirmationSummary items.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment

data class TourView(
    val alerts: List<LoginBanner>?,
    val heading: TourViewModuleText?,
    val metadata: TouringMetadataEvents?,
    val modules: List<ConfirmationSummary>,
) {
    constructor(gql: ServiceAgreementViewFragment) : this(
        alerts = gql.alerts?.map {
            LoginBanner(it)
        },
        heading = gql.heading?.tmpTextModuleFragment?.let { TourViewModuleText(it) },
        metadata = gql.metadata?.tourViewMetadataEventsFragment?.events?.tourViewMetadataNewLaneEventsFragment?.newLaneEvents?.let {
            TouringMetadataEvents.fromGql(it)
        },
        modules = gql.modules?.map { ConfirmationSummary(it) } ?: emptyList()
    )
}
