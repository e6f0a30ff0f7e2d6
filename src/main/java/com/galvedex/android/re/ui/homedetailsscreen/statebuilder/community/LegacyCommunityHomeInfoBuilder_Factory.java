/*
 * Builds LegacyCommunityHomeInfoBuilder through Dagger's Factory interface from a single
 * DefaultDataChipStateBuilder provider. Unlike its community siblings, it needs no Application.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyCommunityHomeInfoBuilder_Factory implements Factory<LegacyCommunityHomeInfoBuilder> {
  /**
   * Stored unresolved, so whether get calls share one chip builder depends on the supplied
   * provider.
   */
  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public LegacyCommunityHomeInfoBuilder_Factory(
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  /**
   * Resolves the provider on every call and wraps the result in a new home info builder.
   */
  @Override
  public LegacyCommunityHomeInfoBuilder get() {
    return newInstance(defaultDataChipStateBuilderProvider.get());
  }

  public static LegacyCommunityHomeInfoBuilder_Factory create(
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new LegacyCommunityHomeInfoBuilder_Factory(defaultDataChipStateBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold a chip state builder.
   */
  public static LegacyCommunityHomeInfoBuilder newInstance(
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new LegacyCommunityHomeInfoBuilder(defaultDataChipStateBuilder);
  }
}
