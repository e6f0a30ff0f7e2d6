package com.galvedex.android.journeyplan.impl.analytics

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

/**
 * Records Journey Plan analytics as clickstream lanes. Each call sends one event built from the
 * given goal or label, and implementations keep no per-call state between events.
 */
interface ZgIlluminateJourneyPlanAnalyticsTracker {

    /**
     * Tracks the Plan Details page view.
     * @param moveGoal The goal whose plan details were viewed.
     */
    fun trackPlanDetailsPageView(moveGoal: ZgIlluminateMoveGoal)

    /**
     * Tracks the Journey Plan module being rendered.
     * @param label The visible module.
     */
    fun trackJourneyPlanModuleRenderedEvent(label: String)

    /**
     * Tracks the guide selection event.
     * @param label The guide that was selected.
     */
    fun trackGoalSelectedEvent(label: String)

    /**
     * Tracks the guide selection cleared event.
     * @param label The guide that was cleared.
     */
    fun trackGoalSelectionClearedEvent(label: String)

    /**
     * Tracks the resource selection event.
     * @param label The resource that was selected.
     */
    fun trackResourceSelectedEvent(label: String)

    /**
     * Tracks the step selection event.
     * @param label The stage that was selected.
     */
    fun trackStepSelectedEvent(label: String)
}
