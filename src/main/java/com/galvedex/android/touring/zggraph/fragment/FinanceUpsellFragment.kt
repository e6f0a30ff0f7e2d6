package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The submit flow's last page after a confirmed tour: the confirmation and the financing offer.
 */
data class FinanceUpsellFragment(
    val title: String?,
    val confirmationMessage: String?,
    val confirmationIcon: String?,
    val financing: Financing?,
) : Fragment.Data {

    data class Financing(val title: String?, val messageText: String?, val finePrint: String?, val primaryCTA: SubmitFlowCta?)
}
