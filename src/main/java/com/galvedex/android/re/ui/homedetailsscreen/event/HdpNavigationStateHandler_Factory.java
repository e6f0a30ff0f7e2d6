/*
 * Builds HdpNavigationStateHandler objects that need one runtime value, an HdpComposeViewModel,
 * alongside seventeen dependencies obtained through javax.inject Provider instances. The
 * constructor, or the static create method, only stores the providers. get then calls each
 * provider once, in field order, and passes the results plus the caller's view model to
 * newInstance, which invokes the handler constructor. No dependency is resolved until get runs,
 * and every get call asks every provider again, so whether two handlers share a use case depends
 * on how each provider is bound. newInstance can also be called directly with ready instances,
 * skipping the providers entirely.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase;
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand;
import com.galvedex.android.hdp.framework.ui.HdpNavigationState;
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DirectionsNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpContactFormNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpLoginNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTourFormNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebUrlNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase;

import java.util.Map;

import javax.inject.Provider;

/**
 * Silences unchecked and rawtypes warnings for every member of the class, so any member added here
 * has those warnings hidden too.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HdpNavigationStateHandler_Factory {
  // Supplies a map from navigation-state classes (any subtype of HdpNavigationState) to an
  // HdpNavigationCommand; get passes the whole map to the handler, not a single entry.
  private final Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider;

  // The next three providers yield Factory objects rather than use cases, so the handler receives
  // a factory, not a finished use case, for the contact form, the tour form and the photo gallery
  // action.
  private final Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider;

  private final Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider;

  private final Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider;

  // From here to the floor-plan field, each provider yields one use case that get passes straight
  // through. Their order matches the handler constructor's parameters after the view model.
  private final Provider<HdpNavigationUseCase> hdpNavigationUseCaseProvider;

  private final Provider<DirectionsNavigationUseCase> directionsNavigationUseCaseProvider;

  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider;

  private final Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider;

  private final Provider<WebUrlNavigationUseCase> webUrlNavigationUseCaseProvider;

  private final Provider<PhoneDialerNavigationUseCase> phoneDialerNavigationUseCaseProvider;

  private final Provider<EmailAddressHandlerNavigationUseCase> emailHandlerNavigationUseCaseProvider;

  private final Provider<HdpLoginNavigationUseCase> hdpLoginNavigationUseCaseProvider;

  private final Provider<RentalsNavigationUseCase> rentalsNavigationUseCaseProvider;

  private final Provider<ZillowVirtualTourNavigationUseCase> zillowVirtualTourNavigationUseCaseProvider;

  private final Provider<ThirdPartyVirtualTourNavigationUseCase> thirdPartyVirtualTourNavigationUseCaseProvider;

  private final Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider;

  // Only stores references: no provider is called and no argument is checked for null. A null
  // provider therefore surfaces as a NullPointerException on the first get, not here.
  public HdpNavigationStateHandler_Factory(
      Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider,
      Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider,
      Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider,
      Provider<HdpNavigationUseCase> hdpNavigationUseCaseProvider,
      Provider<DirectionsNavigationUseCase> directionsNavigationUseCaseProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider,
      Provider<WebUrlNavigationUseCase> webUrlNavigationUseCaseProvider,
      Provider<PhoneDialerNavigationUseCase> phoneDialerNavigationUseCaseProvider,
      Provider<EmailAddressHandlerNavigationUseCase> emailHandlerNavigationUseCaseProvider,
      Provider<HdpLoginNavigationUseCase> hdpLoginNavigationUseCaseProvider,
      Provider<RentalsNavigationUseCase> rentalsNavigationUseCaseProvider,
      Provider<ZillowVirtualTourNavigationUseCase> zillowVirtualTourNavigationUseCaseProvider,
      Provider<ThirdPartyVirtualTourNavigationUseCase> thirdPartyVirtualTourNavigationUseCaseProvider,
      Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider) {
    // Plain field assignments with no side effects, so building the factory never triggers
    // creation of any navigation use case.
    this.hdpNavigationCommandsProvider = hdpNavigationCommandsProvider;
    this.hdpContactFormNavigationUseCaseFactoryProvider = hdpContactFormNavigationUseCaseFactoryProvider;
    this.hdpTourFormNavigationUseCaseFactoryProvider = hdpTourFormNavigationUseCaseFactoryProvider;
    this.photoViewerGalleryCTAUseCaseFactoryProvider = photoViewerGalleryCTAUseCaseFactoryProvider;
    this.hdpNavigationUseCaseProvider = hdpNavigationUseCaseProvider;
    this.directionsNavigationUseCaseProvider = directionsNavigationUseCaseProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.hdpMapNavigationUseCaseProvider = hdpMapNavigationUseCaseProvider;
    this.streetViewNavigationUseCaseProvider = streetViewNavigationUseCaseProvider;
    this.webUrlNavigationUseCaseProvider = webUrlNavigationUseCaseProvider;
    this.phoneDialerNavigationUseCaseProvider = phoneDialerNavigationUseCaseProvider;
    this.emailHandlerNavigationUseCaseProvider = emailHandlerNavigationUseCaseProvider;
    this.hdpLoginNavigationUseCaseProvider = hdpLoginNavigationUseCaseProvider;
    this.rentalsNavigationUseCaseProvider = rentalsNavigationUseCaseProvider;
    this.zillowVirtualTourNavigationUseCaseProvider = zillowVirtualTourNavigationUseCaseProvider;
    this.thirdPartyVirtualTourNavigationUseCaseProvider = thirdPartyVirtualTourNavigationUseCaseProvider;
    this.floorPlanNavigationUseCaseProvider = floorPlanNavigationUseCaseProvider;
  }

  // The view model is the only argument not drawn from a provider, so this factory never caches or
  // shares it; each call builds a handler for the view model given.
  public HdpNavigationStateHandler get(HdpComposeViewModel viewModel) {
    // Java evaluates these arguments left to right, so the providers run in this order. If one
    // throws, the later providers are not called and no handler is built. Each call repeats all
    // seventeen provider lookups.
    return newInstance(hdpNavigationCommandsProvider.get(), hdpContactFormNavigationUseCaseFactoryProvider.get(), hdpTourFormNavigationUseCaseFactoryProvider.get(), photoViewerGalleryCTAUseCaseFactoryProvider.get(), viewModel, hdpNavigationUseCaseProvider.get(), directionsNavigationUseCaseProvider.get(), refiLinkPreApprovalClickedUseCaseProvider.get(), hdpMapNavigationUseCaseProvider.get(), streetViewNavigationUseCaseProvider.get(), webUrlNavigationUseCaseProvider.get(), phoneDialerNavigationUseCaseProvider.get(), emailHandlerNavigationUseCaseProvider.get(), hdpLoginNavigationUseCaseProvider.get(), rentalsNavigationUseCaseProvider.get(), zillowVirtualTourNavigationUseCaseProvider.get(), thirdPartyVirtualTourNavigationUseCaseProvider.get(), floorPlanNavigationUseCaseProvider.get());
  }

  // Static equivalent of the constructor, taking the same seventeen providers in the same order
  // and doing no other work.
  public static HdpNavigationStateHandler_Factory create(
      Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider,
      Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider,
      Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider,
      Provider<HdpNavigationUseCase> hdpNavigationUseCaseProvider,
      Provider<DirectionsNavigationUseCase> directionsNavigationUseCaseProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider,
      Provider<WebUrlNavigationUseCase> webUrlNavigationUseCaseProvider,
      Provider<PhoneDialerNavigationUseCase> phoneDialerNavigationUseCaseProvider,
      Provider<EmailAddressHandlerNavigationUseCase> emailHandlerNavigationUseCaseProvider,
      Provider<HdpLoginNavigationUseCase> hdpLoginNavigationUseCaseProvider,
      Provider<RentalsNavigationUseCase> rentalsNavigationUseCaseProvider,
      Provider<ZillowVirtualTourNavigationUseCase> zillowVirtualTourNavigationUseCaseProvider,
      Provider<ThirdPartyVirtualTourNavigationUseCase> thirdPartyVirtualTourNavigationUseCaseProvider,
      Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached at this level.
    return new HdpNavigationStateHandler_Factory(hdpNavigationCommandsProvider, hdpContactFormNavigationUseCaseFactoryProvider, hdpTourFormNavigationUseCaseFactoryProvider, photoViewerGalleryCTAUseCaseFactoryProvider, hdpNavigationUseCaseProvider, directionsNavigationUseCaseProvider, refiLinkPreApprovalClickedUseCaseProvider, hdpMapNavigationUseCaseProvider, streetViewNavigationUseCaseProvider, webUrlNavigationUseCaseProvider, phoneDialerNavigationUseCaseProvider, emailHandlerNavigationUseCaseProvider, hdpLoginNavigationUseCaseProvider, rentalsNavigationUseCaseProvider, zillowVirtualTourNavigationUseCaseProvider, thirdPartyVirtualTourNavigationUseCaseProvider, floorPlanNavigationUseCaseProvider);
  }

  // Builds a handler from already-resolved dependencies. get funnels through here, and a caller
  // holding real instances can use it without any Provider.
  public static HdpNavigationStateHandler newInstance(
      Map<Class<? extends HdpNavigationState>, HdpNavigationCommand> hdpNavigationCommands,
      HdpContactFormNavigationUseCase.Factory hdpContactFormNavigationUseCaseFactory,
      HdpTourFormNavigationUseCase.Factory hdpTourFormNavigationUseCaseFactory,
      PhotoViewerGalleryCTAUseCase.Factory photoViewerGalleryCTAUseCaseFactory,
      HdpComposeViewModel viewModel, HdpNavigationUseCase hdpNavigationUseCase,
      DirectionsNavigationUseCase directionsNavigationUseCase,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase,
      HdpMapNavigationUseCase hdpMapNavigationUseCase,
      StreetViewNavigationUseCase streetViewNavigationUseCase,
      WebUrlNavigationUseCase webUrlNavigationUseCase,
      PhoneDialerNavigationUseCase phoneDialerNavigationUseCase,
      EmailAddressHandlerNavigationUseCase emailHandlerNavigationUseCase,
      HdpLoginNavigationUseCase hdpLoginNavigationUseCase,
      RentalsNavigationUseCase rentalsNavigationUseCase,
      ZillowVirtualTourNavigationUseCase zillowVirtualTourNavigationUseCase,
      ThirdPartyVirtualTourNavigationUseCase thirdPartyVirtualTourNavigationUseCase,
      FloorPlanNavigationUseCase floorPlanNavigationUseCase) {
    // The view model goes fifth, after the map and the three factories, because that is where the
    // handler constructor expects it; the thirteen use cases then follow in field order.
    return new HdpNavigationStateHandler(hdpNavigationCommands, hdpContactFormNavigationUseCaseFactory, hdpTourFormNavigationUseCaseFactory, photoViewerGalleryCTAUseCaseFactory, viewModel, hdpNavigationUseCase, directionsNavigationUseCase, refiLinkPreApprovalClickedUseCase, hdpMapNavigationUseCase, streetViewNavigationUseCase, webUrlNavigationUseCase, phoneDialerNavigationUseCase, emailHandlerNavigationUseCase, hdpLoginNavigationUseCase, rentalsNavigationUseCase, zillowVirtualTourNavigationUseCase, thirdPartyVirtualTourNavigationUseCase, floorPlanNavigationUseCase);
  }
}
