/*
 * Supplies DefaultFloorPlanViewStateBuilder instances for dependency injection: the factory keeps
 * a provider of the Application and asks it for a value only when get() runs, then passes the
 * result to newInstance, which calls the builder's one-argument constructor.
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
public final class DefaultFloorPlanViewStateBuilder_Factory implements Factory<DefaultFloorPlanViewStateBuilder> {
  private final Provider<Application> applicationProvider;

  public DefaultFloorPlanViewStateBuilder_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultFloorPlanViewStateBuilder get() {
    // Each call produces a fresh builder object, and the provider is queried again every time
    // rather than cached here.
    return newInstance(applicationProvider.get());
  }

  public static DefaultFloorPlanViewStateBuilder_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultFloorPlanViewStateBuilder_Factory(applicationProvider);
  }

  public static DefaultFloorPlanViewStateBuilder newInstance(Application application) {
    return new DefaultFloorPlanViewStateBuilder(application);
  }
}
