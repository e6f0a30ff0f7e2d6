/*
 * Decides whether a user entering messaging may go to a conversation or inbox, must upgrade, may
 * upgrade or should be turned away. For a logged-in user, onLoggedIn logs the entry point and
 * pushes a first destination into destinationEvents. gatekeeperState then pairs the latest
 * destination with each value of the repository's eligibility stream and maps the pair to an
 * action. Two forced fetches in a row are collapsed into a close. Each action either sends a
 * gatekeeper event, asks for a re-fetch, or emits an upgrade state. Upgrade states share
 * dialogState, and dismissing a suggested upgrade re-sends the destination with a force flag so it
 * passes the eligibility check.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.dismissDialog
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents.Interaction.TmpEntryPointClick
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents.Interaction.YourZillowEntryPointClick
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.runBlocking

@ContributesBinding(scope = AppScope::class)
class MessagingGatekeeperLogic(
  private val messagingRepository: MessagingRepository,
  private val telemetryContract: ZgIlluminateTelemetryContract,
  private val inboxFeature: InboxFeature,
  conversationId: String?,
  entryPointValue: String?,
) : GatekeeperLogic {
  interface Factory {
    fun create(conversationId: String?, entryPointValue: String?): MessagingGatekeeperLogic
  }

  /**
   * A null id leaves this null, which makes getDestination pick one of the inbox destinations
   * instead of a conversation.
   */
  private val conversationId = conversationId?.let { ConversationId(it) }

  // There's a chance we receive a random String here, so we must handle the case where a bogus
  // `entryPoint` is provided.
  private val entryPoint = entryPointValue?.let {
    // valueOf throws for a name matching no constant, so an unknown string becomes a null entry
    // point; shouldUseDialog then chooses a dialog, and no entry-point telemetry or analytics is
    // sent.
    try {
      MessagingEntryPoint.valueOf(entryPointValue)
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Holds the dialog offered to the UI, or null when none; the upgrade builders write it, and the
   * Dialog state wraps this same flow rather than a copy of its value.
   */
  private val dialogState = MutableStateFlow<MessagingUpdateDialogType?>(null)

  override fun gatekeeperState(
    destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
    gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>
  ): Flow<MessagingGatekeeperState> {
    // Wait until we get the destination + eligibility,
    // then use them to map into the next state
    val stateFlow = destinationEvents.filterNotNull()
      .combine(messagingRepository.getEligibilityStream()) { event, eligibility ->
        val destination = event.result
        // Because the force flag is tested first, a forced destination proceeds even when
        // eligibility is ForceUpgrade or NotEligible.
        when {
          // Override behavior if the destination should be forced. This occurs when a user dismisses
          // the Suggest Upgrade UI
          destination.shouldForceToRoute -> MessagingGatekeeperAction.ProceedToDestination(event)

          eligibility is MessagingEligibility.Eligible -> MessagingGatekeeperAction.ProceedToDestination(event)
          eligibility is MessagingEligibility.ForceUpgrade -> MessagingGatekeeperAction.ForceUpgrade
          eligibility is MessagingEligibility.SuggestUpgrade -> MessagingGatekeeperAction.SuggestUpgrade
          // NotEligible does not close at once; it asks for a re-fetch and lets the scan below
          // decide whether to give up.
          eligibility is MessagingEligibility.NotEligible -> MessagingGatekeeperAction.ForceFetchEligibility
          else -> MessagingGatekeeperAction.None
        }
      }
      .scan<_, MessagingGatekeeperAction>(MessagingGatekeeperAction.None) { action, newEligibility ->
        when {
          // Close the Gatekeeper when `ForceFetchEligibility` comes twice in a row, i.e. the forced
          // fetch didn't change the eligibility.
          action is MessagingGatekeeperAction.ForceFetchEligibility &&
            action == newEligibility -> {
            // Example: NotEligible yields ForceFetchEligibility, the re-fetch returns NotEligible
            // again, and the second ForceFetchEligibility meets the first as the accumulator, so
            // CloseGatekeeper is emitted; a third one would meet CloseGatekeeper and trigger
            // another fetch.
            MessagingGatekeeperAction.CloseGatekeeper
          }
          else -> newEligibility
        }
      }

    // Only the two upgrade actions emit a state; the others work by side effects, so the returned
    // flow can stay silent while the gatekeeper proceeds or closes.
    return flow {
      // The None seeded by scan arrives first and falls through to the else branch.
      stateFlow.collect { action ->
        when (action) {
          is MessagingGatekeeperAction.CloseGatekeeper -> {
            gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
          }
          is MessagingGatekeeperAction.ForceFetchEligibility -> {
            // Ask the Repository to re-fetch the eligibility; the result arrives through the
            // eligibility stream.
            messagingRepository.forceCheckEligibility()
          }
          is MessagingGatekeeperAction.ProceedToDestination -> {
            // Forwards the destination that was paired with the eligibility, including its force
            // flag.
            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToDestination(action.destination.result))
          }
          is MessagingGatekeeperAction.ForceUpgrade -> {
            // Building this state may suspend on the inbox feature check for deeplink entry
            // points.
            emit(forceUpgradeState(gatekeeperEvents))
          }
          is MessagingGatekeeperAction.SuggestUpgrade -> {
            emit(suggestUpgradeState(destinationEvents, gatekeeperEvents))
          }
          else -> return@collect
        }
      }
    }
  }

  override fun onLoggedIn(
    destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>
  ) {
    // Runs on every logged-in arrival, even when the entry point is missing or unknown.
    telemetryContract.enterHighValueFlow()

    entryPoint?.let {
      telemetryContract.logEvent(MessagingTelemetry.Event.MessagingEntryPoint(it.value))
    }

    // getAnalyticsEvent returns null for the deeplink and inbox tab, so the chain stops and
    // nothing is tracked for them.
    entryPoint?.let(::getAnalyticsEvent)?.let(messagingRepository::trackAnalyticsEvent)

    // This first event is what starts gatekeeperState, whose combine waits on filterNotNull until
    // a destination arrives.
    destinationEvents.sendEvent(getDestination(conversationId, entryPoint = entryPoint))
  }

  override fun onLoggedOut() {
    // Send telemetry when a logged-out user arrives through a deeplink.
    if (entryPoint == MessagingEntryPoint.DEEPLINK) {
      telemetryContract.logEvent(MessagingTelemetry.Event.MessagingLoggedOutUserDeeplink)
    }
  }

  private suspend fun forceUpgradeState(
    gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>
  ): MessagingGatekeeperState {
    // A forced upgrade cannot be skipped: confirm goes to the store, and both dismiss paths close
    // the gatekeeper.
    return if (shouldUseDialog()) {
      dialogState.value = MessagingUpdateDialogType.ForceUpgrade(
        object : ZgIlluminateDialogActions<Unit> {
          override val onConfirm: (Unit) -> Unit = {
            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
          }
          override val onDismiss: () -> Unit = {
            gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
          }
          override val onDismissRequest: () -> Unit = {
            gatekeeperEvents.sendEvent(GatekeeperEvent.CloseGatekeeper)
          }
        }
      )
      // Returns a state wrapping the flow itself, so later changes to dialogState reach the UI.
      MessagingGatekeeperState.Dialog(dialogState)
    } else {
      // Only a confirm action is offered; the text lambda calls stringResource, so the string is
      // resolved during composition.
      MessagingGatekeeperState.FullScreenUpgrade(
        UpgradeState.Forced(
          text = {
            stringResource(R.string.messaging_force_upgrade_text)
          },
          onConfirm = {
            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
          }
        )
      )
    }
  }

  private suspend fun suggestUpgradeState(
    destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
    gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>
  ): MessagingGatekeeperState {
    return if (shouldUseDialog()) {
      dialogState.value = MessagingUpdateDialogType.SuggestUpgrade(
        object : ZgIlluminateDialogActions<Unit> {
          // Proceed to Play Store on confirm
          override val onConfirm: (Unit) -> Unit = {
            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
          }
          // Close the dialog and force proceed to destination
          override val onDismiss: () -> Unit = {
            forceProceedToDestination()
          }
          // Dismissing the dialog by other means behaves like onDismiss
          override val onDismissRequest = onDismiss

          // Sending the destination with shouldForceToRoute true makes the combine step in
          // gatekeeperState choose ProceedToDestination whatever the eligibility, and the dialog
          // is then dismissed.
          private fun forceProceedToDestination() {
            destinationEvents.sendEvent(
              getDestination(
                conversationId = conversationId,
                shouldForceToRoute = true,
                entryPoint = entryPoint
              )
            )
            dialogState.dismissDialog()
          }
        }
      )
      MessagingGatekeeperState.Dialog(dialogState)
    } else {
      // Confirm sends the destination unforced, so it goes through the eligibility check again,
      // while dismiss forces it past the check.
      MessagingGatekeeperState.FullScreenUpgrade(
        UpgradeState.Suggested(
          text = {
            stringResource(R.string.messaging_suggest_upgrade_text)
          },
          onConfirm = {
            // Proceed to Play Store, then to the destination
            gatekeeperEvents.sendEvent(GatekeeperEvent.ProceedToPlayStore)
            destinationEvents.sendEvent(
              getDestination(conversationId = conversationId, entryPoint = entryPoint)
            )
          },
          onDismiss = {
            // Skip the upgrade and force routing to the destination
            destinationEvents.sendEvent(
              getDestination(
                conversationId = conversationId,
                shouldForceToRoute = true,
                entryPoint = entryPoint
              )
            )
          }
        )
      )
    }
  }

  /**
   * Two questions give four results: is there a conversation id, and is the inbox feature on with
   * the inbox tab entry point. Example: id present, feature on and INBOX_TAB gives
   * ZimConversationOnInboxTab; no id with the feature off gives Inbox.
   */
  private fun getDestination(
    conversationId: ConversationId?,
    shouldForceToRoute: Boolean = false,
    entryPoint: MessagingEntryPoint?
  ): MessagingDestination {
    // runBlocking blocks the calling thread until the feature check completes; this method is not
    // suspending because the non-suspending dialog and full-screen callbacks also call it.
    val zimEnabled = runBlocking {
      inboxFeature.isEnabled().await()
    }
    return conversationId?.let {
      if (zimEnabled && entryPoint == MessagingEntryPoint.INBOX_TAB) {
        MessagingDestination.ZimConversationOnInboxTab(it, shouldForceToRoute)
      } else {
        MessagingDestination.Conversation(it, shouldForceToRoute)
      }
    } ?: if (zimEnabled && entryPoint == MessagingEntryPoint.INBOX_TAB) {
      MessagingDestination.ZimInboxOnInboxTab(shouldForceToRoute)
    } else {
      MessagingDestination.Inbox(shouldForceToRoute)
    }
  }

  /**
   * The inbox tab always gets the full-screen upgrade, and a deeplink gets a dialog only when the
   * inbox feature is off. The other two entry points and a missing entry point get a dialog. The
   * when has no else, so a new enum constant must be handled here.
   */
  private suspend fun shouldUseDialog(): Boolean {
    return when (entryPoint) {
      MessagingEntryPoint.YOUR_ZILLOW -> true
      MessagingEntryPoint.TOUR_DETAILS -> true
      MessagingEntryPoint.DEEPLINK -> !inboxFeature.isEnabled().await()
      MessagingEntryPoint.INBOX_TAB -> false
      null -> true
    }
  }

  /**
   * Also exhaustive over the enum; a null result means the caller tracks nothing for that entry
   * point.
   */
  private fun getAnalyticsEvent(entryPoint: MessagingEntryPoint): ZgIlluminateAnalyticsModel? {
    return when (entryPoint) {
      MessagingEntryPoint.YOUR_ZILLOW -> {
        YourZillowEntryPointClick.analytics
      }
      MessagingEntryPoint.TOUR_DETAILS -> {
        TmpEntryPointClick.analytics
      }
      MessagingEntryPoint.DEEPLINK -> null
      MessagingEntryPoint.INBOX_TAB -> null
    }
  }
}
