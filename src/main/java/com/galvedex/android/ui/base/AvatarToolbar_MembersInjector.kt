/*
 * Assigns the four dependencies of an AvatarToolbar under Dagger's MembersInjector contract. The
 * injector holds one Provider per dependency. injectMembers asks each provider for a value at call
 * time and writes it into the toolbar's lateinit fields through the companion's per-field helpers.
 * Those helpers can also be called directly with ready instances, and create builds an injector
 * from the four providers.
 */
package com.galvedex.android.ui.base

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import dagger.MembersInjector
import javax.inject.Provider

public class AvatarToolbar_MembersInjector : MembersInjector<AvatarToolbar> {
  private val messagingNavigation: Provider<MessagingNavigation>

  private val navigationManager: Provider<NavigationManager>

  private val buildInfo: Provider<BuildInfo>

  private val messagingRepository: Provider<MessagingRepository>

  /**
   * The providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   */
  public constructor(
    messagingNavigation: Provider<MessagingNavigation>,
    navigationManager: Provider<NavigationManager>,
    buildInfo: Provider<BuildInfo>,
    messagingRepository: Provider<MessagingRepository>
  ) {
    this.messagingNavigation = messagingNavigation
    this.navigationManager = navigationManager
    this.buildInfo = buildInfo
    this.messagingRepository = messagingRepository
  }

  override fun injectMembers(instance: AvatarToolbar) {
    // Every call to injectMembers calls get() again, so whether the same instance is reused
    // depends on how each provider is bound.
    injectMessagingNavigation(instance, messagingNavigation.get())
    injectNavigationManager(instance, navigationManager.get())
    injectBuildInfo(instance, buildInfo.get())
    injectMessagingRepository(instance, messagingRepository.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      messagingNavigation: Provider<MessagingNavigation>,
      navigationManager: Provider<NavigationManager>,
      buildInfo: Provider<BuildInfo>,
      messagingRepository: Provider<MessagingRepository>
    ): MembersInjector<AvatarToolbar> {
      // Equivalent to calling the constructor; @JvmStatic lets Java callers use it as a static
      // method.
      return AvatarToolbar_MembersInjector(messagingNavigation, navigationManager, buildInfo,
          messagingRepository)
    }

    public fun injectMessagingNavigation(instance: AvatarToolbar,
        messagingNavigation: MessagingNavigation) {
      instance.messagingNavigation = messagingNavigation
    }

    public fun injectNavigationManager(instance: AvatarToolbar, navigationManager: NavigationManager) {
      instance.navigationManager = navigationManager
    }

    public fun injectBuildInfo(instance: AvatarToolbar, buildInfo: BuildInfo) {
      instance.buildInfo = buildInfo
    }

    public fun injectMessagingRepository(instance: AvatarToolbar,
        messagingRepository: MessagingRepository) {
      instance.messagingRepository = messagingRepository
    }
  }
}
