/*
 * Declares the navigation route object for the move goal selection screen, keyed by
 * "move_goal_selection".
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import com.galvedex.android.illuminate.navigation.ZgIlluminateSimpleNavComposeRoute

object ZgIlluminateMoveGoalSelectionRoute : ZgIlluminateSimpleNavComposeRoute("move_goal_selection")
