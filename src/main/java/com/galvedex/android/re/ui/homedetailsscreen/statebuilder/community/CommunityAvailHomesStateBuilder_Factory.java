/*
 * Builds CommunityAvailHomesStateBuilder through Dagger's Factory interface from two providers:
 * the Application and a DefaultDataChipStateBuilder. The providers are stored when the factory is
 * created and resolved only when get is called.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import android.app.Application;

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityAvailHomesStateBuilder_Factory implements Factory<CommunityAvailHomesStateBuilder> {
  /**
   * Each provider is kept unresolved. Whether a get call shares its dependency or gets a fresh one
   * depends on the provider supplied.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public CommunityAvailHomesStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  /**
   * Resolves the application first and the chip builder second, matching the constructor's
   * parameter order, and returns a new builder on each call.
   */
  @Override
  public CommunityAvailHomesStateBuilder get() {
    return newInstance(applicationProvider.get(), defaultDataChipStateBuilderProvider.get());
  }

  public static CommunityAvailHomesStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new CommunityAvailHomesStateBuilder_Factory(applicationProvider, defaultDataChipStateBuilderProvider);
  }

  /**
   * Callers that already have both dependencies can build the state builder directly, bypassing
   * the providers.
   */
  public static CommunityAvailHomesStateBuilder newInstance(Application application,
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new CommunityAvailHomesStateBuilder(application, defaultDataChipStateBuilder);
  }
}
