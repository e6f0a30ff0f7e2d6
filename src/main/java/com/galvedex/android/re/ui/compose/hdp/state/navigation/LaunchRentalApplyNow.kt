/*
 * Carries a single provider listing id for launching the rental apply-now flow. Equality and
 * hashing depend on that string alone.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

public class LaunchRentalApplyNow(public val providerListingId: String) : HdpNavigationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchRentalApplyNow) return false
        if (providerListingId != other.providerListingId) return false
        return true
    }

    /**
     * With one field, the hash is just the id's String hash, which matches equals comparing the id
     * by content.
     */
    override fun hashCode(): Int {
        return providerListingId.hashCode()
    }

    override fun toString(): String {
        return "LaunchRentalApplyNow(providerListingId=$providerListingId)"
    }


}
