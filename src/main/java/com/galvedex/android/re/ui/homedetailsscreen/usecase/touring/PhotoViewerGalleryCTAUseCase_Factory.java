/*
 * Assembles PhotoViewerGalleryCTAUseCase from nine graph-supplied dependencies plus one
 * HdpRepository that the caller passes in. The constructor only stores the nine providers; get
 * resolves each of them afresh and hands all ten values to newInstance. Because one argument must
 * come from the caller, this class does not implement Dagger's Factory.
 * PhotoViewerGalleryCTAUseCase_Factory_Impl wraps it to expose the
 * PhotoViewerGalleryCTAUseCase.Factory interface instead.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpZgTourLibNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase;
import com.callano.android.touring.ZgTour;

import javax.inject.Provider;

public final class PhotoViewerGalleryCTAUseCase_Factory {
  /**
   * Every field keeps a Provider rather than a resolved value, so dependencies are looked up once
   * per get call rather than once at construction.
   */
  private final Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider;

  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  public PhotoViewerGalleryCTAUseCase_Factory(
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    this.hdpZgTourLibNavigationUseCaseProvider = hdpZgTourLibNavigationUseCaseProvider;
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.zgTourProvider = zgTourProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  /**
   * The caller-supplied hdpRepository goes in as the ninth argument, between the telemetry and
   * mappable-item values, matching newInstance's parameter order. No null check is made here, so a
   * null repository reaches the constructor unchanged.
   */
  public PhotoViewerGalleryCTAUseCase get(HdpRepository hdpRepository) {
    return newInstance(hdpZgTourLibNavigationUseCaseProvider.get(), formLeadImpressionUseCaseProvider.get(), contactFormEligibilityUseCaseProvider.get(), ctaProviderUrlUseCaseProvider.get(), nativeTourFormEligibilityUseCaseProvider.get(), tourFormAnalyticsUseCaseProvider.get(), zgTourProvider.get(), zgTelemetryProvider.get(), hdpRepository, mappableItemRepositoryProvider.get());
  }

  /**
   * Static wiring entry: it forwards all nine providers to the constructor in the same order and
   * adds no caching or scoping of its own.
   */
  public static PhotoViewerGalleryCTAUseCase_Factory create(
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new PhotoViewerGalleryCTAUseCase_Factory(hdpZgTourLibNavigationUseCaseProvider, formLeadImpressionUseCaseProvider, contactFormEligibilityUseCaseProvider, ctaProviderUrlUseCaseProvider, nativeTourFormEligibilityUseCaseProvider, tourFormAnalyticsUseCaseProvider, zgTourProvider, zgTelemetryProvider, mappableItemRepositoryProvider);
  }

  /**
   * Direct construction with every dependency already resolved. In get, hdpRepository is the only
   * value here not drawn from a provider.
   */
  public static PhotoViewerGalleryCTAUseCase newInstance(
      HdpZgTourLibNavigationUseCase hdpZgTourLibNavigationUseCase,
      FormLeadImpressionUseCase formLeadImpressionUseCase,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase,
      CtaProviderUrlUseCase ctaProviderUrlUseCase,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase, ZgTour zgTour, ZGTelemetry zgTelemetry,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository) {
    return new PhotoViewerGalleryCTAUseCase(hdpZgTourLibNavigationUseCase, formLeadImpressionUseCase, contactFormEligibilityUseCase, ctaProviderUrlUseCase, nativeTourFormEligibilityUseCase, tourFormAnalyticsUseCase, zgTour, zgTelemetry, hdpRepository, mappableItemRepository);
  }
}
