/*
 * Builds bathroom counts by copying the six bathroom fields of the fragment's facts one to one,
 * with no rounding and no defaults.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.BathroomInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment

/** The bathroom counts of the home's facts; null without facts. */
class BathroomInfoBuilderImpl : BathroomInfoBuilder {
    override fun convertToDomain(bathroomFragment: BathroomFragment): BathroomInfo? =
        bathroomFragment.resoFacts?.let {
            // Each count stays nullable, so a count the server left out stays null rather than
            // becoming zero, and callers can tell it from zero baths.
            BathroomInfo(
                bathroomsFloat = it.bathroomsFloat,
                bathroomsFull = it.bathroomsFull,
                bathroomsThreeQuarter = it.bathroomsThreeQuarter,
                bathroomsHalf = it.bathroomsHalf,
                bathroomsOneQuarter = it.bathroomsOneQuarter,
                bathroomsPartial = it.bathroomsPartial,
            )
        }
}
