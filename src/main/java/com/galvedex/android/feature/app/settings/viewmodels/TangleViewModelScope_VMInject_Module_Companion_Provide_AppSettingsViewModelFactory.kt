/*
 * Builds an AppSettingsViewModel by passing eleven dependency Providers to
 * TangleViewModelScope_VMInject_Module.provide_AppSettingsViewModel and rejecting a null result.
 * The factory instance stores the Providers once, through its constructor or through create. Every
 * get() call then runs the module method again with those same Providers. The Providers themselves
 * are passed, not values pulled from them, so when and whether each dependency is resolved is left
 * to the module method. The companion's provide_AppSettingsViewModel holds the actual call, so it
 * can run without a factory instance.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Application
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each constructor parameter is kept as a Provider rather than an instance, so building the
 * factory resolves nothing. The eleven Providers are held for the factory's lifetime and reused on
 * each get().
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory(
  private val application: Provider<Application>,
  private val navigationManager: Provider<NavigationManager>,
  private val privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
  private val termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
  private val signInScreenNavigation: Provider<SignInScreenNavigation>,
  private val profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
  private val notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
  private val userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
  private val helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val profileManager: Provider<ZProfileManager>
) : Factory<AppSettingsViewModel> {
  /**
   * Delegates to the companion method with the stored Providers in declaration order. Nothing is
   * cached here, so two get() calls return whatever the module gives for two separate calls.
   */
  public override fun `get`(): AppSettingsViewModel =
      provide_AppSettingsViewModel(application, navigationManager,
      privacyPolicyScreenNavigation, termsOfUseScreenNavigation,
      signInScreenNavigation, profileSettingScreenNavigation,
      notificationSettingsScreenNavigation, userSettingsScreenNavigation,
      helpFeedbackScreenNavigation, loginManager, profileManager)

  public companion object {
    // The call is positional, so the arguments must keep the module method's parameter order. If
    // the module returns null, Preconditions.checkNotNull throws a NullPointerException carrying
    // the message below instead of passing null to the caller.
    public fun provide_AppSettingsViewModel(
      application: Provider<Application>,
      navigationManager: Provider<NavigationManager>,
      privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
      termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
      signInScreenNavigation: Provider<SignInScreenNavigation>,
      profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
      notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
      userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
      helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
      loginManager: Provider<LoginManagerInterface>,
      profileManager: Provider<ZProfileManager>
    ): AppSettingsViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AppSettingsViewModel(application,
        navigationManager, privacyPolicyScreenNavigation,
        termsOfUseScreenNavigation, signInScreenNavigation,
        profileSettingScreenNavigation, notificationSettingsScreenNavigation,
        userSettingsScreenNavigation, helpFeedbackScreenNavigation, loginManager,
        profileManager), "Cannot return null from a non-@Nullable @Provides method")

    // Only create carries @JvmStatic, so Java code calls it directly on the class but reaches
    // provide_AppSettingsViewModel only through Companion. It just wraps the same eleven Providers
    // in a new factory.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      navigationManager: Provider<NavigationManager>,
      privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
      termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
      signInScreenNavigation: Provider<SignInScreenNavigation>,
      profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
      notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
      userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
      helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
      loginManager: Provider<LoginManagerInterface>,
      profileManager: Provider<ZProfileManager>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory(application,
        navigationManager, privacyPolicyScreenNavigation, termsOfUseScreenNavigation,
        signInScreenNavigation, profileSettingScreenNavigation, notificationSettingsScreenNavigation,
        userSettingsScreenNavigation, helpFeedbackScreenNavigation, loginManager, profileManager)
  }
}
