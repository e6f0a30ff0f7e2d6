/*
 * Turns each journey-plan user action into a single analytics call. Every public method assembles
 * a Clickstream lane from envelope, semantic, trigger, user-info and journey-context blocks, then
 * passes it to the analytics contract reached through zgIlluminate. The page view goes to
 * trackScreen with a path built from the goal's raw value. The five interaction methods go to
 * trackEvent under the fixed category journey_module, with their own action name and the caller's
 * label. User info is rebuilt on every call from the current auth data and device id, and the same
 * customDimens map accompanies every call.
 */
package com.callano.android.illuminate.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.UserInformation
import com.callano.android.illuminate.ZgIlluminate
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.tracking.clickstream.EventType
import com.callano.android.illuminate.tracking.clickstream.SemanticEvent
import com.callano.android.illuminate.tracking.clickstream.TriggerLocation
import com.callano.android.illuminate.tracking.clickstream.TriggerObject
import com.callano.android.illuminate.tracking.clickstream.TriggerSource
import com.callano.android.illuminate.tracking.clickstream.TriggerType
import com.callano.android.illuminate.tracking.clickstream.buildClickstreamEnvelopeBlock
import com.callano.android.illuminate.tracking.clickstream.buildClickstreamIlluminateJourneyContextualBlock
import com.callano.android.illuminate.tracking.clickstream.buildClickstreamLane
import com.callano.android.illuminate.tracking.clickstream.buildClickstreamSemantic
import com.callano.android.illuminate.tracking.clickstream.buildClickstreamTriggerBlock
import com.callano.android.illuminate.tracking.clickstream.buildClickstreamUserInfo

public class ZgIlluminateJourneyPlanAnalyticsTrackerImpl : ZgIlluminateJourneyPlanAnalyticsTracker {
    /**
     * Supplies both the analytics contract that receives every call and the device id placed in
     * the user info block.
     */
    private val zgIlluminate: ZgIlluminate
    /**
     * Read on each tracking call rather than at construction, so later changes to the auth data
     * show up in later lanes.
     */
    private val authContract: ZgIlluminateAuthContract
    /**
     * A single map instance, created once and handed by reference to every screen and event call
     * this tracker makes.
     */
    private val customDimens: MutableMap<Int, String>

    public constructor(zgIlluminate: ZgIlluminate, authContract: ZgIlluminateAuthContract) : super() {
        this.zgIlluminate = zgIlluminate
        this.authContract = authContract
        customDimens = LinkedHashMap<Int, String>()
    }

