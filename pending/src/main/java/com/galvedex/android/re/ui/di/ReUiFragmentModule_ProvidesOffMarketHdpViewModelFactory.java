/*
 * Creates the OffMarketHdpViewModel from the hosting activity plus builders, repositories, use
 * cases, event handlers and an upsell view model, all passed in by the caller. The static method
 * hands every dependency unchanged to the supplied fragment module and turns a null result into an
 * immediate NullPointerException. Two of the inputs, MortgageDataUseCase and
 * StreetViewAvailabilityUseCase, are the return types of sibling factories in this package. That
 * lets those factories' results feed this one directly.
 */
package com.galvedex.android.re.ui.di;

import android.app.Activity;

import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.event.OffMarketHdpWebViewEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository;
import com.galvedex.android.re.ui.homedetailsscreen.repository.SelectedPropertyTagRepository;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.offmarket.OffMarketHdpLayoutStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewAvailabilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.OffMarketHdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.OffMarketHdpViewModel;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.upsell.UpsellViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReUiFragmentModule_ProvidesOffMarketHdpViewModelFactory implements Provider<OffMarketHdpViewModel> {
  /**
   * The parameter list mirrors the module method's parameters one to one. Adding, removing or
   * reordering a dependency therefore means changing this signature and the forwarding call below
   * together. Nothing here checks the arguments for null; only the returned view model is checked.
   */
  public static OffMarketHdpViewModel providesOffMarketHdpViewModel(ReUiFragmentModule instance,
      UpsellViewModel upsellViewModel, LegacyPropertyDomainBuilder legacyPropertyDomainBuilder,
      OffMarketHdpLayoutStateBuilder offMarketHdpLayoutStateBuilder,
      PropertyDetailsRepository propertyDetailsRepository, MappableItemID mappableItemID,
      MortgageDataUseCase mortgageDataUseCase,
      StreetViewAvailabilityUseCase streetViewAvailabilityUseCase,
      OffMarketHdpEventHandler offMarketHdpEventHandler,
      OffMarketHdpWebViewEventHandler offMarketHdpWebViewEventHandler,
      HdpAnalyticsUseCase hdpAnalyticsUseCase, Activity activity,
      SelectedPropertyTagRepository selectedPropertyTagRepository) {
    // An exception thrown while the module builds the view model propagates unchanged. Only a
    // successful null return is converted into the NullPointerException from Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.providesOffMarketHdpViewModel(upsellViewModel, legacyPropertyDomainBuilder, offMarketHdpLayoutStateBuilder, propertyDetailsRepository, mappableItemID, mortgageDataUseCase, streetViewAvailabilityUseCase, offMarketHdpEventHandler, offMarketHdpWebViewEventHandler, hdpAnalyticsUseCase, activity, selectedPropertyTagRepository));
  }
}
