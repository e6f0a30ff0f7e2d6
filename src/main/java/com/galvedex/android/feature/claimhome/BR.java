package com.galvedex.android.feature.claimhome;

/**
 * Binding-variable ids of this module's layouts. None of them declares a variable, so only the
 * "all fields" id that data binding reserves is present.
 */
public class BR {
  public static final int _all = 0;
}
