/*
 * Wraps the view model recipe of TangleViewModelScope_VMInject_Module in a Dagger Factory. create
 * or the constructor stores the four Providers, get passes them on, and the companion's
 * provide_ItemsOverviewViewModel calls the module's companion function and checks that the result
 * is not null. The Providers are passed on unresolved, so dependency lookup happens only when get
 * runs.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewStateBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so each get call may receive fresh dependencies.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ItemsOverviewViewModelFactory(
        private val repository: Provider<ComponentRepository>,
        private val dashboardRepository: Provider<DashboardRepository>,
        private val itemsOverviewStateBuilder: Provider<ItemsOverviewStateBuilder>,
        private val savedStateHandle: Provider<SavedStateHandle>
) : Factory<ItemsOverviewViewModel> {
    override fun get(): ItemsOverviewViewModel = provide_ItemsOverviewViewModel(repository,
            dashboardRepository, itemsOverviewStateBuilder, savedStateHandle)

    public companion object {
        // A static entry point equivalent to the constructor; it resolves nothing itself.
        @JvmStatic
        public fun create(
                repository: Provider<ComponentRepository>,
                dashboardRepository: Provider<DashboardRepository>,
                itemsOverviewStateBuilder: Provider<ItemsOverviewStateBuilder>,
                savedStateHandle: Provider<SavedStateHandle>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_ItemsOverviewViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_ItemsOverviewViewModelFactory(repository,
                        dashboardRepository, itemsOverviewStateBuilder, savedStateHandle)

        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module returns null; otherwise it returns the instance unchanged.
        public fun provide_ItemsOverviewViewModel(
                repository: Provider<ComponentRepository>,
                dashboardRepository: Provider<DashboardRepository>,
                itemsOverviewStateBuilder: Provider<ItemsOverviewStateBuilder>,
                savedStateHandle: Provider<SavedStateHandle>
        ): ItemsOverviewViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ItemsOverviewViewModel(repository,
                dashboardRepository, itemsOverviewStateBuilder, savedStateHandle), "Cannot return null from a non-@Nullable @Provides method")
    }
}
