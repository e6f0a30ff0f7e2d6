package com.galvedex.android.hdp.affordability.data

/**
 * Builds a home's buy ability part for the details pages that show it; the showcase page, its only
 * user built so far, asks for no buy ability data yet.
 */
interface BuyAbilityDomainBuilder
