/*
 * Builds CommunityChipStateBuilder through Dagger's Factory interface from an Application provider
 * and a DefaultDataChipStateBuilder provider. The providers are held until get, which resolves
 * them and passes them to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import android.app.Application;

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityChipStateBuilder_Factory implements Factory<CommunityChipStateBuilder> {
  /**
   * The factory stores providers, not instances, so building the factory causes no dependency
   * construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public CommunityChipStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  /**
   * Resolves both providers on every call and wraps the results in a new chip state builder.
   */
  @Override
  public CommunityChipStateBuilder get() {
    return newInstance(applicationProvider.get(), defaultDataChipStateBuilderProvider.get());
  }

  public static CommunityChipStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new CommunityChipStateBuilder_Factory(applicationProvider, defaultDataChipStateBuilderProvider);
  }

  /**
   * Argument order follows the CommunityChipStateBuilder constructor: application first, then the
   * data chip builder.
   */
  public static CommunityChipStateBuilder newInstance(Application application,
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new CommunityChipStateBuilder(application, defaultDataChipStateBuilder);
  }
}
