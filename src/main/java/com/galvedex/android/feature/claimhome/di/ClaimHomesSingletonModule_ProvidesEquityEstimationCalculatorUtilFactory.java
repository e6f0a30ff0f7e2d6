/*
 * Supplies an EquityEstimationCalculatorUtil by asking the module's singleton INSTANCE for one; it
 * takes no inputs, and get() simply forwards to the static method.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesEquityEstimationCalculatorUtilFactory implements Provider<EquityEstimationCalculatorUtil> {
  @Override
  public EquityEstimationCalculatorUtil get() {
    return providesEquityEstimationCalculatorUtil();
  }

  /**
   * The static form can be called without a factory object; checkNotNullFromProvides throws if the
   * module returns null, so callers never receive null.
   */
  public static EquityEstimationCalculatorUtil providesEquityEstimationCalculatorUtil(
      ) {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesEquityEstimationCalculatorUtil());
  }
}
