/*
 * Enumerates the two currency codes, USD and CAD, used as domain values.
 */
package com.galvedex.android.hdp.pricehistory.domain

/**
 * Currency Type
 */
enum class CurrencyTypeDomain  {
    USD,
    CAD
}
