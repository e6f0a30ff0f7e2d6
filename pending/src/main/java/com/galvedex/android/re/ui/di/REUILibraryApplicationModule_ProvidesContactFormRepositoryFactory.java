/*
 * Supplies a ContactFormRepository for Dagger injection from three dependencies: the lead
 * submission API, the base application and the web service client. The constructor only stores the
 * three providers. Each get() call resolves all three and passes them to the static method, which
 * builds the repository through the module.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.contactform.ContactFormRepository;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvidesContactFormRepositoryFactory implements Provider<ContactFormRepository> {
  private final Provider<LeadSubmissionApi> apiProvider;

  private final Provider<ZillowBaseApplication> applicationProvider;

  private final Provider<ZillowWebServiceClient> clientProvider;

  /**
   * None of the providers is called here, so building the factory does not create any API,
   * application or client objects.
   */
  public REUILibraryApplicationModule_ProvidesContactFormRepositoryFactory(
      Provider<LeadSubmissionApi> apiProvider, Provider<ZillowBaseApplication> applicationProvider,
      Provider<ZillowWebServiceClient> clientProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactFormRepository get() {
    // The providers are asked in the order api, application, client. This happens on every call,
    // so nothing is cached in this factory.
    return providesContactFormRepository(apiProvider.get(), applicationProvider.get(), clientProvider.get());
  }

  public static ContactFormRepository providesContactFormRepository(LeadSubmissionApi api,
      ZillowBaseApplication application, ZillowWebServiceClient client) {
    // This is a static call through INSTANCE, with api, application and client forwarded in the
    // module's order. A null repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesContactFormRepository(api, application, client));
  }
}
