/*
 * Static setters that each write one dependency into the matching field of a ContactFormFragment.
 * Each setter takes the fragment first and assigns its field without checks, so a null argument
 * leaves that field null. The fields must be visible from this package, and they hold nothing
 * until these setters run.
 */
package com.galvedex.android.re.ui.contactform;

import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.libs.touring.TouringAnalytics;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel;

public final class ContactFormFragment_MembersInjector {
  public static void injectViewModel(ContactFormFragment fragment, ContactFormViewModel viewModel) {
    fragment.viewModel = viewModel;
  }

  public static void injectEconsent(ContactFormFragment fragment, Econsent econsent) {
    fragment.econsent = econsent;
  }

  public static void injectZillowWebServiceClient(ContactFormFragment fragment,
      ZillowWebServiceClient zillowWebServiceClient) {
    fragment.zillowWebServiceClient = zillowWebServiceClient;
  }

  public static void injectTourUpgradesViewModel(ContactFormFragment fragment,
      ZgTourUpgradesViewModel tourUpgradesViewModel) {
    fragment.tourUpgradesViewModel = tourUpgradesViewModel;
  }

  public static void injectTourAnalytics(ContactFormFragment fragment, TouringAnalytics tourAnalytics) {
    fragment.tourAnalytics = tourAnalytics;
  }
}
