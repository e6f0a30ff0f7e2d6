/*
 * Supplies TourFormEntryStateBuilderImpl objects from two providers, one for CtaProviderUrlUseCase
 * and one for TourContactFormRenderDataApi. The constructor and create store both, get() resolves
 * both and passes them to newInstance, and newInstance calls the TourFormEntryStateBuilderImpl
 * constructor with them in that order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourFormEntryStateBuilderImpl_Factory implements Factory<TourFormEntryStateBuilderImpl> {
  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  /**
   * Both providers are stored as given, and nothing is resolved until get().
   */
  public TourFormEntryStateBuilderImpl_Factory(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
  }

  @Override
  public TourFormEntryStateBuilderImpl get() {
    // ctaProviderUrlUseCaseProvider is called first, so if it throws,
    // tourContactFormRenderDataApiProvider is never called.
    return newInstance(ctaProviderUrlUseCaseProvider.get(), tourContactFormRenderDataApiProvider.get());
  }

  public static TourFormEntryStateBuilderImpl_Factory create(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    return new TourFormEntryStateBuilderImpl_Factory(ctaProviderUrlUseCaseProvider, tourContactFormRenderDataApiProvider);
  }

  /**
   * Builds the object straight from the given dependencies, with no providers involved.
   */
  public static TourFormEntryStateBuilderImpl newInstance(
      CtaProviderUrlUseCase ctaProviderUrlUseCase,
      TourContactFormRenderDataApi tourContactFormRenderDataApi) {
    return new TourFormEntryStateBuilderImpl(ctaProviderUrlUseCase, tourContactFormRenderDataApi);
  }
}
