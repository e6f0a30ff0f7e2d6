/*
 * Supplies CommunityDomainBuilder instances through Dagger's Factory interface. No dependencies
 * are needed, so create always hands back the same factory, while get builds a new object each
 * time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import dagger.internal.Factory;

public final class CommunityDomainBuilder_Factory implements Factory<CommunityDomainBuilder> {
  @Override
  public CommunityDomainBuilder get() {
    return newInstance();
  }

  public static CommunityDomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityDomainBuilder newInstance() {
    return new CommunityDomainBuilder();
  }

  private static final class InstanceHolder {
    private static final CommunityDomainBuilder_Factory INSTANCE = new CommunityDomainBuilder_Factory();
  }
}
