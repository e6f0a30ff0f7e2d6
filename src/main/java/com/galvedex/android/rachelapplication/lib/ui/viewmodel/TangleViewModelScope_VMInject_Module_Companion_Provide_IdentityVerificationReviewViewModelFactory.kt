/*
 * Builds IdentityVerificationReviewViewModel instances for Dagger by forwarding four stored
 * providers to TangleViewModelScope_VMInject_Module.provide_IdentityVerificationReviewViewModel.
 * The providers reach the module unresolved, so the personal info and residence history
 * repositories, the section progress use case and the dispatcher are fetched only when the module
 * calls get() on them. There is no caching: every get() call goes back to the module, and a null
 * result raises an exception.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The constructor only keeps the providers; it does not touch the dependencies behind them.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory(
    private val personalInfoRepository: Provider<PersonalInfoRepository>,
    private val residenceRepository: Provider<ResidenceHistoryRepository>,
    private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
    private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<IdentityVerificationReviewViewModel> {
    /**
     * The argument order must match the module method: personalInfoRepository,
     * residenceRepository, sectionStatusUseCase, dispatcherProvider. Swapping two providers of the
     * same type would still compile.
     */
    public override fun `get`(): IdentityVerificationReviewViewModel =
            Companion.provide_IdentityVerificationReviewViewModel(personalInfoRepository,
            residenceRepository, sectionStatusUseCase, dispatcherProvider)

    public companion object {
        // Static factory method equivalent to calling the constructor with the same four providers
        // in the same order.
        @JvmStatic
        public fun create(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory(personalInfoRepository,
            residenceRepository, sectionStatusUseCase, dispatcherProvider)

        // Shared by get() and any direct caller. checkNotNull ensures a null from the module fails
        // here with the quoted message rather than later at a use site.
        public fun provide_IdentityVerificationReviewViewModel(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): IdentityVerificationReviewViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_IdentityVerificationReviewViewModel(personalInfoRepository,
                residenceRepository, sectionStatusUseCase, dispatcherProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
