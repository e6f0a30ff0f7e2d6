/*
 * Supplies ForSaleCtaEventHandlerImpl to Dagger from two providers, one for a
 * FshdpCtaNavigationUseCase and one for a DefaultHdpEventHandler. Each get() calls both and passes
 * the values to newInstance(). The constructor and create() only store the providers, and no
 * handler is cached, so every request yields a new handler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleCtaEventHandlerImpl_Factory implements Factory<ForSaleCtaEventHandlerImpl> {
  private final Provider<FshdpCtaNavigationUseCase> fshdpCtaNavigationUseCaseProvider;

  /**
   * Each get() asks this provider for a default handler. Whether CTA handlers share one with the
   * other handlers in this package depends on what the provider returns, not on this class.
   */
  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  public ForSaleCtaEventHandlerImpl_Factory(
      Provider<FshdpCtaNavigationUseCase> fshdpCtaNavigationUseCaseProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider) {
    this.fshdpCtaNavigationUseCaseProvider = fshdpCtaNavigationUseCaseProvider;
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
  }

  /**
   * Resolves the navigation use case before the default handler, following Java's left-to-right
   * argument order. A throw from either provider aborts construction of the handler.
   */
  @Override
  public ForSaleCtaEventHandlerImpl get() {
    return newInstance(fshdpCtaNavigationUseCaseProvider.get(), defaultHdpEventHandlerProvider.get());
  }

  public static ForSaleCtaEventHandlerImpl_Factory create(
      Provider<FshdpCtaNavigationUseCase> fshdpCtaNavigationUseCaseProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider) {
    return new ForSaleCtaEventHandlerImpl_Factory(fshdpCtaNavigationUseCaseProvider, defaultHdpEventHandlerProvider);
  }

  public static ForSaleCtaEventHandlerImpl newInstance(
      FshdpCtaNavigationUseCase fshdpCtaNavigationUseCase,
      DefaultHdpEventHandler defaultHdpEventHandler) {
    return new ForSaleCtaEventHandlerImpl(fshdpCtaNavigationUseCase, defaultHdpEventHandler);
  }
}
