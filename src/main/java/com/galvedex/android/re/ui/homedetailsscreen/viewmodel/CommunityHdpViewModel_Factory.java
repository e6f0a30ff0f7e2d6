/*
 * Builds CommunityHdpViewModel from an HdpRepository, a CommunityHdpStateBuilder,
 * HdpEventSharedDataFlows and a CommunityHdpEventHandler. The constructor stores the four
 * providers, and each get resolves all four, producing a separate view model per call. newInstance
 * is the common end point; it takes the flows under the name eventFlows and passes all four values
 * to the constructor in the same order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.event.CommunityHdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityHdpStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHdpViewModel_Factory implements Factory<CommunityHdpViewModel> {
  /**
   * Unlike PhotoViewerGalleryCTAUseCase_Factory, this factory takes the HdpRepository from the
   * graph through a provider rather than from the caller.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<CommunityHdpStateBuilder> communityHdpStateBuilderProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  private final Provider<CommunityHdpEventHandler> communityHdpEventHandlerProvider;

  public CommunityHdpViewModel_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<CommunityHdpStateBuilder> communityHdpStateBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<CommunityHdpEventHandler> communityHdpEventHandlerProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.communityHdpStateBuilderProvider = communityHdpStateBuilderProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.communityHdpEventHandlerProvider = communityHdpEventHandlerProvider;
  }

  @Override
  public CommunityHdpViewModel get() {
    // The view model receives whatever the providers yield at this moment. Whether several view
    // models share one HdpEventSharedDataFlows object depends on how that provider is scoped, not
    // on this class.
    return newInstance(hdpRepositoryProvider.get(), communityHdpStateBuilderProvider.get(), hdpEventSharedDataFlowsProvider.get(), communityHdpEventHandlerProvider.get());
  }

  public static CommunityHdpViewModel_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<CommunityHdpStateBuilder> communityHdpStateBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<CommunityHdpEventHandler> communityHdpEventHandlerProvider) {
    return new CommunityHdpViewModel_Factory(hdpRepositoryProvider, communityHdpStateBuilderProvider, hdpEventSharedDataFlowsProvider, communityHdpEventHandlerProvider);
  }

  /**
   * Parameter order fixes the constructor call: repository, state builder, event flows, then event
   * handler.
   */
  public static CommunityHdpViewModel newInstance(HdpRepository hdpRepository,
      CommunityHdpStateBuilder communityHdpStateBuilder, HdpEventSharedDataFlows eventFlows,
      CommunityHdpEventHandler communityHdpEventHandler) {
    return new CommunityHdpViewModel(hdpRepository, communityHdpStateBuilder, eventFlows, communityHdpEventHandler);
  }
}
