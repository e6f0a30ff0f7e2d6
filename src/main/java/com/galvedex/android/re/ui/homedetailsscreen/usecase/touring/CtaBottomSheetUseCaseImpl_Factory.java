/*
 * Supplies a new CtaBottomSheetUseCaseImpl on each get call; its constructor takes no arguments,
 * so the factory holds no state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import dagger.internal.Factory;

public final class CtaBottomSheetUseCaseImpl_Factory implements Factory<CtaBottomSheetUseCaseImpl> {
  @Override
  public CtaBottomSheetUseCaseImpl get() {
    return newInstance();
  }

  public static CtaBottomSheetUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CtaBottomSheetUseCaseImpl newInstance() {
    return new CtaBottomSheetUseCaseImpl();
  }

  /**
   * Lazy holder: the one shared factory is built the first time create reads INSTANCE, and JVM
   * class initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final CtaBottomSheetUseCaseImpl_Factory INSTANCE = new CtaBottomSheetUseCaseImpl_Factory();
  }
}
