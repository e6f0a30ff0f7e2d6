/*
 * Builds a UfoDomain from a media tile fragment only when a flag allows it.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class UfoDomainBuilder @Inject constructor() {

    fun build(
        ufoFragment: ShowcaseUfoMediaTileFragment?,
        isUfoFeatureFlag: Boolean,
    ): UfoDomain? {
        // Returns null when the fragment or its tile is missing, or when the flag is off. With the
        // flag on, a tile with no JPEGs still yields a UfoDomain with a null photoUrl.
        return ufoFragment?.ufoMediaTile?.let {
            if (isUfoFeatureFlag) {
                UfoDomain(photoUrl = it.photo?.jpeg?.firstOrNull()?.url)
            } else {
                null
            }
        }
    }
}
