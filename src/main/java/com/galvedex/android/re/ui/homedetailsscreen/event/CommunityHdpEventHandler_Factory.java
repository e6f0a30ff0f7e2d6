/*
 * Supplies CommunityHdpEventHandler to Dagger. Each get() resolves four providers and passes the
 * values to newInstance(), in the order the handler constructor declares its parameters. The
 * constructor and create() only store the providers, and no handler is cached between calls. One
 * dependency is a DefaultHdpEventHandler. If its provider is DefaultHdpEventHandler_Factory, each
 * community handler built here also builds a new default handler and resolves that factory's
 * twenty-eight dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.LegacyCommunityHomeInfoBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHdpEventHandler_Factory implements Factory<CommunityHdpEventHandler> {
  /**
   * HdpRepository and HdpEventSharedDataFlows are also dependencies of
   * DefaultHdpEventHandler_Factory. A community handler can therefore hold each of them twice,
   * once directly and once inside its default handler. The two are the same object only if the
   * bindings return shared instances.
   */
  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<LegacyCommunityHomeInfoBuilder> homeInfoBuilderProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  /**
   * Stores the providers without calling any of them. A null provider is accepted here and only
   * fails with NullPointerException when get() dereferences it.
   */
  public CommunityHdpEventHandler_Factory(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<LegacyCommunityHomeInfoBuilder> homeInfoBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider) {
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.homeInfoBuilderProvider = homeInfoBuilderProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
  }

  /**
   * Builds a new handler on every call, making four provider calls per handler, so two calls to
   * get() make eight.
   */
  @Override
  public CommunityHdpEventHandler get() {
    return newInstance(defaultHdpEventHandlerProvider.get(), hdpRepositoryProvider.get(), homeInfoBuilderProvider.get(), hdpEventSharedDataFlowsProvider.get());
  }

  public static CommunityHdpEventHandler_Factory create(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<LegacyCommunityHomeInfoBuilder> homeInfoBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider) {
    return new CommunityHdpEventHandler_Factory(defaultHdpEventHandlerProvider, hdpRepositoryProvider, homeInfoBuilderProvider, hdpEventSharedDataFlowsProvider);
  }

  /**
   * Constructs the handler from values the caller already holds, with no providers involved. get()
   * goes through this method too, so both paths share one constructor call.
   */
  public static CommunityHdpEventHandler newInstance(DefaultHdpEventHandler defaultHdpEventHandler,
      HdpRepository hdpRepository, LegacyCommunityHomeInfoBuilder homeInfoBuilder,
      HdpEventSharedDataFlows hdpEventSharedDataFlows) {
    return new CommunityHdpEventHandler(defaultHdpEventHandler, hdpRepository, homeInfoBuilder, hdpEventSharedDataFlows);
  }
}
