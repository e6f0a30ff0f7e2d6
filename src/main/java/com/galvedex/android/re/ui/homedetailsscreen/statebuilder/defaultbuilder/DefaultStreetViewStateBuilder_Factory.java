/*
 * Supplies DefaultStreetViewStateBuilder objects that depend only on the Application; the provider
 * is stored unresolved and read once per get() call, and each call constructs a separate builder
 * through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultStreetViewStateBuilder_Factory implements Factory<DefaultStreetViewStateBuilder> {
  private final Provider<Application> applicationProvider;

  public DefaultStreetViewStateBuilder_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultStreetViewStateBuilder get() {
    return newInstance(applicationProvider.get());
  }

  // create() does no work beyond wrapping the provider, so it is cheap to call while the
  // dependency graph is being assembled.
  public static DefaultStreetViewStateBuilder_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultStreetViewStateBuilder_Factory(applicationProvider);
  }

  public static DefaultStreetViewStateBuilder newInstance(Application application) {
    return new DefaultStreetViewStateBuilder(application);
  }
}
