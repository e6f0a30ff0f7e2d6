/*
 * Builds media-entry modules on demand: MediaEntryStateBuilder derives a MediaEntryState from the
 * domains, and the result is wrapped in a MediaEntryModule. Anvil binds this class as the
 * MediaEntryModuleFactory in the AppScope graph.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.mediaentrypoint.MediaEntryModuleFactory
import com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder.MediaEntryStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class MediaEntryModuleFactoryImpl
    @Inject
    constructor(
        private val mediaEntryStateBuilder: MediaEntryStateBuilder,
    ) : MediaEntryModuleFactory {
        override fun create(
            showcaseDomain: ShowcaseDomain,
            ufoDomain: UfoDomain?,
        ): HdpModuleType {
            // Each call builds a fresh state and module with nothing cached, and a null ufoDomain
            // is handed to the builder unchanged.
            return MediaEntryModule(mediaEntryStateBuilder.create(showcaseDomain, ufoDomain))
        }
    }
