/*
 * Maps the high resolution photographer domain to the gallery's credit state.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaPhotographerState
import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import javax.inject.Inject

/** The photographer credit of the gallery; none without a photographer's name. */
class HdpMediaPhotographerStateBuilderImpl @Inject constructor() {
    fun build(photographer: HighResPhotographerDomain?): HdpMediaPhotographerState? {
        // The name is the only required value: a null photographer or name gives null, while a
        // missing avatar or website URL is passed on as null.
        val name = photographer?.photographerName ?: return null
        return HdpMediaPhotographerState(
            name = name,
            avatarUrl = photographer.photographerPhotoUrl,
            websiteUrl = photographer.photographerWebsiteUrl,
        )
    }
}
