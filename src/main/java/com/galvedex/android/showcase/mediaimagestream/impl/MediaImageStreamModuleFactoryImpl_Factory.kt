/*
 * Dagger factory that builds MediaImageStreamModuleFactoryImpl from a provider of its state
 * builder.
 */
package com.galvedex.android.showcase.mediaimagestream.impl

import com.galvedex.android.showcase.mediaimagestream.impl.state.builder.MediaImageStreamStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory creating [MediaImageStreamModuleFactoryImpl] instances.
 */
class MediaImageStreamModuleFactoryImpl_Factory(
    private val mediaImageStreamStateBuilder: Provider<MediaImageStreamStateBuilder>,
) : Factory<MediaImageStreamModuleFactoryImpl> {

    /**
     * Resolves the builder provider on every call, so each get yields a new factory instance.
     * Whether those instances share one builder depends on that provider.
     */
    override fun get(): MediaImageStreamModuleFactoryImpl = newInstance(mediaImageStreamStateBuilder.get())

    companion object {
        // @JvmStatic exposes create as a static method to Java callers.
        @JvmStatic
        fun create(
            mediaImageStreamStateBuilder: Provider<MediaImageStreamStateBuilder>,
        ): MediaImageStreamModuleFactoryImpl_Factory =
            MediaImageStreamModuleFactoryImpl_Factory(mediaImageStreamStateBuilder)

        // Unlike create, this takes an already resolved builder rather than a provider.
        fun newInstance(
            mediaImageStreamStateBuilder: MediaImageStreamStateBuilder,
        ): MediaImageStreamModuleFactoryImpl =
            MediaImageStreamModuleFactoryImpl(mediaImageStreamStateBuilder)
    }
}
