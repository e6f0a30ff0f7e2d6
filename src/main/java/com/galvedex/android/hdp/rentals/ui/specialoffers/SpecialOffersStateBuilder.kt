/*
 * Builds the text lines of the special offers section.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.re.ui.R
import com.galvedex.android.resource.provider.StringProvider

/** The special offers section: its title, then each offer. */
class SpecialOffersStateBuilder(private val stringProvider: StringProvider) {
    /**
     * The title goes first so that the text module shows it as its heading. For example, two
     * offers give three lines.
     */
    fun build(domain: SpecialOffersCollectionDomain): List<String> =
        listOf(stringProvider.getString(R.string.bdp_special_offers)) + domain.offers
}
