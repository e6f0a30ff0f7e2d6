/*
 * Supplies ForSaleToolbarStateBuilder instances for Dagger. Each wraps the
 * DefaultToolbarStateBuilder that the single stored provider returns at get() time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleToolbarStateBuilder_Factory implements Factory<ForSaleToolbarStateBuilder> {
  private final Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider;

  public ForSaleToolbarStateBuilder_Factory(
      Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider) {
    this.defaultToolbarStateBuilderProvider = defaultToolbarStateBuilderProvider;
  }

  @Override
  public ForSaleToolbarStateBuilder get() {
    // Makes a new ForSaleToolbarStateBuilder on every call. Whether the wrapped
    // DefaultToolbarStateBuilder is shared between them depends only on what its provider returns.
    return newInstance(defaultToolbarStateBuilderProvider.get());
  }

  public static ForSaleToolbarStateBuilder_Factory create(
      Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider) {
    return new ForSaleToolbarStateBuilder_Factory(defaultToolbarStateBuilderProvider);
  }

  public static ForSaleToolbarStateBuilder newInstance(
      DefaultToolbarStateBuilder defaultToolbarStateBuilder) {
    return new ForSaleToolbarStateBuilder(defaultToolbarStateBuilder);
  }
}
