/*
 * Builds ViewConversationActionNavigator instances from providers of an activity provider, a
 * logger, a JSON value reader and the messages-screen launchable. create keeps the providers
 * unresolved. get resolves all four on each call and passes them to newInstance, which calls the
 * constructor, so every get returns a new navigator.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
internal class ViewConversationActionNavigator_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>,
  private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
  private val launchable: Provider<RentalMessagesActivityLaunchable>,
) : Factory<ViewConversationActionNavigator> {
  /**
   * Provider values are read in the same order the constructor lists its parameters.
   */
  public override fun get(): ViewConversationActionNavigator =
      newInstance(activityProvider.get(), logger.get(), jsonObjectValueProvider.get(), launchable.get())

  public companion object {
    // Wraps the providers as given; none is read here.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      logger: Provider<Logger>,
      jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
      launchable: Provider<RentalMessagesActivityLaunchable>,
    ): ViewConversationActionNavigator_Factory =
        ViewConversationActionNavigator_Factory(activityProvider, logger, jsonObjectValueProvider,
        launchable)

    // Skips providers entirely, for callers that already hold the four dependencies.
    @JvmStatic
    public fun newInstance(
      activityProvider: ActivityProvider,
      logger: Logger,
      jsonObjectValueProvider: JsonObjectValueProvider,
      launchable: RentalMessagesActivityLaunchable,
    ): ViewConversationActionNavigator = ViewConversationActionNavigator(activityProvider, logger,
        jsonObjectValueProvider, launchable)
  }
}
