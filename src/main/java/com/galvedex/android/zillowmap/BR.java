package com.galvedex.android.zillowmap;

/**
 * Binding-variable ids of the app's data-binding layouts. None of them declares a variable, so
 * only the "all fields" id that data binding reserves is present.
 */
public class BR {
  public static final int _all = 0;
}
