/*
 * Builds CommunityDetailsFetcher objects for Dagger from three providers. The factory only stores
 * the providers until get is called. get then asks each provider for a value and passes the three
 * values to newInstance, which calls the fetcher's constructor in the same order. create is a
 * static way to build the factory. newInstance also lets a caller build a fetcher directly from
 * ready values, with no providers involved.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.community;

import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityDomainBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityDetailsFetcher_Factory implements Factory<CommunityDetailsFetcher> {
  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<CommunityDomainBuilder> communityDomainBuilderProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  public CommunityDetailsFetcher_Factory(Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<CommunityDomainBuilder> communityDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider) {
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.communityDomainBuilderProvider = communityDomainBuilderProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
  }

  @Override
  public CommunityDetailsFetcher get() {
    // Each get asks all three providers again, so every call returns a new fetcher. Whether that
    // fetcher shares its query issuer, domain builder and analytics use case with other objects
    // depends only on how those providers are bound. If any provider throws, the providers after
    // it are not called.
    return newInstance(apolloQueryIssuerProvider.get(), communityDomainBuilderProvider.get(), hdpAnalyticsUseCaseProvider.get());
  }

  public static CommunityDetailsFetcher_Factory create(
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<CommunityDomainBuilder> communityDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider) {
    return new CommunityDetailsFetcher_Factory(apolloQueryIssuerProvider, communityDomainBuilderProvider, hdpAnalyticsUseCaseProvider);
  }

  public static CommunityDetailsFetcher newInstance(ApolloQueryIssuer apolloQueryIssuer,
      CommunityDomainBuilder communityDomainBuilder, HdpAnalyticsUseCase hdpAnalyticsUseCase) {
    return new CommunityDetailsFetcher(apolloQueryIssuer, communityDomainBuilder, hdpAnalyticsUseCase);
  }
}
