/*
 * Supplies ListingAttributionActionUseCaseImpl instances for Dagger from one provider of a
 * CtaProviderUrlUseCase. get() resolves that provider and hands the value to newInstance, which
 * calls the constructor, so each get() yields a new instance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingAttributionActionUseCaseImpl_Factory implements Factory<ListingAttributionActionUseCaseImpl> {
  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  public ListingAttributionActionUseCaseImpl_Factory(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider) {
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
  }

  @Override
  public ListingAttributionActionUseCaseImpl get() {
    return newInstance(ctaProviderUrlUseCaseProvider.get());
  }

  /**
   * A static alternative to the public constructor; both only store the provider and resolve
   * nothing.
   */
  public static ListingAttributionActionUseCaseImpl_Factory create(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider) {
    return new ListingAttributionActionUseCaseImpl_Factory(ctaProviderUrlUseCaseProvider);
  }

  public static ListingAttributionActionUseCaseImpl newInstance(
      CtaProviderUrlUseCase ctaProviderUrlUseCase) {
    return new ListingAttributionActionUseCaseImpl(ctaProviderUrlUseCase);
  }
}
