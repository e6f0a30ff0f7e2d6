package com.galvedex.android.feature.savehomes;

/**
 * Ids of the data-binding variables of the feature.savehomes layouts.
 */
public class BR {
  public static final int _all = 0;
  public static final int filter = 1;
  public static final int flexFieldInfo = 2;
  public static final int item = 3;
  public static final int listener = 4;
  public static final int isSelectionModeActive = 5;
}
