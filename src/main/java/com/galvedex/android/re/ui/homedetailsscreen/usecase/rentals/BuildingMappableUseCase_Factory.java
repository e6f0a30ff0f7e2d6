/*
 * Builds BuildingMappableUseCase objects whose only dependency is a LegacyBuildingInfoBuilder from
 * the rentals BDP state-builder package. The builder is taken from its provider on each get()
 * call, and a new use case is constructed every time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBuildingInfoBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingMappableUseCase_Factory implements Factory<BuildingMappableUseCase> {
  private final Provider<LegacyBuildingInfoBuilder> legacyBuildingInfoBuilderProvider;

  public BuildingMappableUseCase_Factory(
      Provider<LegacyBuildingInfoBuilder> legacyBuildingInfoBuilderProvider) {
    this.legacyBuildingInfoBuilderProvider = legacyBuildingInfoBuilderProvider;
  }

  @Override
  public BuildingMappableUseCase get() {
    return newInstance(legacyBuildingInfoBuilderProvider.get());
  }

  public static BuildingMappableUseCase_Factory create(
      Provider<LegacyBuildingInfoBuilder> legacyBuildingInfoBuilderProvider) {
    return new BuildingMappableUseCase_Factory(legacyBuildingInfoBuilderProvider);
  }

  /**
   * Constructs the use case directly from a builder the caller already holds, skipping the
   * provider.
   */
  public static BuildingMappableUseCase newInstance(
      LegacyBuildingInfoBuilder legacyBuildingInfoBuilder) {
    return new BuildingMappableUseCase(legacyBuildingInfoBuilder);
  }
}
