package com.galvedex.android.hdp.collections.domain

/**
 * Currencies a collection price can be shown in.
 */
enum class CurrencyTypeDomain {
    USD,  //United States Dollar
    CAD   //Canadian Dollar
}
