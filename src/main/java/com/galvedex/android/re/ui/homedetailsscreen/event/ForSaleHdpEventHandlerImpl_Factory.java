/*
 * Supplies ForSaleHdpEventHandlerImpl to Dagger by pairing a DefaultHdpEventHandler with an
 * HdpRepository. Both providers are stored at construction, and each is called once per get(),
 * producing a new handler every time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleHdpEventHandlerImpl_Factory implements Factory<ForSaleHdpEventHandlerImpl> {
  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  /**
   * DefaultHdpEventHandler_Factory also resolves an HdpRepository for the default handler. A
   * handler built here can therefore receive a repository both directly and inside its default
   * handler.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  public ForSaleHdpEventHandlerImpl_Factory(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider) {
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
  }

  @Override
  public ForSaleHdpEventHandlerImpl get() {
    return newInstance(defaultHdpEventHandlerProvider.get(), hdpRepositoryProvider.get());
  }

  public static ForSaleHdpEventHandlerImpl_Factory create(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider) {
    return new ForSaleHdpEventHandlerImpl_Factory(defaultHdpEventHandlerProvider, hdpRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get(). The default handler comes first, matching the
   * constructor's parameter order.
   */
  public static ForSaleHdpEventHandlerImpl newInstance(
      DefaultHdpEventHandler defaultHdpEventHandler, HdpRepository hdpRepository) {
    return new ForSaleHdpEventHandlerImpl(defaultHdpEventHandler, hdpRepository);
  }
}
