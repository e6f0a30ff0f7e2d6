package com.galvedex.android.re.ui;

/**
 * Ids of the data-binding variables and bindable properties of the re.ui layouts.
 */
public class BR {
  public static final int _all = 0;
  public static final int font = 1;
}
