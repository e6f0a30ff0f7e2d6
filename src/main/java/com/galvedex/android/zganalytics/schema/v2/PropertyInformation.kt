package com.galvedex.android.zganalytics.schema.v2

/**
 * Property information block of a clickstream event: the home the event is about, by zpid or by the provider's listing id.
 */
data class PropertyInformation(
    val zpid: Int? = null,
    val providerListingId: String? = null
) {
    class Builder {
        private var zpid: Int? = null
        private var providerListingId: String? = null

        fun zpid(zpid: Int?): Builder = apply { this.zpid = zpid }

        fun providerListingId(providerListingId: String?): Builder = apply { this.providerListingId = providerListingId }

        fun build(): PropertyInformation = PropertyInformation(
            zpid = zpid,
            providerListingId = providerListingId
        )
    }
}
