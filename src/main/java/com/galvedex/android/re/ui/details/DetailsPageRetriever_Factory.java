/*
 * Builds DetailsPageRetriever instances for the injector from three dependencies: an
 * OffMarketHdpFragmentProvider, an OwnerDashboardFragmentProvider and a SchoolLinkRetriever. The
 * factory holds only their providers. Each get call resolves all three and builds the object
 * through newInstance, so every call yields a new DetailsPageRetriever unless something outside
 * wraps this factory in a scope. newInstance also lets a caller that already holds the
 * dependencies build one directly.
 */
package com.galvedex.android.re.ui.details;

import com.galvedex.android.off.market.hdp.android.pub.OffMarketHdpFragmentProvider;
import com.galvedex.android.owner.dashboard.pub.OwnerDashboardFragmentProvider;
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolLinkRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPageRetriever_Factory implements Factory<DetailsPageRetriever> {
  private final Provider<OffMarketHdpFragmentProvider> offMarketHdpFragmentProvider;

  private final Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider;

  private final Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider;

  public DetailsPageRetriever_Factory(
      Provider<OffMarketHdpFragmentProvider> offMarketHdpFragmentProvider,
      Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider,
      Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider) {
    this.offMarketHdpFragmentProvider = offMarketHdpFragmentProvider;
    this.ownerDashboardFragmentProvider = ownerDashboardFragmentProvider;
    this.schoolLinkRetrieverProvider = schoolLinkRetrieverProvider;
  }

  @Override
  public DetailsPageRetriever get() {
    // Providers are resolved in constructor-argument order: the off-market fragment provider, then
    // the owner dashboard fragment provider, then the school link retriever.
    return newInstance(offMarketHdpFragmentProvider.get(), ownerDashboardFragmentProvider.get(), schoolLinkRetrieverProvider.get());
  }

  public static DetailsPageRetriever_Factory create(
      Provider<OffMarketHdpFragmentProvider> offMarketHdpFragmentProvider,
      Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider,
      Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider) {
    return new DetailsPageRetriever_Factory(offMarketHdpFragmentProvider, ownerDashboardFragmentProvider, schoolLinkRetrieverProvider);
  }

  public static DetailsPageRetriever newInstance(OffMarketHdpFragmentProvider offMarketHdpFragmentProvider, OwnerDashboardFragmentProvider ownerDashboardFragmentProvider, SchoolLinkRetriever schoolLinkRetriever) {
    // There is no null check here, unlike the module provision factories; the constructor receives
    // whatever the providers returned.
    return new DetailsPageRetriever(offMarketHdpFragmentProvider, ownerDashboardFragmentProvider, schoolLinkRetriever);
  }
}
