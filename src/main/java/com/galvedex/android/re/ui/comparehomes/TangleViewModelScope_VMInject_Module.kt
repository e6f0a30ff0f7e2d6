/*
 * Supplies CompareHomesSelectionViewModel inside Tangle's view model scope. It builds the view
 * model from a SavedStateHandle and the property card domain and state builders.
 */
package com.galvedex.android.re.ui.comparehomes

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each Provider is resolved with get() only when this method runs. The method has no scope
     * annotation, so every call builds a fresh view model from the dependencies current at that
     * moment.
     */
    @Provides
    public fun provide_CompareHomesSelectionViewModel(savedStateHandle: Provider<SavedStateHandle>, propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>, propertyCardStateBuilder: Provider<PropertyCardStateBuilder>): CompareHomesSelectionViewModel = CompareHomesSelectionViewModel(savedStateHandle.get(), propertyCardDomainBuilder.get(), propertyCardStateBuilder.get())
  }
}
