/*
 * Holds the inputs for opening the personalized payment module as one HdpNavigationState value.
 * Two instances are equal, and hash alike, exactly when all five constructor properties match. The
 * property domain and the affordability estimate may be absent.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Both Boolean flags take part in equality, so the same home and data with different flag values
 * gives two unequal states.
 */
public class LaunchPersonalizedPaymentModule(public val homeMapItem: HomeMapItem,
                                             public val propertyDomain: PropertyDomain?,
                                             public val isFromBanner: Boolean,
                                             public val isFromBottomsheetLink: Boolean,
                                             public val affordabilityEstimate: AffordabilityEstimate?) : HdpNavigationState() {
    /**
     * Kotlin classes are final by default, so the is-check admits only this exact type. Fields are
     * then compared in declaration order, and the first mismatch returns false. Two nulls in a
     * nullable field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchPersonalizedPaymentModule) return false
        if (homeMapItem != other.homeMapItem) return false
        if (propertyDomain != other.propertyDomain) return false
        if (isFromBanner != other.isFromBanner) return false
        if (isFromBottomsheetLink != other.isFromBottomsheetLink) return false
        if (affordabilityEstimate != other.affordabilityEstimate) return false
        return true
    }

    /**
     * Each field is folded in with the 31 multiplier, in the same order equals checks them. A null
     * field adds 0, and a Boolean adds 1231 for true or 1237 for false, so equal instances always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = homeMapItem.hashCode()
        result = 31 * result + (propertyDomain?.hashCode() ?: 0)
        result = 31 * result + isFromBanner.hashCode()
        result = 31 * result + isFromBottomsheetLink.hashCode()
        result = 31 * result + (affordabilityEstimate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "LaunchPersonalizedPaymentModule(homeMapItem=$homeMapItem, propertyDomain=$propertyDomain, isFromBanner=$isFromBanner, isFromBottomsheetLink=$isFromBottomsheetLink, affordabilityEstimate=$affordabilityEstimate)"
}
