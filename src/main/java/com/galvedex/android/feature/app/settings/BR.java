package com.galvedex.android.feature.app.settings;

/**
 * Binding-variable ids of this module's layouts: the "all fields" id that data binding reserves,
 * the model of the list items and the view model of the settings screens.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;
}
