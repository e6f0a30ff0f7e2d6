/*
 * Builds a ZoNativeLandingPageViewModel from a fragment, the claimed-home repository, a URL
 * builder use case, a web service client, analytics and a coroutine dispatcher. It passes them to
 * the fragment module's providesZoNativeLandingPageViewModel. get() resolves all six providers on
 * every call and caches nothing. The static helper takes ready values and throws a
 * NullPointerException if the module method returns null. Instances come only from create, which
 * stores the providers without calling them.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository;
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageViewModel;
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory implements Provider<ZoNativeLandingPageViewModel> {
  @Override
  public ZoNativeLandingPageViewModel get() {
    // Providers are read left to right, fragment first and dispatcher last; a throwing provider
    // means the rest are skipped.
    return providesZoNativeLandingPageViewModel(instance, fragmentProvider.get(), claimedHomeRepositoryProvider.get(), urlBuilderUseCaseProvider.get(), zillowWebServiceClientProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  public static ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory create(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<UrlBuilderUseCase> urlBuilderUseCaseProvider,
      Provider<ZillowWebServiceClient> zillowWebServiceClientProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory(instance, fragmentProvider, claimedHomeRepositoryProvider, urlBuilderUseCaseProvider, zillowWebServiceClientProvider, analyticsProvider, dispatcherProvider);
  }

  public static ZoNativeLandingPageViewModel providesZoNativeLandingPageViewModel(
      ClaimHomesFragmentModule instance, Fragment fragment,
      ClaimedHomeRepository claimedHomeRepository, UrlBuilderUseCase urlBuilderUseCase,
      ZillowWebServiceClient zillowWebServiceClient, ZillowAnalyticsInterface analytics,
      CoroutineDispatcher dispatcher) {
    // Only the module's return value is null-checked; null arguments reach the module as they are.
    return Preconditions.checkNotNullFromProvides(instance.providesZoNativeLandingPageViewModel(fragment, claimedHomeRepository, urlBuilderUseCase, zillowWebServiceClient, analytics, dispatcher));
  }

  private final ClaimHomesFragmentModule instance;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider;

  private final Provider<UrlBuilderUseCase> urlBuilderUseCaseProvider;

  private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  /**
   * The dispatcher is resolved per get() and handed to the view model rather than fixed here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ClaimHomesFragmentModule_ProvidesZoNativeLandingPageViewModelFactory(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<UrlBuilderUseCase> urlBuilderUseCaseProvider,
      Provider<ZillowWebServiceClient> zillowWebServiceClientProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
    this.claimedHomeRepositoryProvider = claimedHomeRepositoryProvider;
    this.urlBuilderUseCaseProvider = urlBuilderUseCaseProvider;
    this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
