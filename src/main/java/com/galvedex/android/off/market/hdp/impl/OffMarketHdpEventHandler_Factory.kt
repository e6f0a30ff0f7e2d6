/*
 * Builds OffMarketHdpEventHandler instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. Control runs from
 * create, which wraps the 22 providers into a factory, to get, which pulls a value from every
 * provider and hands the results to newInstance, which calls the handler's constructor. The
 * factory keeps no state beyond the providers, so each get call yields a new handler. Whether the
 * dependencies inside two handlers are shared depends on what each provider returns, not on this
 * code.
 */
package com.galvedex.android.off.market.hdp.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarAddMoreClaimedHomesUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarBackPressedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarDeleteClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpToolbarHomeTrackerClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnEditHomeFactsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PhotoGalleryNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ToolbarReportProblemUseCase
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Stores providers rather than resolved values, so building the factory resolves nothing, and each
 * dependency is touched only when get runs. The parameter order here, in create and in newInstance
 * is the same 22-slot sequence, and every call in this class passes arguments by position. Adding,
 * removing or moving a dependency therefore means changing all three parameter lists and every
 * forwarding call together, or the positional calls stop lining up.
 */
public class OffMarketHdpEventHandler_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val refiLinkPreApprovalClickedUseCase: Provider<RefiLinkPreApprovalClickedUseCase>,
  private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val hdpMapNavigationUseCase: Provider<HdpMapNavigationUseCase>,
  private val photoGalleryNavigationUseCase: Provider<PhotoGalleryNavigationUseCase>,
  private val streetViewNavigationUseCase: Provider<StreetViewNavigationUseCase>,
  private val toolbarReportProblemUseCase: Provider<ToolbarReportProblemUseCase>,
  private val hdpShareUseCase: Provider<HdpShareUseCase>,
  private val onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
  private val onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
  private val onHdpToolbarBackPressedUseCase: Provider<HdpToolbarBackPressedUseCase>,
  private val onEditHomeFactsUseCase: Provider<OnEditHomeFactsUseCase>,
  private val hdpToolbarDeleteClaimHomeUseCase: Provider<HdpToolbarDeleteClaimHomeUseCase>,
  private val hdpToolbarAddMoreClaimedHomesUseCase:
      Provider<HdpToolbarAddMoreClaimedHomesUseCase>,
  private val hdpToolbarClaimHomeUseCase: Provider<HdpToolbarClaimHomeUseCase>,
  private val hdpToolbarHomeTrackerClickedUseCase: Provider<HdpToolbarHomeTrackerClickedUseCase>,
  private val hdpShowPropertyTagsUseCase: Provider<HdpShowPropertyTagsUseCase>,
  private val offMarketHdpAnalytics: Provider<OffMarketHdpAnalytics>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<OffMarketHdpEventHandler> {
  // Asks every provider for a value on each call, left to right in declaration order, before the
  // handler is constructed. If any provider throws, the exception escapes get and no handler is
  // built; providers earlier in the list have already been resolved by then. Because the providers
  // are queried again on every call, two handlers share a dependency only when that provider hands
  // back the same object both times. The backticks only quote the name; the method still overrides
  // get from the Factory contract.
  public override fun `get`(): OffMarketHdpEventHandler = newInstance(
      activityProvider.get(),
      appCoroutineScope.get(),
      refiLinkPreApprovalClickedUseCase.get(),
      hdpStickyParametersBuilderUseCase.get(),
      hdpMapNavigationUseCase.get(),
      photoGalleryNavigationUseCase.get(),
      streetViewNavigationUseCase.get(),
      toolbarReportProblemUseCase.get(),
      hdpShareUseCase.get(),
      onFavoriteHomeUseCaseFactory.get(),
      onDeleteFavoriteHomeUseCaseFactory.get(),
      onHdpToolbarBackPressedUseCase.get(),
      onEditHomeFactsUseCase.get(),
      hdpToolbarDeleteClaimHomeUseCase.get(),
      hdpToolbarAddMoreClaimedHomesUseCase.get(),
      hdpToolbarClaimHomeUseCase.get(),
      hdpToolbarHomeTrackerClickedUseCase.get(),
      hdpShowPropertyTagsUseCase.get(),
      offMarketHdpAnalytics.get(),
      coroutineDispatcherProvider.get(),
      hdpAnalyticsUseCase.get(),
      featureFlagManager.get(),
  )

  // Holds the two entry points for wiring. create is for the dependency graph, which supplies
  // providers. newInstance is for callers that already hold resolved dependencies, such as tests,
  // and want to bypass the providers entirely.
  public companion object {
    // JvmStatic exposes create as a static method on the factory class for Java callers;
    // newInstance lacks the annotation, so Java reaches it through the Companion object instead.
    // create only forwards the providers into the constructor and calls get on none of them, so an
    // unresolvable dependency surfaces later, when get runs, not here.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      appCoroutineScope: Provider<CoroutineScope>,
      refiLinkPreApprovalClickedUseCase: Provider<RefiLinkPreApprovalClickedUseCase>,
      hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      hdpMapNavigationUseCase: Provider<HdpMapNavigationUseCase>,
      photoGalleryNavigationUseCase: Provider<PhotoGalleryNavigationUseCase>,
      streetViewNavigationUseCase: Provider<StreetViewNavigationUseCase>,
      toolbarReportProblemUseCase: Provider<ToolbarReportProblemUseCase>,
      hdpShareUseCase: Provider<HdpShareUseCase>,
      onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
      onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
      onHdpToolbarBackPressedUseCase: Provider<HdpToolbarBackPressedUseCase>,
      onEditHomeFactsUseCase: Provider<OnEditHomeFactsUseCase>,
      hdpToolbarDeleteClaimHomeUseCase: Provider<HdpToolbarDeleteClaimHomeUseCase>,
      hdpToolbarAddMoreClaimedHomesUseCase: Provider<HdpToolbarAddMoreClaimedHomesUseCase>,
      hdpToolbarClaimHomeUseCase: Provider<HdpToolbarClaimHomeUseCase>,
      hdpToolbarHomeTrackerClickedUseCase: Provider<HdpToolbarHomeTrackerClickedUseCase>,
      hdpShowPropertyTagsUseCase: Provider<HdpShowPropertyTagsUseCase>,
      offMarketHdpAnalytics: Provider<OffMarketHdpAnalytics>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): OffMarketHdpEventHandler_Factory = OffMarketHdpEventHandler_Factory(
        activityProvider,
        appCoroutineScope,
        refiLinkPreApprovalClickedUseCase,
        hdpStickyParametersBuilderUseCase,
        hdpMapNavigationUseCase,
        photoGalleryNavigationUseCase,
        streetViewNavigationUseCase,
        toolbarReportProblemUseCase,
        hdpShareUseCase,
        onFavoriteHomeUseCaseFactory,
        onDeleteFavoriteHomeUseCaseFactory,
        onHdpToolbarBackPressedUseCase,
        onEditHomeFactsUseCase,
        hdpToolbarDeleteClaimHomeUseCase,
        hdpToolbarAddMoreClaimedHomesUseCase,
        hdpToolbarClaimHomeUseCase,
        hdpToolbarHomeTrackerClickedUseCase,
        hdpShowPropertyTagsUseCase,
        offMarketHdpAnalytics,
        coroutineDispatcherProvider,
        hdpAnalyticsUseCase,
        featureFlagManager,
    )

    // Calls the handler's constructor directly with values that are already resolved, the same
    // step get performs after unwrapping its providers. Nothing is validated, cached or reused
    // here, so calling it twice with identical arguments still builds two separate handlers that
    // share those argument objects.
    public fun newInstance(
      activityProvider: ActivityProvider,
      appCoroutineScope: CoroutineScope,
      refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
      hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      hdpMapNavigationUseCase: HdpMapNavigationUseCase,
      photoGalleryNavigationUseCase: PhotoGalleryNavigationUseCase,
      streetViewNavigationUseCase: StreetViewNavigationUseCase,
      toolbarReportProblemUseCase: ToolbarReportProblemUseCase,
      hdpShareUseCase: HdpShareUseCase,
      onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
      onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
      onHdpToolbarBackPressedUseCase: HdpToolbarBackPressedUseCase,
      onEditHomeFactsUseCase: OnEditHomeFactsUseCase,
      hdpToolbarDeleteClaimHomeUseCase: HdpToolbarDeleteClaimHomeUseCase,
      hdpToolbarAddMoreClaimedHomesUseCase: HdpToolbarAddMoreClaimedHomesUseCase,
      hdpToolbarClaimHomeUseCase: HdpToolbarClaimHomeUseCase,
      hdpToolbarHomeTrackerClickedUseCase: HdpToolbarHomeTrackerClickedUseCase,
      hdpShowPropertyTagsUseCase: HdpShowPropertyTagsUseCase,
      offMarketHdpAnalytics: OffMarketHdpAnalytics,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      featureFlagManager: FeatureFlagManager,
    ): OffMarketHdpEventHandler = OffMarketHdpEventHandler(
        activityProvider,
        appCoroutineScope,
        refiLinkPreApprovalClickedUseCase,
        hdpStickyParametersBuilderUseCase,
        hdpMapNavigationUseCase,
        photoGalleryNavigationUseCase,
        streetViewNavigationUseCase,
        toolbarReportProblemUseCase,
        hdpShareUseCase,
        onFavoriteHomeUseCaseFactory,
        onDeleteFavoriteHomeUseCaseFactory,
        onHdpToolbarBackPressedUseCase,
        onEditHomeFactsUseCase,
        hdpToolbarDeleteClaimHomeUseCase,
        hdpToolbarAddMoreClaimedHomesUseCase,
        hdpToolbarClaimHomeUseCase,
        hdpToolbarHomeTrackerClickedUseCase,
        hdpShowPropertyTagsUseCase,
        offMarketHdpAnalytics,
        coroutineDispatcherProvider,
        hdpAnalyticsUseCase,
        featureFlagManager,
    )
  }
}
