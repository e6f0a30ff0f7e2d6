/*
 * Declares one tracking call per journey-plan user action: a plan details page view and five
 * label-driven module events for rendering and goal, resource and step selections.
 */
package com.callano.android.illuminate.analytics

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

public interface ZgIlluminateJourneyPlanAnalyticsTracker {
    public fun trackPlanDetailsPageView(moveGoal: ZgIlluminateMoveGoal)
    public fun trackJourneyPlanModuleRenderedEvent(label: String)
    public fun trackGoalSelectedEvent(label: String)
    public fun trackGoalSelectionClearedEvent(label: String)
    public fun trackResourceSelectedEvent(label: String)
    public fun trackStepSelectedEvent(label: String)
}
