/*
 * Fifteen chip element kinds; name() and valueOf() use these exact lowercase constant names.
 */
package com.galvedex.android.webservices.hdp.core

public enum class HDPChipElementType {
    mainPrice,
    beds,
    baths,
    rentZestimate,
    lotSize,
    zestimate,
    livingArea,
    soldOnDate,
    taxAssessed,
    priceIncrease,
    priceCut,
    priceChange,
    isIncomeRestricted,
    zestimateDeepDive,
    unknownType,
}
