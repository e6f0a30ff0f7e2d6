/*
 * Creates CompareHomesSelectionViewModel objects from a saved-state handle, a property card domain
 * builder and a property card state builder. Unlike the other factories here, get does not resolve
 * its providers. It passes the three Provider objects themselves to the module's companion method,
 * which decides when, how often and whether to call them. The result is checked for null before it
 * is returned, so a null from the module surfaces as an exception in get rather than later.
 */
package com.galvedex.android.re.ui.comparehomes;

import androidx.lifecycle.SavedStateHandle;

import com.galvedex.android.propertycard.PropertyCardDomainBuilder;
import com.galvedex.android.propertycard.PropertyCardStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_CompareHomesSelectionViewModelFactory implements Factory<CompareHomesSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider;

  private final Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_CompareHomesSelectionViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.propertyCardDomainBuilderProvider = propertyCardDomainBuilderProvider;
    this.propertyCardStateBuilderProvider = propertyCardStateBuilderProvider;
  }

  @Override
  public CompareHomesSelectionViewModel get() {
    // Nothing is fetched here, so a failing provider shows up only when the module method calls
    // it.
    return provide_CompareHomesSelectionViewModel(savedStateHandleProvider, propertyCardDomainBuilderProvider, propertyCardStateBuilderProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_CompareHomesSelectionViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_CompareHomesSelectionViewModelFactory(savedStateHandleProvider, propertyCardDomainBuilderProvider, propertyCardStateBuilderProvider);
  }

  /**
   * Static entry point for callers that already hold the providers. It throws a
   * NullPointerException if the module method returns null.
   */
  public static CompareHomesSelectionViewModel provide_CompareHomesSelectionViewModel(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_CompareHomesSelectionViewModel(savedStateHandleProvider, propertyCardDomainBuilderProvider, propertyCardStateBuilderProvider));
  }
}
