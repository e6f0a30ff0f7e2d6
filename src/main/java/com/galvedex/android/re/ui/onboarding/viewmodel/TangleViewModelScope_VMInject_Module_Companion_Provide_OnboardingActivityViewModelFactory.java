/*
 * Builds the OnboardingActivityViewModel from four dependencies: the RetrofitZMAApi client, a
 * PermissionCheck, a LoginManagerInterface and the OnboardingManager. Each arrives as a provider
 * and is forwarded unresolved to the Companion of TangleViewModelScope_VMInject_Module, which
 * decides when to fetch each one. The factory keeps the four providers from construction and
 * delegates on every get call; create is the static way to build it.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.runtime.permissions.PermissionCheck;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.auth.RetrofitZMAApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory implements Factory<OnboardingActivityViewModel> {
  /**
   * The four providers keep one order throughout: API client, permission check, login manager,
   * onboarding manager. All four generic types differ, so a misordered argument fails to compile
   * instead of misrouting a dependency.
   */
  private final Provider<RetrofitZMAApi> zmaApiProvider;

  private final Provider<PermissionCheck> permissionCheckProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory(
      Provider<RetrofitZMAApi> zmaApiProvider,
      Provider<PermissionCheck> permissionCheckProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OnboardingManager> managerProvider) {
    this.zmaApiProvider = zmaApiProvider;
    this.permissionCheckProvider = permissionCheckProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OnboardingActivityViewModel get() {
    // None of the stored providers is called here; each is passed on as is.
    return provide_OnboardingActivityViewModel(zmaApiProvider, permissionCheckProvider, loginManagerProvider, managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory create(
      Provider<RetrofitZMAApi> zmaApiProvider,
      Provider<PermissionCheck> permissionCheckProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OnboardingManager> managerProvider) {
    // Keeps the same argument order as the constructor.
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory(zmaApiProvider, permissionCheckProvider, loginManagerProvider, managerProvider);
  }

  public static OnboardingActivityViewModel provide_OnboardingActivityViewModel(
      Provider<RetrofitZMAApi> zmaApiProvider, Provider<PermissionCheck> permissionCheckProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OnboardingManager> managerProvider) {
    // If the Companion returns null, checkNotNullFromProvides throws and no view model reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_OnboardingActivityViewModel(zmaApiProvider, permissionCheckProvider, loginManagerProvider, managerProvider));
  }
}
