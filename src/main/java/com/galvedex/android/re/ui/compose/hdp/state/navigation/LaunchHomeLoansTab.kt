/*
 * Navigation state holding the inputs for opening the home loans tab: refinance information, link
 * text, source flags and personalized payment data.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Data class equality compares all seven fields; the two nullable fields have no defaults, so
 * callers must pass null explicitly.
 */
data class LaunchHomeLoansTab(
    val homeRefiInfo: RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation,
    val linkText: String,
    val isFromChipLink: Boolean,
    val isFromBanner: Boolean,
    val isPersonalizedPaymentEnabled: Boolean,
    val affordabilityEstimate: AffordabilityEstimate?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : HdpNavigationState()
