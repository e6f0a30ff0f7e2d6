/*
 * A Dagger factory that supplies UpdatesTabPropertyCardListStateBuilder instances by pairing an
 * Application with a PropertyCardStateBuilder. The two providers are kept from construction
 * onward, and each get() call asks both of them for a value and hands the pair to newInstance.
 * Code that already holds the two dependencies can call newInstance directly and skip the
 * providers. create is a static way to build the factory from the same providers.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder.propertyCard;

import android.app.Application;

import com.galvedex.android.propertycard.PropertyCardStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesTabPropertyCardListStateBuilder_Factory implements Factory<UpdatesTabPropertyCardListStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider;

  public UpdatesTabPropertyCardListStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.propertyCardStateBuilderProvider = propertyCardStateBuilderProvider;
  }

  @Override
  public UpdatesTabPropertyCardListStateBuilder get() {
    // The application is read before the state builder, and the values are used only for this one
    // call, so each get() builds a new object.
    return newInstance(applicationProvider.get(), propertyCardStateBuilderProvider.get());
  }

  public static UpdatesTabPropertyCardListStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    return new UpdatesTabPropertyCardListStateBuilder_Factory(applicationProvider, propertyCardStateBuilderProvider);
  }

  /**
   * Calls the constructor directly, in the same argument order that get() uses.
   */
  public static UpdatesTabPropertyCardListStateBuilder newInstance(Application application,
      PropertyCardStateBuilder propertyCardStateBuilder) {
    return new UpdatesTabPropertyCardListStateBuilder(application, propertyCardStateBuilder);
  }
}
