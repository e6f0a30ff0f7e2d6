/*
 * Home status values, with a lookup by exact constant name.
 */
package com.galvedex.android.touring.models.form

enum class ZgFormHomeStatusEnum {
    STATUS_UNKNOWN,
    PENDING,
    RECENTLY_SOLD,
    FOR_SALE,
    FOR_RENT,
    MMM,
    SOLD,
    OTHER,
    FORECLOSED,
    PRE_FORECLOSURE;

    companion object {
        /**
         * Matches the name case-sensitively, so "for_sale", an unknown string or null returns null
         * instead of throwing as valueOf would.
         */
        fun find(value: String?): ZgFormHomeStatusEnum? {
            ZgFormHomeStatusEnum.values().forEach {
                if (it.name == value) {
                    return it
                }
            }
            return null
        }
    }
}
