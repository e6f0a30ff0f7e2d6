/*
 * Supplies PropertyDetailsViewModel instances to a Dagger graph. It passes three providers, two
 * for analytics and one for property tagging, to a provide method on the companion of
 * TangleViewModelScope_VMInject_Module. The providers go through unresolved, so that method
 * decides when and whether each dependency is created. The static create and
 * provide_PropertyDetailsViewModel methods let callers build the factory or the view model without
 * an instance, and get delegates to the latter.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyDetailsViewModelFactory implements Factory<PropertyDetailsViewModel> {
  /**
   * Each provider is set once in the constructor and is handed on as is, never resolved by this
   * class.
   */
  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyDetailsViewModelFactory(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
  }

  @Override
  public PropertyDetailsViewModel get() {
    // Each call goes back through the module method, so whether get returns the same view model
    // twice depends on that method, not on this factory.
    return provide_PropertyDetailsViewModel(reUiAnalyticsProvider, zillowAnalyticsProvider, propertyTagManagerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyDetailsViewModelFactory create(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyDetailsViewModelFactory(reUiAnalyticsProvider, zillowAnalyticsProvider, propertyTagManagerProvider);
  }

  public static PropertyDetailsViewModel provide_PropertyDetailsViewModel(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PropertyDetailsViewModel(reUiAnalyticsProvider, zillowAnalyticsProvider, propertyTagManagerProvider));
  }
}
