/*
 * Holds the inputs for starting pre-approval: refinance information for the home, the text of the
 * link that was used, several flags, and optional payment data. Value equality and hashing cover
 * all seven properties, defaults included. Callers can therefore build the state from only the two
 * required arguments and still compare it reliably.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Only homeRefiInfo and linkText are required. The other five default to false or null, and equals
 * compares them as well. For example, a state built with all defaults is unequal to one that
 * differs only by isFromBanner = true.
 */
public class LaunchPreApproval(public val homeRefiInfo: RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation,
                               public val linkText: String,
                               public val isFromChipLink: Boolean = false,
                               public val isFromBanner: Boolean = false,
                               public val isPersonalizedPaymentEnabled: Boolean = false,
                               public val affordabilityEstimate: AffordabilityEstimate? = null,
                               public val personalizedPaymentDomain: PersonalizedPaymentDomain? =
                                       null) : HdpNavigationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchPreApproval) return false
        if (homeRefiInfo != other.homeRefiInfo) return false
        // Strings compare by content, so two separately built states with the same link wording
        // match here.
        if (linkText != other.linkText) return false
        if (isFromChipLink != other.isFromChipLink) return false
        if (isFromBanner != other.isFromBanner) return false
        if (isPersonalizedPaymentEnabled != other.isPersonalizedPaymentEnabled) return false
        if (affordabilityEstimate != other.affordabilityEstimate) return false
        if (personalizedPaymentDomain != other.personalizedPaymentDomain) return false
        return true
    }

    /**
     * The hash is built in the same order as equals. With the defaults, each of the three false
     * flags adds 1237 and each of the two null fields adds 0, each after the running result is
     * multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = homeRefiInfo.hashCode()
        result = 31 * result + linkText.hashCode()
        result = 31 * result + isFromChipLink.hashCode()
        result = 31 * result + isFromBanner.hashCode()
        result = 31 * result + isPersonalizedPaymentEnabled.hashCode()
        result = 31 * result + (affordabilityEstimate?.hashCode() ?: 0)
        result = 31 * result + (personalizedPaymentDomain?.hashCode() ?: 0)
        return result
    }

    /**
     * The string interpolates every property in declaration order, so its output depends on the
     * toString of the nested types.
     */
    override fun toString(): String {
        return "LaunchPreApproval(homeRefiInfo=$homeRefiInfo, linkText=$linkText, isFromChipLink=$isFromChipLink, isFromBanner=$isFromBanner, isPersonalizedPaymentEnabled=$isPersonalizedPaymentEnabled, affordabilityEstimate=$affordabilityEstimate, personalizedPaymentDomain=$personalizedPaymentDomain)"
    }


}
