/*
 * Declares the navigation route for the move-goal selection screen as "move_goal_selection".
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import com.callano.android.illuminate.navigation.ZgIlluminateSimpleNavComposeRoute

object ZgIlluminateMoveGoalSelectionRoute : ZgIlluminateSimpleNavComposeRoute("move_goal_selection")
