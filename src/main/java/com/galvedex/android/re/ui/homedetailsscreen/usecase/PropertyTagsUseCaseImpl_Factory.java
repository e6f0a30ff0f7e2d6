/*
 * Builds PropertyTagsUseCaseImpl objects for Dagger, each wrapping whatever the property tag
 * manager provider returns at that moment.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTagsUseCaseImpl_Factory implements Factory<PropertyTagsUseCaseImpl> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  public PropertyTagsUseCaseImpl_Factory(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    this.propertyTagManagerProvider = propertyTagManagerProvider;
  }

  @Override
  public PropertyTagsUseCaseImpl get() {
    // The provider is asked on every call. Repeated calls may or may not share one tag manager,
    // depending on its binding scope, but the use case itself is always new.
    return newInstance(propertyTagManagerProvider.get());
  }

  public static PropertyTagsUseCaseImpl_Factory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider) {
    return new PropertyTagsUseCaseImpl_Factory(propertyTagManagerProvider);
  }

  public static PropertyTagsUseCaseImpl newInstance(
      PropertyTagManagerInterface propertyTagManager) {
    return new PropertyTagsUseCaseImpl(propertyTagManager);
  }
}
