package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * The navigation item to open Buyability.
 *
 * @param navAction The navigation action, if any
 * @param homeRefiInfo Information on the home and loan
 * @param linkText The text of the link
 * @param isFromChipLink Whether the event came from the chip link
 * @param isFromBanner Whether the event came from the banner
 * @param isPersonalizedPaymentEnabled Whether Personalized Payment is enabled
 * @param affordabilityEstimate The affordability estimate, if available
 * @param personalizedPaymentDomain The personalized payment data, if available
 */
@StabilityInferred(parameters = 0)
public data class LaunchBuyability(
  val navAction: String?,
  val homeRefiInfo: RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation,
  val linkText: String,
  val isFromChipLink: Boolean,
  val isFromBanner: Boolean,
  val isPersonalizedPaymentEnabled: Boolean,
  val affordabilityEstimate: AffordabilityEstimate?,
  val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : HdpNavigationState()
