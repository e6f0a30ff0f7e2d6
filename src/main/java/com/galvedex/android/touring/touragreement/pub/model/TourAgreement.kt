/*
 * Converts a tour agreement fragment into a workflow status, a buyer and a login view, handing
 * each nested part to its own model's constructor.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment

data class TourAgreement(
    val workFlowStatus: WorkFlowStatus,
    var buyer: Buyer?,
    val agreementLoginView: TourView?,
) {
    /**
     * Buyer is null without a buyer source, and the login view is null unless both agreementViews
     * and agreementLoginView are present.
     */
    constructor(gql: TourAgreementFragment) : this(
        workFlowStatus = WorkFlowStatus.fromFragment(gql.workflowStatus),
        buyer = gql.buyer?.let { Buyer(it) },
        agreementLoginView = gql.agreementViews?.agreementLoginView?.let { TourView(it.serviceAgreementViewFragment) }
    )
}
