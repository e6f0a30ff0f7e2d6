/*
 * Builds EditIdentityVerificationInfoViewModel instances for Dagger by passing three stored
 * providers to TangleViewModelScope_VMInject_Module.provide_EditIdentityVerificationInfoViewModel.
 * The providers are handed over as they are, not resolved first, so the module decides if and when
 * the repositories and dispatcher are actually fetched. Each get() makes a new module call with no
 * caching, and a null result is turned into an exception.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The three providers are only stored here; nothing is resolved when the factory is constructed.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory(
    private val personalInfoRepository: Provider<PersonalInfoRepository>,
    private val residenceRepository: Provider<ResidenceHistoryRepository>,
    private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<EditIdentityVerificationInfoViewModel> {
    /**
     * Passes the providers in the order the module method declares them: personal info first, then
     * residence history, then dispatcher.
     */
    public override fun `get`(): EditIdentityVerificationInfoViewModel =
            Companion.provide_EditIdentityVerificationInfoViewModel(personalInfoRepository,
            residenceRepository, dispatcherProvider)

    public companion object {
        // Static entry point that only wraps the constructor, with the same provider order.
        @JvmStatic
        public fun create(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory(personalInfoRepository,
            residenceRepository, dispatcherProvider)

        // Lets a caller obtain a view model from explicit providers without building a factory
        // instance. Changing the module's signature means changing this parameter list too.
        public fun provide_EditIdentityVerificationInfoViewModel(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditIdentityVerificationInfoViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_EditIdentityVerificationInfoViewModel(personalInfoRepository,
                residenceRepository, dispatcherProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
