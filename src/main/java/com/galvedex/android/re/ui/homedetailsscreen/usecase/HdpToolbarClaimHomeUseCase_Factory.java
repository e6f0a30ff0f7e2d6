/*
 * Supplies HdpToolbarClaimHomeUseCase instances for Dagger from five providers: an
 * ActivityProvider, a CoroutineScope, a LoginManagerInterface, a WebHost and an
 * OpenHomeDetailsLinkUseCase. The constructor only stores the providers, and nothing is resolved
 * until get(). get() reads each provider once and passes the five values to newInstance in
 * constructor order. create() and the public constructor are two equivalent ways to build the
 * factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpToolbarClaimHomeUseCase_Factory implements Factory<HdpToolbarClaimHomeUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * A use case from this same package is a dependency, so building a claim-home use case also
   * resolves whatever this provider yields.
   */
  private final Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider;

  public HdpToolbarClaimHomeUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webHostProvider = webHostProvider;
    this.openHomeDetailsLinkUseCaseProvider = openHomeDetailsLinkUseCaseProvider;
  }

  @Override
  public HdpToolbarClaimHomeUseCase get() {
    // The argument order follows newInstance's parameters. All five types differ, so putting them
    // in the wrong order fails to compile instead of silently mixing values.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), loginManagerProvider.get(), webHostProvider.get(), openHomeDetailsLinkUseCaseProvider.get());
  }

  public static HdpToolbarClaimHomeUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider) {
    return new HdpToolbarClaimHomeUseCase_Factory(activityProvider, appCoroutineScopeProvider, loginManagerProvider, webHostProvider, openHomeDetailsLinkUseCaseProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with no provider involved. get()
   * routes through it, so both paths share one constructor call.
   */
  public static HdpToolbarClaimHomeUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, LoginManagerInterface loginManager, WebHost webHost,
      OpenHomeDetailsLinkUseCase openHomeDetailsLinkUseCase) {
    return new HdpToolbarClaimHomeUseCase(activityProvider, appCoroutineScope, loginManager, webHost, openHomeDetailsLinkUseCase);
  }
}
