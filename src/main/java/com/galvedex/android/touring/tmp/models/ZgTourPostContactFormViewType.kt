/*
 * Maps view type names from data to enum values, falling back to UNKNOWN.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourPostContactFormViewType(val typeName: String) {
    FINANCE_UPSELL(typeName="FinanceUpsellView"),
    TOUR_REQUEST_CONFIRMATION(typeName="TourRequestConfirmationView"),
    TOUR_DETAILS_VIEW(typeName="TourDetailsView"),
    UNKNOWN("");

    companion object {
        private val typeNameToEnum = entries.associateBy(){ it.typeName }

        /**
         * Lookup is exact and case-sensitive: "TourDetailsView" gives TOUR_DETAILS_VIEW, while
         * null or "tourDetailsView" gives UNKNOWN.
         */
        fun forTypeName(typeName: String?) : ZgTourPostContactFormViewType {
            return typeNameToEnum[typeName] ?: UNKNOWN
        }

    }
}
