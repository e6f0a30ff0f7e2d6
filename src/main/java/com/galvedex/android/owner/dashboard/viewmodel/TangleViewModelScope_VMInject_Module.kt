/*
 * Builds OwnerDashboardViewModel inside the TangleViewModelScope graph from five collaborators:
 * two reducers, an analytics mapper and two use cases. Each arrives as a Provider and is passed to
 * the constructor by position. The argument order must therefore follow the constructor's
 * parameter order.
 */
package com.galvedex.android.owner.dashboard.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.view.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewStateReducer
import dagger.Provides
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each get() runs only when this method is called. The collaborators are therefore resolved
     * each time a ViewModel is built, not when the graph is built.
     */
    @Provides
    public fun provide_OwnerDashboardViewModel(
      viewStateReducer: javax.inject.Provider<OwnerDashboardViewStateReducer>,
      navigationReducer: javax.inject.Provider<OwnerDashboardNavigationReducer>,
      analyticsMapper: javax.inject.Provider<OwnerDashboardAnalyticsMapper>,
      ownerDashboardPropertyUseCase: javax.inject.Provider<GetODashPropertyDataUseCase>,
      deleteClaimHomeUseCase: javax.inject.Provider<DeleteODashClaimHomeUseCase>,
    ): OwnerDashboardViewModel = OwnerDashboardViewModel(viewStateReducer.get(),
        navigationReducer.get(), analyticsMapper.get(), ownerDashboardPropertyUseCase.get(),
        deleteClaimHomeUseCase.get())
  }
}
