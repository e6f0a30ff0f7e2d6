package com.galvedex.android.zganalytics.schema.v2

/**
 * Rentals lead block of a clickstream event: the listing's price and place, and the renter's
 * income and credit score category as given in the application.
 */
data class RentalsLead(
    val listingPrice: Int? = null,
    val zip: String? = null,
    val state: String? = null,
    val income: Int? = null,
    val creditCd: String? = null
) {
    class Builder {
        private var listingPrice: Int? = null
        private var zip: String? = null
        private var state: String? = null
        private var income: Int? = null
        private var creditCd: String? = null

        fun listingPrice(listingPrice: Int?): Builder = apply { this.listingPrice = listingPrice }

        fun zip(zip: String?): Builder = apply { this.zip = zip }

        fun state(state: String?): Builder = apply { this.state = state }

        fun income(income: Int?): Builder = apply { this.income = income }

        fun creditCd(creditCd: String?): Builder = apply { this.creditCd = creditCd }

        fun build(): RentalsLead = RentalsLead(listingPrice = listingPrice, zip = zip, state = state, income = income, creditCd = creditCd)
    }
}
