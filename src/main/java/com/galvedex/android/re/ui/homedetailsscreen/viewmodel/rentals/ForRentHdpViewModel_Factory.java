/*
 * Builds ForRentHdpViewModel instances for a Dagger graph from seven dependencies: the HDP
 * repository, a rental state builder, shared event data flows, a for-rent event handler, a web
 * view event handler, the login manager and an event debouncer. The factory keeps a Provider for
 * each one. get resolves all seven and passes the values to newInstance, which calls the view
 * model's constructor. create and newInstance are static, so the factory or the view model can be
 * built directly, the latter from objects that are already resolved.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.ForRentHdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.ForRentHdpWebViewEventHandler;
import com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForRentHdpViewModel_Factory implements Factory<ForRentHdpViewModel> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<RentalHdpStateBuilder> stateBuilderProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  private final Provider<ForRentHdpEventHandler> forRentHdpEventHandlerProvider;

  private final Provider<ForRentHdpWebViewEventHandler> forRentHdpWebViewEventHandlerProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<HdpEventDebouncer> hdpEventDebouncerProvider;

  /**
   * The providers are only stored here, so constructing the factory creates none of the seven
   * dependencies.
   */
  public ForRentHdpViewModel_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<RentalHdpStateBuilder> stateBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<ForRentHdpEventHandler> forRentHdpEventHandlerProvider,
      Provider<ForRentHdpWebViewEventHandler> forRentHdpWebViewEventHandlerProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<HdpEventDebouncer> hdpEventDebouncerProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.forRentHdpEventHandlerProvider = forRentHdpEventHandlerProvider;
    this.forRentHdpWebViewEventHandlerProvider = forRentHdpWebViewEventHandlerProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.hdpEventDebouncerProvider = hdpEventDebouncerProvider;
  }

  @Override
  public ForRentHdpViewModel get() {
    // The providers are resolved left to right in constructor order on every call, so each get
    // builds a new view model. Whether its dependencies are new as well depends on how each
    // provider is scoped.
    return newInstance(hdpRepositoryProvider.get(), stateBuilderProvider.get(), hdpEventSharedDataFlowsProvider.get(), forRentHdpEventHandlerProvider.get(), forRentHdpWebViewEventHandlerProvider.get(), loginManagerInterfaceProvider.get(), hdpEventDebouncerProvider.get());
  }

  public static ForRentHdpViewModel_Factory create(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<RentalHdpStateBuilder> stateBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<ForRentHdpEventHandler> forRentHdpEventHandlerProvider,
      Provider<ForRentHdpWebViewEventHandler> forRentHdpWebViewEventHandlerProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<HdpEventDebouncer> hdpEventDebouncerProvider) {
    return new ForRentHdpViewModel_Factory(hdpRepositoryProvider, stateBuilderProvider, hdpEventSharedDataFlowsProvider, forRentHdpEventHandlerProvider, forRentHdpWebViewEventHandlerProvider, loginManagerInterfaceProvider, hdpEventDebouncerProvider);
  }

  /**
   * This takes resolved instances rather than providers, so it can be called with objects built
   * outside the graph.
   */
  public static ForRentHdpViewModel newInstance(HdpRepository hdpRepository,
      RentalHdpStateBuilder stateBuilder, HdpEventSharedDataFlows hdpEventSharedDataFlows,
      ForRentHdpEventHandler forRentHdpEventHandler,
      ForRentHdpWebViewEventHandler forRentHdpWebViewEventHandler,
      LoginManagerInterface loginManagerInterface, HdpEventDebouncer hdpEventDebouncer) {
    // The argument order follows the fields above and must stay in step with the
    // ForRentHdpViewModel constructor.
    return new ForRentHdpViewModel(hdpRepository, stateBuilder, hdpEventSharedDataFlows, forRentHdpEventHandler, forRentHdpWebViewEventHandler, loginManagerInterface, hdpEventDebouncer);
  }
}
