/*
 * Returns the fully qualified SplitCheckerViewModel class name as a constant string.
 */
package com.galvedex.android.re.ui.split;

public final class SplitCheckerViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.galvedex.android.re.ui.split.SplitCheckerViewModel";
  }
}
