package com.galvedex.android.feature.unassistedhomeshowing;

/**
 * Binding-variable ids of this module's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int homeDataViewModel = 2;

  public static final int viewmodel = 3;
}
