package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment

/** A summary module of an agreement view: its heading, body and main button. */
data class ConfirmationSummary(
    val heading: TourViewModuleText?,
    val body: TourViewModuleText?,
    val primaryCTA: CtaAction?,
) {
    constructor(gql: ServiceAgreementViewFragment.Module) : this(
        heading = gql.heading?.let { TourViewModuleText(it.tmpTextModuleFragment) },
        body = gql.body?.let { TourViewModuleText(it.tmpTextModuleFragment) },
        primaryCTA = gql.primaryCTA?.let { CtaAction(it.cTAFragment) },
    )
}
