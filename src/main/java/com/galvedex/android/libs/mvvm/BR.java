package com.galvedex.android.libs.mvvm;

/**
 * Binding-variable ids of this module's layouts: the "all fields" id that data binding reserves
 * and the one variable, model, that the item layouts declare.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
