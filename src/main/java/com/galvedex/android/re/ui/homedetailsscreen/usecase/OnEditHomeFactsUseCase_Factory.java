/*
 * Builds OnEditHomeFactsUseCase objects for Dagger from five providers: an activity provider, an
 * app-wide coroutine scope, a web host, a login manager and an OpenHomeDetailsLinkUseCase. The
 * constructor only stores the providers. They are asked for values when get runs, and get hands
 * them in a fixed order to newInstance, the single place that calls the use case constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OnEditHomeFactsUseCase_Factory implements Factory<OnEditHomeFactsUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider;

  public OnEditHomeFactsUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider) {
    // Storing the providers without calling them keeps building this factory cheap and defers
    // resolving each dependency until a use case is requested.
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.webHostProvider = webHostProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.openHomeDetailsLinkUseCaseProvider = openHomeDetailsLinkUseCaseProvider;
  }

  @Override
  public OnEditHomeFactsUseCase get() {
    // Every call queries all five providers again, left to right. Whether two use cases share a
    // dependency therefore depends on how each provider is scoped, not on this factory.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), webHostProvider.get(), loginManagerProvider.get(), openHomeDetailsLinkUseCaseProvider.get());
  }

  public static OnEditHomeFactsUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider) {
    return new OnEditHomeFactsUseCase_Factory(activityProvider, appCoroutineScopeProvider, webHostProvider, loginManagerProvider, openHomeDetailsLinkUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers. The argument order must match the use case
   * constructor, so adding a dependency means changing this signature, create, the constructor and
   * get together.
   */
  public static OnEditHomeFactsUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, WebHost webHost, LoginManagerInterface loginManager,
      OpenHomeDetailsLinkUseCase openHomeDetailsLinkUseCase) {
    return new OnEditHomeFactsUseCase(activityProvider, appCoroutineScope, webHost, loginManager, openHomeDetailsLinkUseCase);
  }
}