    /**
     * Reports a screen view whose name is the goal's raw value appended to a fixed prefix, e.g. a
     * rawValue of abc gives /illuminate/resources/abc.
     */
    override fun trackPlanDetailsPageView(moveGoal: ZgIlluminateMoveGoal) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(EventType.PAGE_VIEW)
        val semanticBlock = buildClickstreamSemantic(SemanticEvent.VIEW_CONTENT)
        val triggerBlock = buildClickstreamTriggerBlock(
            TriggerLocation.JOURNEY_PLAN_RESOURCES,
            TriggerType.SCREEN_VIEW,
            TriggerObject.NO_TRIGGER_OBJECT,
            TriggerSource.JOURNEY_PLAN_RESOURCES
        )
        // The raw value is the only context argument and fills the first position, the same slot
        // the goal selection events fill with their label.
        val illuminateBlock = buildClickstreamIlluminateJourneyContextualBlock(moveGoal.rawValue)
        // Arguments go in the order envelope, trigger, semantic, user info, context, which is not
        // the order the blocks are built above, so keep this order when editing.
        val newLane = buildClickstreamLane(
            envelopeBlock, triggerBlock, semanticBlock, clickstreamUserInfo, illuminateBlock
        )
        trackPageView("/illuminate/resources/" + moveGoal.rawValue, newLane)
    }

    /**
     * The label fills the fourth context argument with the first three null, and is also sent as
     * the event label under action module_visible.
     */
    override fun trackJourneyPlanModuleRenderedEvent(label: String) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(EventType.MODULE_VISIBLE)
        val semanticBlock = buildClickstreamSemantic(SemanticEvent.VIEW_CONTENT)
        val triggerBlock = buildClickstreamTriggerBlock(
            TriggerLocation.UPDATES, TriggerType.IMPRESSION,
            TriggerObject.HOME_JOURNEY_MODULE,
            TriggerSource.JOURNEY_MODULE
        )
        val illuminateBlock = buildClickstreamIlluminateJourneyContextualBlock(null, null, null, label)
        val newLane = buildClickstreamLane(
            envelopeBlock, triggerBlock, semanticBlock, clickstreamUserInfo, illuminateBlock
        )
        trackEvent("module_visible", label, newLane)
    }

    /**
     * The label fills the first context argument and is sent as the event label with action
     * guide_selection.
     */
    override fun trackGoalSelectedEvent(label: String) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(EventType.GUIDE_SELECTION)
        val semanticBlock = buildClickstreamSemantic(SemanticEvent.JOURNEY_MODULE_INTERACTION)
        val triggerBlock = buildClickstreamTriggerBlock(
            TriggerLocation.UPDATES,
            TriggerType.INTERACTION,
            TriggerObject.HOME_JOURNEY_MODULE,
            TriggerSource.BUTTON_GOAL
        )
        val illuminateBlock = buildClickstreamIlluminateJourneyContextualBlock(label)
        val newLane = buildClickstreamLane(
            envelopeBlock, triggerBlock, semanticBlock, clickstreamUserInfo, illuminateBlock
        )
        trackEvent("guide_selection", label, newLane)
    }

    /**
     * Shares the trigger location, type and object with goal selection and puts the label in the
     * same first slot, but differs in envelope type, trigger source and action name.
     */
    override fun trackGoalSelectionClearedEvent(label: String) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(EventType.GUIDE_SELECTION_CHANGE)
        val semanticBlock = buildClickstreamSemantic(SemanticEvent.JOURNEY_MODULE_INTERACTION)
        val triggerBlock = buildClickstreamTriggerBlock(
            TriggerLocation.UPDATES,
            TriggerType.INTERACTION,
            TriggerObject.HOME_JOURNEY_MODULE,
            TriggerSource.BUTTON_CHANGE_SELECTION
        )
        val illuminateBlock = buildClickstreamIlluminateJourneyContextualBlock(label)
        val newLane = buildClickstreamLane(
            envelopeBlock, triggerBlock, semanticBlock, clickstreamUserInfo, illuminateBlock
        )
        trackEvent("guide_selection_change", label, newLane)
    }

    /**
     * The label goes in the third context argument, with the first two null.
     */
    override fun trackResourceSelectedEvent(label: String) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(EventType.RESOURCE_SELECTION)
        val semanticBlock = buildClickstreamSemantic(SemanticEvent.JOURNEY_MODULE_INTERACTION)
        val triggerBlock = buildClickstreamTriggerBlock(
            TriggerLocation.UPDATES,
            TriggerType.INTERACTION,
            TriggerObject.HOME_JOURNEY_MODULE,
            TriggerSource.BUTTON_RESOURCE
        )
        val illuminateBlock = buildClickstreamIlluminateJourneyContextualBlock(null, null, label)
        val newLane = buildClickstreamLane(
            envelopeBlock, triggerBlock, semanticBlock, clickstreamUserInfo, illuminateBlock
        )
        trackEvent("resource_selection", label, newLane)
    }

    /**
     * The label goes in the second context argument, with the first null.
     */
    override fun trackStepSelectedEvent(label: String) {
        val envelopeBlock = buildClickstreamEnvelopeBlock(EventType.STEP_SELECTION)
        val semanticBlock = buildClickstreamSemantic(SemanticEvent.JOURNEY_MODULE_INTERACTION)
        val triggerBlock = buildClickstreamTriggerBlock(
            TriggerLocation.UPDATES,
            TriggerType.INTERACTION,
            TriggerObject.HOME_JOURNEY_MODULE,
            TriggerSource.BUTTON_STEP_SELECTION
        )
        val illuminateBlock = buildClickstreamIlluminateJourneyContextualBlock(null, label)
        val newLane = buildClickstreamLane(
            envelopeBlock, triggerBlock, semanticBlock, clickstreamUserInfo, illuminateBlock
        )
        trackEvent("step_selection", label, newLane)
    }

    /**
     * Used only by the page view path; all other methods report through trackEvent instead.
     */
    private fun trackPageView(screenName: String, newLane: Clickstream) {
        zgIlluminate.analyticsContract.trackScreen(screenName, customDimens, newLane)
    }

    /**
     * Every interaction event shares the category journey_module and a null value, so only the
     * action and the label differ between callers.
     */
    private fun trackEvent(action: String, label: String?, newLane: Clickstream) {
        zgIlluminate.analyticsContract
            .trackEvent("journey_module", action, label, null, customDimens, newLane)
    }

    /**
     * Recomputed on each access, so each lane carries the zuid and device id as they are at the
     * moment of tracking.
     */
    private val clickstreamUserInfo: UserInformation
        get() = buildClickstreamUserInfo(authContract.authData.zuid, zgIlluminate.deviceId)
}
