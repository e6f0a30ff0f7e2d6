/*
 * Dagger factory that builds ResetActiveFilterPillsViewedStateUseCase from a provided
 * SearchFilterPillsRepository. create wraps the provider. Each get call asks the provider for a
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ResetActiveFilterPillsViewedStateUseCase_Factory(
  private val searchFilterPillsRepository: Provider<SearchFilterPillsRepository>,
) : Factory<ResetActiveFilterPillsViewedStateUseCase> {
  /**
   * Builds a new use case on every call; the provider's scope decides whether the repository is
   * shared.
   */
  override fun `get`(): ResetActiveFilterPillsViewedStateUseCase =
      newInstance(searchFilterPillsRepository.get())

  public companion object {
    @JvmStatic
    public fun create(searchFilterPillsRepository: Provider<SearchFilterPillsRepository>):
        ResetActiveFilterPillsViewedStateUseCase_Factory =
        ResetActiveFilterPillsViewedStateUseCase_Factory(searchFilterPillsRepository)

    public fun newInstance(searchFilterPillsRepository: SearchFilterPillsRepository):
        ResetActiveFilterPillsViewedStateUseCase =
        ResetActiveFilterPillsViewedStateUseCase(searchFilterPillsRepository)
  }
}
