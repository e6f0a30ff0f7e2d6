/*
 * Maps a photographer fragment to a HighResPhotographerDomain by copying three fields from its
 * nested highResPhotos object, and is bound as the AppScope implementation of
 * HighResPhotographerDomainBuilder.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HighResPhotographerDomainBuilderImpl @Inject constructor() : HighResPhotographerDomainBuilder {
    override fun build(fragment: HighResPhotographerFragment?): HighResPhotographerDomain? {
        // A null at any link of the chain (fragment, photographers or highResPhotos) yields null
        // instead of a partly filled domain.
        return fragment?.photographers?.highResPhotos?.let {
            HighResPhotographerDomain(
                photographerName = it.name,
                photographerPhotoUrl = it.photoUrl,
                photographerWebsiteUrl = it.websiteUrl,
            )
        }
    }
}
