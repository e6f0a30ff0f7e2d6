package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The submit flow's last page when the tour is not confirmed yet: who will reach out, and the
 * financing offer.
 */
data class NonConfirmationUpsellFragment(
    val title: String?,
    val contactAgent: ContactAgent?,
    val pageTransitionText: String?,
    val primaryCTA: SubmitFlowCta?,
) : Fragment.Data {

    data class ContactAgent(val heading: String?, val subheading: String?)
}
