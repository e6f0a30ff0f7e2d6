package com.galvedex.android.zganalytics.schema.v2

/**
 * Rental application term block of a clickstream event: the button the renter tapped to accept
 * the application's terms, and the button labels shown with them.
 */
data class RentalApplicationTerm(
    val interactionButtonTxt: String? = null,
    val displayedButtonTxt: List<String>? = null
) {
    class Builder {
        private var interactionButtonTxt: String? = null
        private var displayedButtonTxt: List<String>? = null

        fun interactionButtonTxt(interactionButtonTxt: String?): Builder = apply { this.interactionButtonTxt = interactionButtonTxt }

        fun displayedButtonTxt(displayedButtonTxt: List<String>?): Builder = apply { this.displayedButtonTxt = displayedButtonTxt }

        fun build(): RentalApplicationTerm =
            RentalApplicationTerm(interactionButtonTxt = interactionButtonTxt, displayedButtonTxt = displayedButtonTxt)
    }
}
