/*
 * Dagger factory for ExternalLinkParametersWrapperImpl, which has no dependencies. create always
 * returns one shared factory from a lazily loaded holder class, while get and newInstance build a
 * new wrapper on every call.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import dagger.internal.Factory;

public final class ExternalLinkParametersWrapperImpl_Factory implements Factory<ExternalLinkParametersWrapperImpl> {
  @Override
  public ExternalLinkParametersWrapperImpl get() {
    return newInstance();
  }

  public static ExternalLinkParametersWrapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalLinkParametersWrapperImpl newInstance() {
    return new ExternalLinkParametersWrapperImpl();
  }

  private static final class InstanceHolder {
    private static final ExternalLinkParametersWrapperImpl_Factory INSTANCE = new ExternalLinkParametersWrapperImpl_Factory();
  }
}
