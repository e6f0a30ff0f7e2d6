package com.galvedex.android.ui.base;

/**
 * Ids of the data-binding variables and bindable properties of the ui.base layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int installHandler = 1;

  public static final int installUpsellPlace = 2;
}
