/*
 * Lists upsell offer codes, parses raw product suite codes into them, and sorts each code into
 * showcase or cash offer.
 */
package com.galvedex.android.upsell.provider.pub.data

/**
 * Represents various upsell codes used for different types of offers.
 *
 * @property [code] The short upsell code.
 */
enum class UpsellCode(
    val code: String
) {
    OD_PL("OD_PL"),
    OD_PL_SHC("OD_PL_SHC"),
    OD_PL_SHC_NOO("OD_PL_SHC_NOO"),
    PL_SHC("PL_SHC"),
    PL_SHC_NOO("PL_SHC_NOO");

    companion object {
        /**
         * Exact, case-sensitive match on code: "OD_PL" gives OD_PL, while "od_pl", an unknown code
         * or null give null.
         */
        fun fromString(productSuiteCode: String?): UpsellCode? {
            if (productSuiteCode == null) {
                return null
            }

            for (upsellCode in UpsellCode.entries) {
                if (productSuiteCode == upsellCode.code) {
                    return upsellCode
                }
            }
            return null
        }

        /**
         * Only the two PL_ codes count as showcase; OD_PL_SHC and OD_PL_SHC_NOO are cash offers,
         * so the two sets never overlap.
         */
        val UpsellCode.isShowcase: Boolean
            get() {
                return this == PL_SHC || this == PL_SHC_NOO
            }

        val UpsellCode.isCashOffer: Boolean
            get() {
                return this == OD_PL || this == OD_PL_SHC || this == OD_PL_SHC_NOO
            }
    }
}
