/*
 * Turns a PropertyDomain into a media image stream module by building its image state with
 * MediaImageStreamStateBuilder and wrapping the result. Anvil binds this class as the app-scoped
 * MediaImageStreamModuleFactory.
 */
package com.galvedex.android.showcase.mediaimagestream.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.showcase.mediaimagestream.MediaImageStreamModuleFactory
import com.galvedex.android.showcase.mediaimagestream.impl.state.builder.MediaImageStreamStateBuilder
import javax.inject.Inject

/**
 * Implementation of a [MediaImageStreamModuleFactory]
 */
@ContributesBinding(AppScope::class)
class MediaImageStreamModuleFactoryImpl @Inject constructor(
    private val mediaImageStreamStateBuilder: MediaImageStreamStateBuilder,
) : MediaImageStreamModuleFactory {

    /**
     * The state is built once per call, so the module reflects the domain as it was then. Later
     * domain changes need another create call.
     */
    override fun create(domain: PropertyDomain): HdpMediaStreamModuleType {
        return MediaImageStreamModule(
            mediaImageStreamState = mediaImageStreamStateBuilder.build(domain),
        )
    }
}
