/*
 * Builds HdpContactFormNavigationUseCase objects from nine injected providers plus one
 * HdpRepository that the caller passes in with each request. The constructor and create only store
 * the providers; nothing is resolved until get runs. get pulls one value from every provider, adds
 * the caller's repository and hands the ten values to newInstance, which calls the use case
 * constructor. Because the repository comes from the caller and not from a provider, this class
 * offers get(HdpRepository) instead of a no-argument factory method.
 * HdpContactFormNavigationUseCase_Factory_Impl then adapts it to the use case's own Factory
 * interface.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.upsells.ctap.CtaProviderDefaultUrlNavigationUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase;
import com.callano.android.touring.ZgTour;

import javax.inject.Provider;

public final class HdpContactFormNavigationUseCase_Factory {
  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  /**
   * The activity is supplied through a provider, so each new use case gets whatever that binding
   * yields at the moment get is called, not when the factory is built.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<CtaProviderDefaultUrlNavigationUseCase> ctaProviderDefaultNavigationUseCaseProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  /**
   * Stores the providers only and requests none of them, so creating the factory never builds any
   * of its nine dependencies.
   */
  public HdpContactFormNavigationUseCase_Factory(Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<CtaProviderDefaultUrlNavigationUseCase> ctaProviderDefaultNavigationUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.activityProvider = activityProvider;
    this.ctaProviderDefaultNavigationUseCaseProvider = ctaProviderDefaultNavigationUseCaseProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.hdpZgTourLibNavigationUseCaseProvider = hdpZgTourLibNavigationUseCaseProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.zgTourProvider = zgTourProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  /**
   * Each call asks all nine providers again and returns a new use case; whether two calls share
   * the same activity or telemetry object depends on how those providers are bound. The repository
   * is not checked here, so whatever the caller passes, null included, goes straight to the use
   * case constructor.
   */
  public HdpContactFormNavigationUseCase get(HdpRepository hdpRepository) {
    return newInstance(formLeadImpressionUseCaseProvider.get(), activityProvider.get(), ctaProviderDefaultNavigationUseCaseProvider.get(), contactFormEligibilityUseCaseProvider.get(), hdpZgTourLibNavigationUseCaseProvider.get(), tourFormAnalyticsUseCaseProvider.get(), hdpRepository, mappableItemRepositoryProvider.get(), zgTourProvider.get(), zgTelemetryProvider.get());
  }

  /**
   * Same parameter order as the constructor and no extra work; there is no HdpRepository parameter
   * because the repository is supplied with each call to get.
   */
  public static HdpContactFormNavigationUseCase_Factory create(
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<CtaProviderDefaultUrlNavigationUseCase> ctaProviderDefaultNavigationUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    return new HdpContactFormNavigationUseCase_Factory(formLeadImpressionUseCaseProvider, activityProvider, ctaProviderDefaultNavigationUseCaseProvider, contactFormEligibilityUseCaseProvider, hdpZgTourLibNavigationUseCaseProvider, tourFormAnalyticsUseCaseProvider, mappableItemRepositoryProvider, zgTourProvider, zgTelemetryProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the use case without providers. The
   * argument order, with hdpRepository seventh between tourFormAnalyticsUseCase and
   * mappableItemRepository, must stay in step with the use case constructor and with get.
   */
  public static HdpContactFormNavigationUseCase newInstance(
      FormLeadImpressionUseCase formLeadImpressionUseCase, FragmentActivity activity,
      CtaProviderDefaultUrlNavigationUseCase ctaProviderDefaultNavigationUseCase,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase,
      HdpZgTourLibNavigationUseCase hdpZgTourLibNavigationUseCase,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase, HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, ZgTour zgTour, ZGTelemetry zgTelemetry) {
    return new HdpContactFormNavigationUseCase(formLeadImpressionUseCase, activity, ctaProviderDefaultNavigationUseCase, contactFormEligibilityUseCase, hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, hdpRepository, mappableItemRepository, zgTour, zgTelemetry);
  }
}
