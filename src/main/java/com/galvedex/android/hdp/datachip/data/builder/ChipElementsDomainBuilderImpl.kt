/*
 * Turns one GraphQL chip element into FormattedData, pairing each label's abbreviated and full
 * text as ResponsiveData.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment

/**
 * One chip element as formatted data: the prefix label as the type, the value, the suffix label.
 */
class ChipElementsDomainBuilderImpl : ChipElementsDomainBuilder {
    override fun convertToDomain(chipElementFragment: ChipElementFragment?): FormattedData? {
        // An element with no value, or with a value whose full text is null, gives null; the data
        // chip builder drops these from its fact lists with mapNotNull.
        val value = chipElementFragment?.value?.takeIf { it.fullValue != null } ?: return null
        return FormattedData(
            priceType = chipElementFragment.prefixLabel?.fullValue?.let {
                // A label is kept only when its full text exists; its abbreviated text may still
                // be null.
                ResponsiveData(chipElementFragment.prefixLabel.abbreviatedValue, it)
            },
            priceValue = ResponsiveData(value.abbreviatedValue, value.fullValue),
            priceSuffix = chipElementFragment.suffixLabel?.fullValue?.let {
                // Same rule as the prefix: no full text, no suffix.
                ResponsiveData(chipElementFragment.suffixLabel.abbreviatedValue, it)
            },
        )
    }
}
