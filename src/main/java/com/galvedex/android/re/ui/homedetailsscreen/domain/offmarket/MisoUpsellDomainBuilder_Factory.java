/*
 * Supplies MisoUpsellDomainBuilder objects through Dagger's Factory, and get returns a new
 * no-argument instance on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import dagger.internal.Factory;

public final class MisoUpsellDomainBuilder_Factory implements Factory<MisoUpsellDomainBuilder> {
  @Override
  public MisoUpsellDomainBuilder get() {
    return newInstance();
  }

  /**
   * Returns the single InstanceHolder factory, created on first use. The factory has no fields, so
   * one instance serves every caller.
   */
  public static MisoUpsellDomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MisoUpsellDomainBuilder newInstance() {
    return new MisoUpsellDomainBuilder();
  }

  private static final class InstanceHolder {
    private static final MisoUpsellDomainBuilder_Factory INSTANCE = new MisoUpsellDomainBuilder_Factory();
  }
}
