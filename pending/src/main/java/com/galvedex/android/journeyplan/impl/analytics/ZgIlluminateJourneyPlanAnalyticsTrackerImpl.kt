/*
 * Turns journey-plan user actions into analytics calls, each carrying a Clickstream record built
 * from five blocks. Every public method follows the same path: an envelope keyed by its event
 * type, a semantic block, a trigger block, a journey block holding the label, and user info read
 * at call time. These are merged into one Clickstream and sent through AnalyticsContract. The
 * plan-details page goes out as a screen view, and the others go out as events under one fixed
 * category. The customDimens map is the only state the class holds, and every outgoing call shares
 * it.
 */
package com.galvedex.android.journeyplan.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.AnalyticsContract
import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.illuminate.analytics.buildClickstreamSemantic
import com.galvedex.android.illuminate.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.illuminate.analytics.buildClickstreamUserInfo
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanEventType
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanSemanticEvent
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerLocation
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerObject
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerSource
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.IlluminateJourney
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.UserInformation
import javax.inject.Inject

/**
 * Anvil binds this class as the AppScope implementation of
 * ZgIlluminateJourneyPlanAnalyticsTracker, so callers inject the interface.
 */
@ContributesBinding(AppScope::class)
class ZgIlluminateJourneyPlanAnalyticsTrackerImpl @Inject constructor(
    private val illuminateWebServices: IlluminateWebServices,
    private val analyticsContract: AnalyticsContract,
    private val authContract: ZgIlluminateAuthContract,
) : ZgIlluminateJourneyPlanAnalyticsTracker {

    /**
     * The same map instance is passed to both trackScreen and trackEvent, so anything written into
     * it would travel with every later call from this tracker.
     */
    private val customDimens: MutableMap<Int, String> = mutableMapOf()

    /**
     * The only method here that records a screen rather than an event, using the VIEW trigger type
     * with no trigger object.
     */
    override fun trackPlanDetailsPageView(moveGoal: ZgIlluminateMoveGoal) {
        // This resolves to the private one-argument overload below, which fills in the fixed
        // template id and version.
        val envelopBlock = buildClickstreamEnvelopeBlock(JourneyPlanEventType.PAGE_VIEW)
        val semanticBlock = buildClickstreamSemantic(CommonSemanticEvent.VIEW_CONTENT)
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            JourneyPlanTriggerLocation.JOURNEY_PLAN_RESOURCES,
            CommonTriggerType.VIEW,
            CommonTriggerObject.NO_TRIGGER_OBJECT,
            JourneyPlanTriggerSource.JOURNEY_PLAN_RESOURCES,
        )
        // The goal's rawValue fills the selected-goal field and is then reused to build the screen
        // path at the end.
        val illuminateJourneyContextualBlock =
            buildClickstreamIlluminateJourneyContextualBlock(goal = moveGoal.rawValue)
        val clickstreamLane = buildClickstreamLane(
            envelopBlock,
            clickstreamTriggerBlock,
            semanticBlock,
            getClickstreamUserInfo(),
            illuminateJourneyContextualBlock,
        )
        // The path is the fixed prefix plus rawValue, so a rawValue of "abc" is recorded as
        // "/illuminate/resources/abc".
        trackPageView("/illuminate/resources/${moveGoal.rawValue}", clickstreamLane)
    }

    /**
     * Unlike the interaction methods below, this one uses the IMPRESSION trigger type, and the
     * VIEW_CONTENT semantic event it shares with the page view.
     */
    override fun trackJourneyPlanModuleRenderedEvent(label: String) {
        val envelopBlock = buildClickstreamEnvelopeBlock(JourneyPlanEventType.MODULE_VISIBLE)
        val semanticBlock = buildClickstreamSemantic(CommonSemanticEvent.VIEW_CONTENT)
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            JourneyPlanTriggerLocation.UPDATES,
            CommonTriggerType.IMPRESSION,
            JourneyPlanTriggerObject.HOME_JOURNEY_MODULE,
            JourneyPlanTriggerSource.JOURNEY_MODULE,
        )
        // Here the label fills the visible-module field rather than a selection field.
        val illuminateJourneyContextualBlock =
            buildClickstreamIlluminateJourneyContextualBlock(location = label)
        val clickstreamLane = buildClickstreamLane(
            envelopBlock,
            clickstreamTriggerBlock,
            semanticBlock,
            getClickstreamUserInfo(),
            illuminateJourneyContextualBlock,
        )
        // The same label appears twice, once in the journey block and once as the plain event
        // label.
        trackEvent(
            action = "module_visible",
            label = label,
            newLane = clickstreamLane,
        )
    }

    /**
     * The interaction methods differ only in event type, trigger source, action string, and which
     * journey field takes the label; here it is the goal field.
     */
    override fun trackGoalSelectedEvent(label: String) {
        val envelopBlock = buildClickstreamEnvelopeBlock(JourneyPlanEventType.GUIDE_SELECTION)
        val semanticBlock = buildClickstreamSemantic(JourneyPlanSemanticEvent.JOURNEY_MODULE_INTERACTION)
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            JourneyPlanTriggerLocation.UPDATES,
            CommonTriggerType.INTERACTION,
            JourneyPlanTriggerObject.HOME_JOURNEY_MODULE,
            JourneyPlanTriggerSource.BUTTON_GOAL,
        )
        val illuminateJourneyContextualBlock =
            buildClickstreamIlluminateJourneyContextualBlock(goal = label)
        val clickstreamLane = buildClickstreamLane(
            envelopBlock,
            clickstreamTriggerBlock,
            semanticBlock,
            getClickstreamUserInfo(),
            illuminateJourneyContextualBlock,
        )
        trackEvent(
            action = "guide_selection",
            label = label,
            newLane = clickstreamLane,
        )
    }

    /**
     * Clearing a selection reuses the goal field, so it is told apart from a selection only by its
     * GUIDE_SELECTION_CHANGE event type, its change-selection trigger source and its action
     * string.
     */
    override fun trackGoalSelectionClearedEvent(label: String) {
        val envelopBlock = buildClickstreamEnvelopeBlock(JourneyPlanEventType.GUIDE_SELECTION_CHANGE)
        val semanticBlock = buildClickstreamSemantic(JourneyPlanSemanticEvent.JOURNEY_MODULE_INTERACTION)
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            JourneyPlanTriggerLocation.UPDATES,
            CommonTriggerType.INTERACTION,
            JourneyPlanTriggerObject.HOME_JOURNEY_MODULE,
            JourneyPlanTriggerSource.BUTTON_CHANGE_SELECTION,
        )
        val illuminateJourneyContextualBlock =
            buildClickstreamIlluminateJourneyContextualBlock(goal = label)
        val clickstreamLane = buildClickstreamLane(
            envelopBlock,
            clickstreamTriggerBlock,
            semanticBlock,
            getClickstreamUserInfo(),
            illuminateJourneyContextualBlock,
        )
        trackEvent(
            action = "guide_selection_change",
            label = label,
            newLane = clickstreamLane,
        )
    }

    /**
     * The label goes into the selected-resource field.
     */
    override fun trackResourceSelectedEvent(label: String) {
        val envelopBlock = buildClickstreamEnvelopeBlock(JourneyPlanEventType.RESOURCE_SELECTION)
        val semanticBlock = buildClickstreamSemantic(JourneyPlanSemanticEvent.JOURNEY_MODULE_INTERACTION)
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            JourneyPlanTriggerLocation.UPDATES,
            CommonTriggerType.INTERACTION,
            JourneyPlanTriggerObject.HOME_JOURNEY_MODULE,
            JourneyPlanTriggerSource.BUTTON_RESOURCE,
        )
        val illuminateJourneyContextualBlock =
            buildClickstreamIlluminateJourneyContextualBlock(resource = label)
        val clickstreamLane = buildClickstreamLane(
            envelopBlock,
            clickstreamTriggerBlock,
            semanticBlock,
            getClickstreamUserInfo(),
            illuminateJourneyContextualBlock,
        )
        trackEvent(
            action = "resource_selection",
            label = label,
            newLane = clickstreamLane,
        )
    }

    /**
     * The label goes into the selected-stage field, even though the event and action are named for
     * steps.
     */
    override fun trackStepSelectedEvent(label: String) {
        val envelopBlock = buildClickstreamEnvelopeBlock(JourneyPlanEventType.STEP_SELECTION)
        val semanticBlock = buildClickstreamSemantic(JourneyPlanSemanticEvent.JOURNEY_MODULE_INTERACTION)
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            JourneyPlanTriggerLocation.UPDATES,
            CommonTriggerType.INTERACTION,
            JourneyPlanTriggerObject.HOME_JOURNEY_MODULE,
            JourneyPlanTriggerSource.BUTTON_STEP_SELECTION,
        )
        val illuminateJourneyContextualBlock =
            buildClickstreamIlluminateJourneyContextualBlock(stage = label)
        val clickstreamLane = buildClickstreamLane(
            envelopBlock,
            clickstreamTriggerBlock,
            semanticBlock,
            getClickstreamUserInfo(),
            illuminateJourneyContextualBlock,
        )
        trackEvent(
            action = "step_selection",
            label = label,
            newLane = clickstreamLane,
        )
    }

    /**
     * Builds the envelope block for clickstream events.
     * @param eventType The type of event to track.
     * @return The [Envelope] block.
     */
    private fun buildClickstreamEnvelopeBlock(eventType: EventType): Envelope {
        // Three arguments select the imported top-level builder instead of this one-argument
        // overload, so the call does not recurse.
        return buildClickstreamEnvelopeBlock(
            CommonTemplateId.ID_186,
            eventType,
            CommonEventTypeVersion.VERSION_1,
        )
    }

    /**
     * Builds the Illuminate Journey block for clickstream events.
     * @param goal The goal for the Illuminate Journey.
     * @param stage The stage for the Illuminate Journey.
     * @param resource The resource for the Illuminate Journey.
     * @param location The location for the Illuminate Journey.
     * @return The [IlluminateJourney] that has been built.
     */
    private fun buildClickstreamIlluminateJourneyContextualBlock(
        goal: String? = null,
        stage: String? = null,
        resource: String? = null,
        location: String? = null,
    ): IlluminateJourney {
        // Only the non-null arguments are set on the builder. Each caller passes exactly one, so
        // one field is filled and the rest are left at the builder defaults. For example,
        // trackStepSelectedEvent("x") sets only selectedStageTxt("x").
        return IlluminateJourney.Builder().apply {
            goal?.let { selectedGoalTxt(it) }
            stage?.let { selectedStageTxt(it) }
            resource?.let { selectedResourceTxt(it) }
            location?.let { visibleModuleTxt(it) }
        }.build()
    }

    /**
     * Builds the clickstream lane for the given event.
     * @param envelopeBlock The envelope block for the event.
     * @param clickstreamTriggerBlock The trigger block for the event.
     * @param semanticBlock The semantic block for the event.
     * @param userInformationBlock The user information block for the event.
     * @param illuminateJourneyContextualBlock The Illuminate Journey contextual block for the event.
     * @return The [Clickstream] built from the parameters provided.
     */
    private fun buildClickstreamLane(
        envelopeBlock: Envelope?,
        clickstreamTriggerBlock: ClickstreamTrigger?,
        semanticBlock: Semantic?,
        userInformationBlock: UserInformation?,
        illuminateJourneyContextualBlock: IlluminateJourney?,
    ): Clickstream {
        // The parameters are nullable, but every caller in this class passes all five blocks as
        // non-null values.
        return Clickstream.Builder()
            .envelope(envelopeBlock)
            .clickstreamTrigger(clickstreamTriggerBlock)
            .semantic(semanticBlock)
            .userInformation(userInformationBlock)
            .illuminateJourney(illuminateJourneyContextualBlock)
            .build()
    }

    /**
     * Tracks a page view.
     * @param screenName The name of the screen to track.
     * @param newLane The new lane to add to the page view.
     */
    private fun trackPageView(screenName: String, newLane: Clickstream) {
        // Page views go out with the screen path alone and carry no category, action or label.
        analyticsContract.trackScreen(screenName, customDimens, newLane)
    }

    /**
     * Tracks an event.
     * @param action The action of the event.
     * @param label The label of the event.
     * @param newLane The new lane to add to the event.
     */
    private fun trackEvent(action: String, label: String, newLane: Clickstream) {
        // Every event shares the category "journey_module" and sends no numeric value, so the
        // action and label alone tell events apart in that legacy form.
        analyticsContract.trackEvent(
            category = "journey_module",
            action = action,
            label = label,
            value = null,
            customDimens = customDimens,
            newLane = newLane,
        )
    }

    /**
     * Gets the user information for the clickstream event.
     * @return The user information.
     */
    private fun getClickstreamUserInfo(): UserInformation {
        // The user id and device id are read again on each call and are not cached, so every event
        // reflects the auth data present when it fires.
        return buildClickstreamUserInfo(
            authContract.authData.zuid,
            illuminateWebServices.getDeviceId(),
        )
    }
}
