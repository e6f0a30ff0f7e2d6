/*
 * Produces PropertyTagViewModel objects through the module's Companion method. It hands that
 * method the PropertyTagManagerInterface provider itself rather than a resolved manager.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory implements Factory<PropertyTagViewModel> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    this.propertyTagManagerProvider = propertyTagManagerProvider;
  }

  @Override
  public PropertyTagViewModel get() {
    // The provider is passed unresolved, so the module method decides whether and when to obtain a
    // manager; this factory never calls get on it.
    return provide_PropertyTagViewModel(propertyTagManagerProvider);
  }

  /**
   * Returns a new factory object on each call; a caller that needs one shared instance must keep
   * it.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyTagViewModelFactory(propertyTagManagerProvider);
  }

  public static PropertyTagViewModel provide_PropertyTagViewModel(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    // A null result from the module method is never returned; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PropertyTagViewModel(propertyTagManagerProvider));
  }
}
