/*
 * Builds BdpNativeTreatmentUseCase objects whose only dependency is BdpExperiments. That
 * dependency is taken from its provider on every get() call, so each call constructs a new use
 * case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.galvedex.android.bdp.experimentation.BdpExperiments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpNativeTreatmentUseCase_Factory implements Factory<BdpNativeTreatmentUseCase> {
  private final Provider<BdpExperiments> bdpExperimentsProvider;

  public BdpNativeTreatmentUseCase_Factory(Provider<BdpExperiments> bdpExperimentsProvider) {
    this.bdpExperimentsProvider = bdpExperimentsProvider;
  }

  @Override
  public BdpNativeTreatmentUseCase get() {
    return newInstance(bdpExperimentsProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider.
   */
  public static BdpNativeTreatmentUseCase_Factory create(
      Provider<BdpExperiments> bdpExperimentsProvider) {
    return new BdpNativeTreatmentUseCase_Factory(bdpExperimentsProvider);
  }

  /**
   * Builds the use case from a resolved BdpExperiments value, with no provider involved.
   */
  public static BdpNativeTreatmentUseCase newInstance(BdpExperiments bdpExperiments) {
    return new BdpNativeTreatmentUseCase(bdpExperiments);
  }
}
