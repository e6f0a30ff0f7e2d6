/*
 * Dagger members injector for ZillowWebViewFragment. It keeps one Provider per injected field, and
 * injectMembers takes a value from each provider and passes it to the matching static inject
 * method, which writes it straight into the fragment's field. The providers are set once, in the
 * constructor or through create, and are never replaced, so one injector can fill any number of
 * fragments. Each field is set by plain assignment, so the fragment's fields must stay reachable
 * from this package. None of them holds a value until injectMembers has run.
 */
package com.galvedex.android.ui.base;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of ZillowWebViewFragment; the subclasses' injectors call the static inject
 * methods for the fields they inherit.
 */
public final class ZillowWebViewFragment_MembersInjector implements MembersInjector<ZillowWebViewFragment> {
  /**
   * One provider per fragment field. get() is called on each provider every time a fragment is
   * injected, so whether fragments share one ErrorReporter or each get a new one depends on how
   * the provider is bound, not on this class.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  /**
   * Stores the nine providers without calling them, so building the injector requests no
   * dependencies. Nothing here checks them for null; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public ZillowWebViewFragment_MembersInjector(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZillowWebServiceClient> zillowWebServiceClientProvider,
      Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
    this.webHostProvider = webHostProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
  }

  /**
   * Factory that passes the same nine providers, in the same order, to the constructor. It returns
   * the MembersInjector interface, so callers need not refer to this class.
   */
  public static MembersInjector<ZillowWebViewFragment> create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZillowWebServiceClient> zillowWebServiceClientProvider,
      Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
    return new ZillowWebViewFragment_MembersInjector(errorReporterProvider, loginManagerProvider, zillowWebServiceClientProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSyncronizerProvider);
  }

  /**
   * Fills the fields in the order listed, asking each provider for its value just before that
   * field is set. If one get() throws, the fields above it are already set and the ones below keep
   * their old values.
   */
  @Override
  public void injectMembers(ZillowWebViewFragment instance) {
    // The error reporter is requested and set first, so it is in place even if a later provider
    // fails.
    injectErrorReporter(instance, errorReporterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectZillowWebServiceClient(instance, zillowWebServiceClientProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    injectZhlMobileJavaScriptPostMessageApi(instance, zhlMobileJavaScriptPostMessageApiProvider.get());
    injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The cookie synchronizer is requested last, after every other provider has been asked.
    injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and does not check the value, so passing null
   * leaves that field null. These methods need neither an injector instance nor its providers.
   */
  public static void injectErrorReporter(ZillowWebViewFragment instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectLoginManager(ZillowWebViewFragment instance, LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectZillowWebServiceClient(ZillowWebViewFragment instance, ZillowWebServiceClient zillowWebServiceClient) {
    instance.zillowWebServiceClient = zillowWebServiceClient;
  }

  public static void injectWebHost(ZillowWebViewFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectActivityNavigatorUtil(ZillowWebViewFragment instance, ActivityNavigatorUtil activityNavigatorUtil) {
    instance.activityNavigatorUtil = activityNavigatorUtil;
  }

  /**
   * The parameter is typed ZhlPostMessageJavascriptInterface<String>, so the compiler rejects a
   * value with a different type argument.
   */
  public static void injectZhlMobileJavaScriptPostMessageApi(ZillowWebViewFragment instance, ZhlPostMessageJavascriptInterface<String> zhlMobileJavaScriptPostMessageApi) {
    instance.zhlMobileJavaScriptPostMessageApi = zhlMobileJavaScriptPostMessageApi;
  }

  public static void injectGooglePlayServicesCompatibility(ZillowWebViewFragment instance, GooglePlayServicesCompatibility googlePlayServicesCompatibility) {
    instance.googlePlayServicesCompatibility = googlePlayServicesCompatibility;
  }

  public static void injectAnalytics(ZillowWebViewFragment instance, ZillowAnalyticsInterface analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other inject methods, this is a bare field write with no side effects, so calling it
   * twice simply replaces the first value.
   */
  public static void injectLegacyCookieSyncronizer(ZillowWebViewFragment instance, LegacyCookieSyncronizer legacyCookieSyncronizer) {
    instance.legacyCookieSyncronizer = legacyCookieSyncronizer;
  }
}
