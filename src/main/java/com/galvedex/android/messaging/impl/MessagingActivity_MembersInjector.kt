/*
 * Fills the two injected fields of a MessagingActivity. injectMembers pulls one NavigationManager
 * and one MessagingNavigation from the stored providers and assigns them through the static
 * helpers, which callers can also use on their own. create only wraps the providers, so nothing is
 * resolved until injectMembers runs.
 */
package com.galvedex.android.messaging.impl

import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import dagger.MembersInjector
import javax.inject.Provider

class MessagingActivity_MembersInjector : MembersInjector<MessagingActivity> {
  private val navigationManager: Provider<NavigationManager>
  private val messagingNavigation: Provider<MessagingNavigation>
  constructor(navigationManager: Provider<NavigationManager>, messagingNavigation: Provider<MessagingNavigation>) {
    this.navigationManager = navigationManager
    this.messagingNavigation = messagingNavigation
  }

  override fun injectMembers(instance: MessagingActivity) {
    // Providers are asked again on every call, so injecting two activities queries each provider
    // twice; whether they share instances depends on the binding.
    injectNavigationManager(instance, navigationManager.get())
    injectMessagingNavigation(instance, messagingNavigation.get())
  }

  companion object {
    @JvmStatic
    fun create(navigationManager: Provider<NavigationManager>, messagingNavigation:
        Provider<MessagingNavigation>): MembersInjector<MessagingActivity> {
      return MessagingActivity_MembersInjector(navigationManager, messagingNavigation)
    }

    fun injectNavigationManager(instance: MessagingActivity, navigationManager: NavigationManager) {
      // The field is written directly, so the activity's property must be visible and settable
      // from this class.
      instance.navigationManager = navigationManager
    }

    fun injectMessagingNavigation(instance: MessagingActivity, messagingNavigation:
        MessagingNavigation) {
      instance.messagingNavigation = messagingNavigation
    }
  }
}
