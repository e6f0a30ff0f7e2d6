/*
 * Contributes to TangleViewModelScope a recipe that builds an [ItemsOverviewViewModel] from two
 * repositories, a state builder and the SavedStateHandle.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewStateBuilder
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/** Provider for creating a [ItemsOverviewViewModel]. */
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Calls get() once on each Provider, in parameter order, so each invocation constructs a
         * new view model with whatever instances those providers return at that moment.
         */
        public fun provide_ItemsOverviewViewModel(
                repository: Provider<ComponentRepository>,
                dashboardRepository: Provider<DashboardRepository>,
                itemsOverviewStateBuilder: Provider<ItemsOverviewStateBuilder>,
                savedStateHandle: Provider<SavedStateHandle>
        ): ItemsOverviewViewModel = ItemsOverviewViewModel(
                repository.get(),
                dashboardRepository.get(),
                itemsOverviewStateBuilder.get(),
                savedStateHandle.get()
        )
    }
}
