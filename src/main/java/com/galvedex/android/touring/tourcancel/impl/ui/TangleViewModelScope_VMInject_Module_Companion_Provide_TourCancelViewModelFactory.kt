/*
 * Supplies TourCancelViewModel instances to Dagger by handing its two Providers to
 * TangleViewModelScope_VMInject_Module's companion provide method. Both get() and the static
 * create entry point lead to the companion provide_TourCancelViewModel, which also rejects a null
 * result.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.tourcancel.impl.data.TourCancelRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_TourCancelViewModelFactory(
    private val repository: Provider<TourCancelRepository>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<TourCancelViewModel> {

    override fun get(): TourCancelViewModel {
        // get() keeps no instance of its own, so every call goes back to the module method.
        return provide_TourCancelViewModel(repository, telemetryContract)
    }

    companion object {
        @JvmStatic
        fun create(
            repository: Provider<TourCancelRepository>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_TourCancelViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_TourCancelViewModelFactory(
                repository,
                telemetryContract,
            )

        /**
         * The Providers are passed on unresolved, so the repository and telemetry contract are
         * obtained only if the module method calls get on them.
         */
        fun provide_TourCancelViewModel(
            repository: Provider<TourCancelRepository>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        ): TourCancelViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.Companion.provide_TourCancelViewModel(
                    repository,
                    telemetryContract,
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
