package com.galvedex.android.feature.savehomes;

/**
 * Ids of the data-binding variables of the feature.savehomes layouts.
 */
public class BR {
  public static final int _all = 0;
}
