/*
 * Supplies RoomHighlightDomainBuilder instances through Dagger's Factory interface. get resolves
 * the renderer use case from its Provider and passes it to newInstance, while create only wraps a
 * Provider in a new factory.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import dagger.internal.Factory
import javax.inject.Provider

class RoomHighlightDomainBuilder_Factory(
    private val googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>
) : Factory<RoomHighlightDomainBuilder> {

    override fun get(): RoomHighlightDomainBuilder {
        // Each call resolves the Provider again and constructs a new builder, so whether the use
        // case instance is shared depends on the Provider's own scope.
        return newInstance(googleMapsRendererUseCase.get())
    }

    companion object {
        @JvmStatic
        fun create(
            googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>
        ): RoomHighlightDomainBuilder_Factory {
            return RoomHighlightDomainBuilder_Factory(googleMapsRendererUseCase)
        }

        fun newInstance(
            googleMapsRendererUseCase: GoogleMapsRendererUseCase
        ): RoomHighlightDomainBuilder {
            return RoomHighlightDomainBuilder(googleMapsRendererUseCase)
        }
    }
}
