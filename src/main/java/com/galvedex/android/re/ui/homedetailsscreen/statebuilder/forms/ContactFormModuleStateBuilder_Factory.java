/*
 * Builds ContactFormModuleStateBuilder objects from six dependencies: a Context, contact form
 * eligibility, form lead impression and property type analytics use cases, a cookie manager and a
 * ZuidProvider. It overlaps with the contact agent form factory but asks for a Context instead of
 * an Application, has no tour render data API or telemetry, and its constructor takes the
 * dependencies in a different order. Providers are stored unresolved, read on each get(), and
 * forwarded positionally through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import android.content.Context;

import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormModuleStateBuilder_Factory implements Factory<ContactFormModuleStateBuilder> {
  // Requires a binding for Context in the graph; Dagger does not match supertypes, so an
  // Application binding alone would not satisfy this Provider<Context>.
  private final Provider<Context> contextProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  private final Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  // Holds a Provider of ZuidProvider; the builder receives the resolved ZuidProvider object, not
  // this Provider.
  private final Provider<ZuidProvider> zuidProvider;

  public ContactFormModuleStateBuilder_Factory(Provider<Context> contextProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider) {
    this.contextProvider = contextProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.propertyTypeAnalyticsUseCaseProvider = propertyTypeAnalyticsUseCaseProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public ContactFormModuleStateBuilder get() {
    // Six providers are resolved left to right, context first and ZuidProvider last, producing a
    // new builder per call; nothing is cached between calls.
    return newInstance(contextProvider.get(), contactFormEligibilityUseCaseProvider.get(), formLeadImpressionUseCaseProvider.get(), propertyTypeAnalyticsUseCaseProvider.get(), zillowCookieManagerProvider.get(), zuidProvider.get());
  }

  public static ContactFormModuleStateBuilder_Factory create(
      Provider<Context> contextProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new ContactFormModuleStateBuilder_Factory(contextProvider, contactFormEligibilityUseCaseProvider, formLeadImpressionUseCaseProvider, propertyTypeAnalyticsUseCaseProvider, zillowCookieManagerProvider, zuidProvider);
  }

  // Parameter names propertyTypeUseCase and cookieManager differ from the field names, but binding
  // is positional, so this argument list must follow the builder constructor's order exactly.
  public static ContactFormModuleStateBuilder newInstance(Context context,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase,
      FormLeadImpressionUseCase formLeadImpressionUseCase,
      PropertyTypeAnalyticsUseCase propertyTypeUseCase, ZillowCookieManager cookieManager,
      ZuidProvider zuidProvider) {
    return new ContactFormModuleStateBuilder(context, contactFormEligibilityUseCase, formLeadImpressionUseCase, propertyTypeUseCase, cookieManager, zuidProvider);
  }
}
