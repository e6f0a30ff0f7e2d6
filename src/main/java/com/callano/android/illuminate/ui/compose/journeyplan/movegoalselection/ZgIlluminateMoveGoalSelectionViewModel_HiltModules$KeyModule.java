/*
 * Supplies the fully qualified name of the move goal selection view model class as a fixed string
 * key.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection;

public final class ZgIlluminateMoveGoalSelectionViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSelectionViewModel";
  }
}
