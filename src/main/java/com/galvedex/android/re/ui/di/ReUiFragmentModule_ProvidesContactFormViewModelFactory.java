/*
 * Builds the ContactFormViewModel by handing the fragment module its inputs: the fragment, the
 * zpid string, terms-of-use, repository and form-URL helpers, and the consent object. The module
 * also receives the home details view model, the application, the web client, the analytics
 * interface, the tour object and touring analytics. The result is checked for null before it is
 * returned.
 */
package com.galvedex.android.re.ui.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.libs.touring.TouringAnalytics;
import com.galvedex.android.re.ui.contactform.AbcFormUrlUseCase;
import com.galvedex.android.re.ui.contactform.ContactFormRepository;
import com.galvedex.android.re.ui.contactform.ContactFormViewModel;
import com.galvedex.android.re.ui.contactform.TermsOfUseUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.callano.android.touring.ZgTour;

import dagger.internal.Preconditions;


public final class ReUiFragmentModule_ProvidesContactFormViewModelFactory {
  /**
   * zpid is the only String parameter and is passed on untouched, so a null or empty value is not
   * caught here. The Econsent parameter is the type that the Econsent factory in this package
   * returns.
   */
  public static ContactFormViewModel providesContactFormViewModel(ReUiFragmentModule instance,
      Fragment fragment, String zpid, TermsOfUseUseCase termsOfUseUseCase,
      ContactFormRepository contactFormRepository, AbcFormUrlUseCase abcFormUrlUseCase,
      Econsent econsent, HomeDetailsViewModel hdpViewModel,
      ZillowBaseApplication zillowBaseApplication,
      ZillowWebServiceClient zillowWebServiceClient,
      ZillowAnalyticsInterface zillowAnalyticsInterface, ZgTour zgTour,
      TouringAnalytics touringAnalytics) {
    // Forwarding keeps the parameter order exactly, so a change to the module method's parameters
    // needs the same change in this signature.
    return Preconditions.checkNotNullFromProvides(instance.providesContactFormViewModel(fragment, zpid, termsOfUseUseCase, contactFormRepository, abcFormUrlUseCase, econsent, hdpViewModel, zillowBaseApplication, zillowWebServiceClient, zillowAnalyticsInterface, zgTour, touringAnalytics));
  }
}
