/*
 * Home type values, with a name lookup that yields null when nothing matches.
 */
package com.galvedex.android.touring.models.form

enum class ZgFormHomeTypeEnum {
    SINGLE_FAMILY, CONDO, MULTI_FAMILY, MANUFACTURED, LOT, TOWNHOUSE, APARTMENT, HOME_TYPE_UNKNOWN;

    companion object {
        /**
         * Scans every constant in turn: "CONDO" gives CONDO, while "Condo" or null gives null.
         */
        fun find(value: String?): ZgFormHomeTypeEnum? {
            ZgFormHomeTypeEnum.values().forEach {
                if (it.name == value) {
                    return it
                }
            }
            return null
        }
    }
}
