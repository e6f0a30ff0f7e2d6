/*
 * Supplies an RtbpLastSavedHomeUtil from the module singleton with no dependencies; get() forwards
 * to the static method.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesRtbpLastSavedHomeUtilFactory implements Provider<RtbpLastSavedHomeUtil> {
  @Override
  public RtbpLastSavedHomeUtil get() {
    return providesRtbpLastSavedHomeUtil();
  }

  /**
   * Fails fast with an exception when the module method returns null.
   */
  public static RtbpLastSavedHomeUtil providesRtbpLastSavedHomeUtil() {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesRtbpLastSavedHomeUtil());
  }
}
