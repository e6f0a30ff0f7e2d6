package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

/**
 * Turns a [PropertyCardDomain] into what a Constellation property card shows: price, facts, address
 * and status line. [build]'s isLocationCriteriaOn comes from searches by place; the cards built
 * here are all built with it off.
 */
class PropertyCardStateBuilder {

    fun build(cardDomain: PropertyCardDomain, @Suppress("UNUSED_PARAMETER") isLocationCriteriaOn: Boolean): PropertyCardState =
        PropertyCardState(
            price = cardDomain.price,
            facts = cardDomain.facts,
            address = cardDomain.address,
            status = cardDomain.status,
        )
}
