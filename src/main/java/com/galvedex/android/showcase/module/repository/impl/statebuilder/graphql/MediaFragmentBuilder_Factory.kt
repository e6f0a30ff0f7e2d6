/*
 * Dagger factory for MediaFragmentBuilder, which depends on an ImageResolution supplied through a
 * Provider.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class MediaFragmentBuilder_Factory(
    private val imageResolution: Provider<ImageResolution>
) : Factory<MediaFragmentBuilder> {
    /**
     * The ImageResolution is read from the provider on every call, so each builder gets whatever
     * value the provider gives at that moment.
     */
    public override fun `get`(): MediaFragmentBuilder =
            newInstance(imageResolution.`get`())

    public companion object {
        @JvmStatic
        public fun create(imageResolution: Provider<ImageResolution>): MediaFragmentBuilder_Factory =
                MediaFragmentBuilder_Factory(imageResolution)

        public fun newInstance(imageResolution: ImageResolution): MediaFragmentBuilder =
                MediaFragmentBuilder(imageResolution)
    }
}
