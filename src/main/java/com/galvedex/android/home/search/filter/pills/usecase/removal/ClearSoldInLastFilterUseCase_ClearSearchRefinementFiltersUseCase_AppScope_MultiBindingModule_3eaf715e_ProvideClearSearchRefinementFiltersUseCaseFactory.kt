/*
 * Supplies ClearSearchRefinementFiltersUseCase to Dagger from a module's static provider method.
 * The factory has no state of its own, so create hands back the same object. Each get call goes
 * through provideClearSearchRefinementFiltersUseCase, which throws if the module returns null.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClearSoldInLastFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3eaf715e_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  /**
   * Delegates each request, so every call reaches the module method.
   */
  override fun `get`(): ClearSearchRefinementFiltersUseCase = provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create():
      ClearSoldInLastFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3eaf715e_ProvideClearSearchRefinementFiltersUseCaseFactory
      = this

  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(
          ClearSoldInLastFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3eaf715e.provideClearSearchRefinementFiltersUseCase(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
