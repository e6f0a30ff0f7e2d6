/*
 * Contract for turning an action-button domain into a RentalsCtasState, where null is a permitted
 * result.
 */
package com.galvedex.android.rentals.ctas.state

import com.galvedex.android.rentals.ctas.domain.RentalsCtaActionButtonDomain

interface RentalsCtasStateBuilder {
    fun build(domain: RentalsCtaActionButtonDomain): RentalsCtasState?
}
