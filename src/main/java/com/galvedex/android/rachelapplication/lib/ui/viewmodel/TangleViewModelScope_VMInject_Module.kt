/*
 * Builds the two identity verification view models in Tangle's view model scope, and Anvil
 * contributes the module. Each provider takes Provider wrappers and calls get() on each one only
 * while building its view model. Dependencies are therefore resolved each time a view model is
 * created, not when the graph is built.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(
    scope = TangleViewModelScope::class,
)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * The review view model also receives the section progress use case; the edit view model below
     * does not.
     */
    @Provides
    public fun provide_IdentityVerificationReviewViewModel(
      personalInfoRepository: Provider<PersonalInfoRepository>,
      residenceRepository: Provider<ResidenceHistoryRepository>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): IdentityVerificationReviewViewModel = IdentityVerificationReviewViewModel(
        personalInfoRepository = personalInfoRepository.get(),
        residenceRepository = residenceRepository.get(),
        sectionStatusUseCase = sectionStatusUseCase.get(),
        dispatcherProvider = dispatcherProvider.get(),
      )

    @Provides
    public fun provide_EditIdentityVerificationInfoViewModel(
      personalInfoRepository: Provider<PersonalInfoRepository>,
      residenceRepository: Provider<ResidenceHistoryRepository>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): EditIdentityVerificationInfoViewModel = EditIdentityVerificationInfoViewModel(
        personalInfoRepository = personalInfoRepository.get(),
        residenceRepository = residenceRepository.get(),
        dispatcherProvider = dispatcherProvider.get(),
      )
  }
}
