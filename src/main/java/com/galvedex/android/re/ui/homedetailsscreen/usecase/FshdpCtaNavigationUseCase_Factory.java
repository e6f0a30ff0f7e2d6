/*
 * Builds FshdpCtaNavigationUseCase from a URL use case and an external route provider. The factory
 * holds one Provider for each of them. On get it resolves both and forwards them to newInstance,
 * which calls the constructor; create is the static way to build the factory from the two
 * providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase;
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FshdpCtaNavigationUseCase_Factory implements Factory<FshdpCtaNavigationUseCase> {
  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  /**
   * The field name lacks the usual Provider suffix because the dependency type already ends in
   * Provider; the field still holds a javax.inject Provider of that type.
   */
  private final Provider<CtaProviderExternalRouteProvider> ctaProviderExternalRouteProvider;

  public FshdpCtaNavigationUseCase_Factory(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> ctaProviderExternalRouteProvider) {
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
    this.ctaProviderExternalRouteProvider = ctaProviderExternalRouteProvider;
  }

  @Override
  public FshdpCtaNavigationUseCase get() {
    return newInstance(ctaProviderUrlUseCaseProvider.get(), ctaProviderExternalRouteProvider.get());
  }

  public static FshdpCtaNavigationUseCase_Factory create(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> ctaProviderExternalRouteProvider) {
    return new FshdpCtaNavigationUseCase_Factory(ctaProviderUrlUseCaseProvider, ctaProviderExternalRouteProvider);
  }

  public static FshdpCtaNavigationUseCase newInstance(CtaProviderUrlUseCase ctaProviderUrlUseCase,
      CtaProviderExternalRouteProvider ctaProviderExternalRouteProvider) {
    return new FshdpCtaNavigationUseCase(ctaProviderUrlUseCase, ctaProviderExternalRouteProvider);
  }
}
