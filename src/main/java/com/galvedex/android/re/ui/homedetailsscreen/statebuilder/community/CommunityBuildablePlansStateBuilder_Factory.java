/*
 * Builds CommunityBuildablePlansStateBuilder through Dagger's Factory interface from an
 * Application provider and a DefaultDataChipStateBuilder provider. Dagger calls get, which
 * resolves both providers and forwards the results to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import android.app.Application;

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityBuildablePlansStateBuilder_Factory implements Factory<CommunityBuildablePlansStateBuilder> {
  /**
   * The constructor stores the providers without calling them, so no dependency is built until get
   * runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public CommunityBuildablePlansStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  /**
   * Calls each provider once per invocation, so every returned builder reflects whatever the
   * providers yield at that moment.
   */
  @Override
  public CommunityBuildablePlansStateBuilder get() {
    return newInstance(applicationProvider.get(), defaultDataChipStateBuilderProvider.get());
  }

  /**
   * Returns a new factory per call, since every factory carries its own pair of providers and no
   * shared instance can stand in for them.
   */
  public static CommunityBuildablePlansStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new CommunityBuildablePlansStateBuilder_Factory(applicationProvider, defaultDataChipStateBuilderProvider);
  }

  public static CommunityBuildablePlansStateBuilder newInstance(Application application,
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new CommunityBuildablePlansStateBuilder(application, defaultDataChipStateBuilder);
  }
}
