/*
 * Static helpers that each write one dependency straight into a field of HdpComposeActivity. The
 * class holds no Provider fields and has no injectMembers, so the code calling these helpers
 * supplies every value and decides the order.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.buyingpower.pub.EventBusBasedBuyingPowerDialogHandler;
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryProvider;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpNavigationStateHandler;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;


/**
 * Each helper assigns a field directly, so those activity fields must be visible within this
 * package.
 */
public final class HdpComposeActivity_MembersInjector {
  public static void injectNavigationManager(HdpComposeActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectHdpNavigationStateHandlerFactory(HdpComposeActivity instance,
      HdpNavigationStateHandler.Factory hdpNavigationStateHandlerFactory) {
    instance.hdpNavigationStateHandlerFactory = hdpNavigationStateHandlerFactory;
  }

  public static void injectTouringAnalytics(HdpComposeActivity instance,
      TourAnalyticsContract touringAnalytics) {
    instance.touringAnalytics = touringAnalytics;
  }

  /**
   * The argument is a factory for the view-model factory and is stored as given; nothing is
   * created here.
   */
  public static void injectViewModelFactoryFactory(HdpComposeActivity instance,
      HdpComposeViewModelFactory.Factory viewModelFactoryFactory) {
    instance.viewModelFactoryFactory = viewModelFactoryFactory;
  }

  public static void injectHdpMediaFullScreenGalleryProvider(HdpComposeActivity instance,
      HdpMediaFullScreenGalleryProvider hdpMediaFullScreenGalleryProvider) {
    instance.hdpMediaFullScreenGalleryProvider = hdpMediaFullScreenGalleryProvider;
  }

  public static void injectEventBusBasedBuyingPowerDialogHandler(HdpComposeActivity instance,
      EventBusBasedBuyingPowerDialogHandler eventBusBasedBuyingPowerDialogHandler) {
    instance.eventBusBasedBuyingPowerDialogHandler = eventBusBasedBuyingPowerDialogHandler;
  }
}
