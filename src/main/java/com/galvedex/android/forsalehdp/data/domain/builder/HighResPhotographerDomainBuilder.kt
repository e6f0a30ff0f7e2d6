/*
 * Declares the contract for turning an optional photographer fragment into an optional
 * photographer domain value.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment

interface HighResPhotographerDomainBuilder {
    fun build(fragment: HighResPhotographerFragment?): HighResPhotographerDomain?
}
