/*
 * Produces HdpToolbarProviderFactoryImpl, which takes no dependencies, and get builds a new one on
 * every call.
 */
package com.galvedex.android.re.ui.compose.hdp.community.toolbar;

import dagger.internal.Factory;

public final class HdpToolbarProviderFactoryImpl_Factory implements Factory<HdpToolbarProviderFactoryImpl> {
  @Override
  public HdpToolbarProviderFactoryImpl get() {
    return newInstance();
  }

  public static HdpToolbarProviderFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HdpToolbarProviderFactoryImpl newInstance() {
    return new HdpToolbarProviderFactoryImpl();
  }

  /**
   * Holds the one shared factory that create returns. The JVM creates it once, the first time
   * create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HdpToolbarProviderFactoryImpl_Factory INSTANCE = new HdpToolbarProviderFactoryImpl_Factory();
  }
}
